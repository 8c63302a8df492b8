package com.selrelio.tools;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GNumSprite;

/**
 * The back-key handlers (a stack: the newest answers, and pausing silences them all), the count
 * of popup pages open, and a counting-number action.
 */
public class Util {
    private static final Array<Runnable> exits = new Array<Runnable>();
    private static boolean exitPaused;
    private static int pageNum;

    public static void addExit(Runnable exit) {
        exits.add(exit);
    }

    /** The newest back-key handler, or null. */
    public static Runnable getExit() {
        return exits.size == 0 ? null : exits.peek();
    }

    /** True while back-key handling is paused. */
    public static boolean isExit() {
        return exitPaused;
    }

    public static void pauseExit() {
        exitPaused = true;
    }

    public static void resumeExit() {
        exitPaused = false;
    }

    public static void clearExitArray() {
        exits.clear();
    }

    public static void pageAdd() {
        pageNum++;
    }

    public static void pageRemove() {
        if (pageNum > 0) {
            pageNum--;
        }
    }

    /** True while a popup page is open over the screen. */
    public static boolean isHaveTow() {
        return pageNum > 0;
    }

    /** Forgets the open pages; a newly loaded screen has none. */
    public static void clearShowAndHide() {
        pageNum = 0;
    }

    /** Counts the sprite's number from from to to over duration seconds. */
    public static Action changeNumAction(GNumSprite sprite, int from, int to, float duration) {
        return changeNumAction(sprite, from, to, duration, null);
    }

    /** As above, with prefix (e.g. "+") in front of the number. */
    public static Action changeNumAction(final GNumSprite sprite, final int from, final int to,
            float duration, final String prefix) {
        return new TemporalAction(duration) {
            @Override
            protected void update(float percent) {
                int num = from + Math.round((to - from) * percent);
                if (prefix == null) {
                    sprite.setNum(num);
                } else {
                    sprite.setNum(prefix + num);
                }
            }
        };
    }
}

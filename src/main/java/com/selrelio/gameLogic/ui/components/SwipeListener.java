/*
 * Detects a horizontal swipe by comparing where a touch goes down with where it comes up, and
 * turns it into one call on the pager. SlideGrop and SlideRank are the pagers here; each builds
 * one listener with its own distance.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Turns a drag longer than distance across a pager into its goLeft (dragged leftwards) or goRight.
 */
class SwipeListener extends InputListener {

    interface Pager {
        void goLeft();

        void goRight();
    }

    private final float distance;
    private final Pager pager;
    private float downX;

    SwipeListener(float distance, Pager pager) {
        this.distance = distance;
        this.pager = pager;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        downX = x;
        // Returning true claims the touch, and scene2d only sends touchUp to a listener that did
        // so; without it no swipe would ever be seen.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The comparisons are strict, so a drag of exactly distance does nothing. With distance
        // 50, down at x 200 and up at x 130 gives -70, which calls goLeft.
        if (x - downX < -distance) {
            pager.goLeft();
        } else if (x - downX > distance) {
            pager.goRight();
        }
    }
}

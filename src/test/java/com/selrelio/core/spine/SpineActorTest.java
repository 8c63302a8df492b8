package com.selrelio.core.spine;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.selrelio.HeadlessGdx;
import com.selrelio.gameLogic.group.ComeBoss;
import com.selrelio.gameLogic.group.OutShow;
import org.junit.BeforeClass;
import org.junit.Test;

public class SpineActorTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
    }

    private static void play(Group g, float seconds) {
        for (float t = 0; t < seconds - 1e-4f; t += 0.1f) {
            g.act(0.1f);
        }
    }

    @Test
    public void heroIntroRunsItsRunnableAndLeavesWhenItsAnimationCompletes() {
        Group stage = new Group();
        OutShow show = new OutShow();
        final int[] ran = {0};
        show.initUI(3);
        show.setRunnable(() -> ran[0]++);
        stage.addActor(show);
        play(stage, 1.9f); // ACTdj lasts 2 s
        assertEquals(0, ran[0]);
        assertSame(stage, show.getParent());
        play(stage, 0.2f);
        assertEquals(1, ran[0]);
        assertNull(show.getParent());
    }

    @Test
    public void eventAndCompleteFireInOrderAtTheSkeletonsTimes() {
        SpineActor skill = new SpineActor("Skill");
        Group g = new Group();
        g.addActor(skill);
        Array<String> heard = new Array<String>();
        final float[] time = {0};
        skill.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void event(int trackIndex, Event event) {
                heard.add(event.getData().getName() + "@" + Math.round(time[0] * 10));
            }

            @Override
            public void complete(int trackIndex, int loopCount) {
                heard.add("complete" + loopCount + "@" + Math.round(time[0] * 10));
            }
        });
        skill.setAnimation(0, "gingaSkill2", false);
        skill.setTimeScale(2);
        assertEquals(1.2f, skill.getAnimationState().getCurrent(0).getEndTime(), 1e-6f);
        for (int i = 1; i <= 10; i++) {
            time[0] = i * 0.1f;
            g.act(0.1f);
        }
        // at time scale 2 the event at 0.5 comes after 0.3 s, the end at 1.2 after 0.6 s, once
        assertEquals(Array.with("effects@3", "complete1@6"), heard);
    }

    @Test
    public void aListenerRemovingItselfInCompleteLeavesTheOthersAndItsQueuedAnimation() {
        final SpineActor cover = new SpineActor("fengmian");
        Group g = new Group();
        g.addActor(cover);
        final int[] first = {0}, second = {0};
        cover.setAnimation(0, "chuxian", false);
        cover.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(int trackIndex, int loopCount) {
                first[0]++;
                cover.addAnimation(0, "putong", true, 0);
                cover.removeStateListener(this);
            }
        });
        cover.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(int trackIndex, int loopCount) {
                second[0]++;
            }
        });
        play(g, 1.6f); // chuxian 1.5 s
        assertEquals(1, first[0]);
        assertEquals(1, second[0]);
        assertEquals("putong", cover.getAnimationState().getCurrent(0).getAnimation().getName());
        play(g, 2.0f); // one loop of putong
        assertEquals(1, first[0]);
        assertEquals(2, second[0]);
    }

    @Test
    public void bossIntroHoldsAtItsEventUntilResumedThenLeaves() {
        Group stage = new Group();
        ComeBoss boss = new ComeBoss();
        boss.initUI(1);
        stage.addActor(boss);
        play(stage, 3); // the event at 1.0 pauses the 2 s animation
        assertSame(stage, boss.getParent());
        boss.setPause();
        play(stage, 0.9f);
        assertSame(stage, boss.getParent());
        play(stage, 0.2f);
        assertNull(boss.getParent());
    }
}

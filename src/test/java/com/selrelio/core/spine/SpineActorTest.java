/*
 * Plays spine-based groups in steps of 0.1 s and checks their completion and event handling. The
 * checks cover the hero intro running its runnable and leaving, listeners that remove themselves
 * during complete, and the boss intro holding at its event until resumed.
 */
package com.selrelio.core.spine;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.esotericsoftware.spine.AnimationState;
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
        // The 1e-4 margin absorbs float drift: for 1.9 s the loop stops after 19 steps, where the
        // summed t would otherwise fall just below 1.9 and allow a 20th step.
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
        // At 2.1 s the 2 s animation has completed, so the runnable has run exactly once and the
        // group has removed itself.
        play(stage, 0.2f);
        assertEquals(1, ran[0]);
        assertNull(show.getParent());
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
                // Queues putong on the same track and then removes this listener while complete is
                // being dispatched. The second listener must still be called, and putong must
                // still start.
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
        // One loop of putong completing notifies only the remaining listener, so second reaches 2
        // and first stays at 1.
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
        // setPause() lets the held animation continue. Its remaining 1 s then ends between 0.9 s
        // and 1.1 s later, and that is when the boss leaves its parent.
        boss.setPause();
        play(stage, 0.9f);
        assertSame(stage, boss.getParent());
        play(stage, 0.2f);
        assertNull(boss.getParent());
    }
}

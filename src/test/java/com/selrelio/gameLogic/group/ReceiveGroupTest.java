/*
 * Checks that ReceiveGroup shows its windows one at a time and runs the end Runnable once after
 * the last. It also checks a null window and the level chest, which credits gold.
 */
package com.selrelio.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.tools.Util;

public class ReceiveGroupTest {

    /**
     * A one-element array lets the Runnable count calls. JUnit makes a new instance per test, so
     * the count starts at 0.
     */
    private final int[] ends = new int[1];
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            ends[0]++;
        }
    };

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
        // The stage is created only if no earlier test has done so.
        if (GameStage.getStage() == null) {
            GameStage.init(848, 480);
        }
    }

    @Test
    public void windowsShowOneAfterAnotherAndTheEndRunsAfterTheLast() {
        ReceiveGroup group = ReceiveGroup.receiveGroup();
        group.setEndRunnable(end); // before initUI, as GameSuccess does
        group.initUI();
        Receive first = Receive.receive(), second = Receive.receive();
        group.addReceive(first);
        group.addReceive(second);
        Group parent = new Group();
        parent.addActor(group);
        group.start();
        assertSame(group, first.getParent());
        // Only the first window is attached, and the second waits.
        assertNull(second.getParent());
        // While the group is showing, Util.isHaveTow() reports true.
        assertTrue(Util.isHaveTow());

        first.sure();
        // The second window is attached only after these two sure calls.
        first.sure();
        assertSame(group, second.getParent());
        assertEquals(0, ends[0]);

        second.close();
        // Closing the last window runs the end once. It also removes the group and resets
        // isHaveTow.
        assertEquals(1, ends[0]);
        assertFalse(parent.hasChildren());
        assertFalse(Util.isHaveTow());
    }

    @Test
    public void aNullWindowStillRunsTheEnd() {
        Group parent = new Group();
        // With a null window the end runs at once and nothing is added.
        ReceiveGroup.showGif(end, parent, null);
        assertEquals(1, ends[0]);
        assertFalse(parent.hasChildren());
    }

    @Test
    public void theChestWindowCreditsTheLevelGoldWhenReceivedThenEnds() {
        // The level state is cleared, so the extra gold starts from zero.
        GameLogic.reset();
        Group parent = new Group();
        GameStage.addToLayer(GameLayer.ui, parent);
        ReceiveGroup.showGif(end, parent, PopUp.battlefieldBox(50));
        // The parent's first child is the group that showGif adds, and its last child is the chest
        // window.
        Receive box = (Receive) ((Group) parent.getChildren().first()).getChildren().peek();
        click(box.findActor("receive"));
        assertEquals(50, GameLogic.getExtraGold());
        assertEquals(1, ends[0]);
        assertFalse(parent.hasChildren());
        // The parent is taken off the shared ui layer so later tests do not find it.
        parent.remove();
    }

    /**
     * Fires touchDown and then touchUp at local point (5, 5) directly on the actor, bypassing the
     * stage's hit test.
     */
    static void click(Actor button) {
        Vector2 at = button.localToStageCoordinates(new Vector2(5, 5));
        for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStageX(at.x);
            event.setStageY(at.y);
            button.fire(event);
        }
    }
}

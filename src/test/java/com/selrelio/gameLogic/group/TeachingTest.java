/*
 * Checks how the tutorial masks each step's button, advances only on the expected touch and gives
 * up a step whose button never appears. It also checks that group, step, trial and gift flags
 * reach the SAVE_TEACH record. Each test starts at group 3, step 11.
 */
package com.selrelio.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.RoleUI;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class TeachingTest {

    @BeforeClass
    public static void gdx() throws Exception {
        HeadlessGdx.start();
        // Points GRecord at a temporary subfolder, so saves do not touch real records.
        Field dir = GRecord.class.getDeclaredField("dir");
        dir.setAccessible(true);
        dir.set(null, Gdx.files.absolute(System.getProperty("java.io.tmpdir")).child("teaching-test"));
        GameStage.init(848, 480);
    }

    @Before
    public void startAt() {
        save(3, 11, 0);
        Teaching.readTeach();
    }

    /** A saved tutorial state: group, child, trial stage and no gift flags. */
    private static void save(final int group, final int child, final int tryOut) {
        GRecord.writeRecord(GameData.SAVE_TEACH, dos -> {
            dos.writeInt(group);
            dos.writeInt(child);
            dos.writeInt(tryOut);
            dos.writeBoolean(false);
            dos.writeBoolean(false);
            dos.writeBoolean(false);
        });
    }

    /**
     * Reads the record back with the same layout, turning the booleans into 0 or 1.
     */
    private static int[] saved() {
        final int[] v = new int[6];
        GRecord.readRecord(GameData.SAVE_TEACH, (DataInputStream dis) -> {
            for (int i = 0; i < 3; i++) {
                v[i] = dis.readInt();
            }
            for (int i = 3; i < 6; i++) {
                v[i] = dis.readBoolean() ? 1 : 0;
            }
        });
        return v;
    }

    /**
     * Advances the stage in 0.1 s ticks until at least the given time has passed.
     */
    private static void act(float seconds) {
        for (float t = 0; t < seconds; t += 0.1f) {
            GameStage.getStage().act(0.1f);
        }
    }

    /**
     * Adds a named 80x60 button to a panel and puts the panel on the sprite layer, where the
     * tutorial looks for it.
     */
    private static Actor button(Group panel, String name, float x, float y) {
        TextureActor button = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
        button.setBounds(x, y, 80, 60);
        button.setName(name);
        panel.addActor(button);
        GameStage.addToLayer(GameLayer.sprite, panel);
        return button;
    }

    /**
     * A mask shows as a group on the max layer whose first child is a TeachShape.
     */
    private static boolean masked() {
        for (Actor actor : GameStage.getLayer(GameLayer.max).getChildren()) {
            if (actor instanceof Group && ((Group) actor).getChildren().size > 0
                    && ((Group) actor).getChildren().first() instanceof TeachShape) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fires only a touchDown, with no coordinates, straight at the actor.
     */
    private static void touch(Actor button) {
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchDown);
        button.fire(event);
    }

    @Test
    public void aStepMasksItsButtonTheTouchGoesOnToTheNextOnTheSameScreenAndIsSaved() {
        Actor roles = button(MainUI.getMainUI(), "角色", 10, 375);
        Actor up = button(RoleUI.getRoleUI(), "升级", 600, 300);
        Teaching.getTeaching().checkTeach(3, 11);
        // The mask appears only after the stage has acted.
        act(0.5f);
        assertTrue(masked());

        // A touch on a button other than the current step's does not advance it.
        touch(up);
        assertEquals(11, Teaching.getChildId());
        // The expected touch advances to step 12.
        touch(roles);
        assertEquals(12, Teaching.getChildId());
        act(0.5f);
        assertTrue(masked());

        touch(up);
        assertEquals(13, Teaching.getChildId());
        // ExpUp's book button is not on screen: the step is given up after 3 s
        act(3.5f);
        assertFalse(masked());
        assertEquals(4, Teaching.getGroudId());
        assertEquals(14, Teaching.getChildId());
        assertEquals(14, saved()[1]);
        // The shared layers are cleared so the next tests start empty.
        GameStage.getLayer(GameLayer.sprite).clear();
        GameStage.getLayer(GameLayer.max).clear();
    }

    @Test
    public void onlyTheCurrentGroupIsShownAndStepsNoScreenAskedForAreSkipped() {
        // A request for another group is ignored while group 3 is current.
        Teaching.getTeaching().checkTeach(4, 14);
        // A step other than the current one does not change progress.
        Teaching.getTeaching().checkTeach(3, 9);
        assertEquals(11, Teaching.getChildId());

        // Restarts from group 1, step 1.
        save(1, 1, 0);
        Teaching.readTeach();
        Teaching.getTeaching().checkTeach(1, 4);
        // a step inside the level shows its tip and is done at once
        assertEquals(5, Teaching.getChildId());
        assertEquals(5, saved()[1]);
        GameStage.getLayer(GameLayer.max).clear();
    }

    /**
     * nextTryOut, TryEnd and the two gift purchases each change the SAVE_TEACH record.
     */
    @Test
    public void theTrialAndTheGiftFlagsAreSaved() {
        Teaching.nextTryOut();
        assertEquals(1, Teaching.getTryOut());
        Teaching.TryEnd();
        // The shared message interface is swapped for a mock and restored in finally, so a failure
        // cannot leak it into other tests.
        GMessageInterface old = GMessage.getMessage();
        GMessageInterface paid = mock(GMessageInterface.class);
        when(paid.getMultiPag()).thenReturn(3);
        GMessage.setGMessageInterface(paid);
        try {
            PopUp.Gift_Type = 0;
            // Gift 15 is on offer before the purchase and no longer offered after it.
            assertTrue(PopUp.isOneGif(15));
            Teaching.buyOneGif();
            assertFalse(PopUp.isOneGif(15));
        } finally {
            GMessage.setGMessageInterface(old);
        }
        Teaching.buyXS_Gif();
        assertTrue(Teaching.isGifBuy());
        int[] v = saved();
        // TryEnd stored TRY_END as the trial stage, and both purchases stored their flags.
        assertEquals(Teaching.TRY_END, v[2]);
        assertEquals(1, v[3]);
        assertEquals(1, v[4]);
    }
}

/*
 * Checks that after onCurrentSpot the private eyeletCircle marker of the LockUI singleton is
 * hidden and shows again once a second of act time has passed. GameData is set up first because
 * the lock data comes from it.
 */
package com.selrelio.gameLogic.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.HeadlessGdx;
import com.selrelio.gameLogic.data.GameData;

public class LockUIDisplayTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
        GameData.initGameData();
    }

    @Test
    public void theMarkerComesBackOnlyAfterTheOneSecondLighting() throws Exception {
        LockUI lockUI = LockUI.getLockUI();
        lockUI.initUI();
        lockUI.onCurrentSpot(0, 0, GameData.getLockData(), false);
        Field field = LockUI.class.getDeclaredField("eyeletCircle");
        field.setAccessible(true);
        Actor marker = (Actor) field.get(lockUI);
        assertFalse(marker.isVisible());
        // Eleven steps of 0.1 seconds make 1.1 seconds, just past the one-second lighting; ten
        // would land on the boundary.
        for (int i = 0; i < 11; i++) {
            lockUI.act(0.1f);
        }
        assertTrue(marker.isVisible());
    }
}

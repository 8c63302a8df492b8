/*
 * Checks that with getMultiPag returning 1 (a paid build), each of three LoadScreens in a row
 * calls end exactly once within 30 frames of 0.1 s. The first two have a LoadingGroup and the
 * third has none. The test sets isLoginIn to 0, clears the layers between screens, and puts the
 * previous GMessageInterface back at the end.
 */
package com.selrelio.core.util;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.BeforeClass;
import org.junit.Test;

import com.selrelio.HeadlessGdx;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.gameLogic.group.LoadingGroup;

public class LoadScreenTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
        // Another test class may already have set up the shared stage in this JVM; the stage is
        // only created if there is none.
        if (GameStage.getStage() == null) {
            GameStage.init(848, 480);
        }
    }

    @Test
    public void inAPaidBuildEveryLoadingScreenFinishesNotOnlyTheFirst() {
        GMessageInterface old = GMessage.getMessage();
        GMessageInterface paid = mock(GMessageInterface.class);
        when(paid.getMultiPag()).thenReturn(1);
        GMessage.setGMessageInterface(paid);
        LoadingGroup.isLoginIn = 0;
        try {
            for (int load = 0; load < 3; load++) { // the third without a loading actor
                final int[] ends = new int[1];
                LoadScreen screen = new LoadScreen(new LoadScreen.LoadTask() {
                    public void load() {
                    }

                    public void begin() {
                    }

                    public void end() {
                        ends[0]++;
                    }
                }, load < 2 ? new LoadingGroup() : null);
                // The loop stops at the first end, so a screen that ends twice in one frame or not
                // at all fails the assert below.
                for (int frame = 0; frame < 30 && ends[0] == 0; frame++) {
                    screen.render(0.1f);
                }
                assertEquals("load " + load, 1, ends[0]);
                GameStage.clearLayers();
            }
        } finally {
            // The finally puts the earlier interface back even if an assert fails, so later tests
            // do not run against the paid mock.
            GMessage.setGMessageInterface(old);
        }
    }
}

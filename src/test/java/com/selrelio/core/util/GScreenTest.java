/*
 * Tests GScreen's life cycle on the shared stage, along with GDirectedGame.loadToScreen. screen()
 * makes a screen whose loadAssets queues one custom data asset, and it logs the load, init, keys
 * and dispose into events. JUnit makes a new instance for each test, so events starts empty every
 * time.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

public class GScreenTest {
    private final List<String> events = new ArrayList<String>();

    @BeforeClass
    public static void start() {
        HeadlessGdx.start();
        GameStage.init(848, 480);
    }

    /** A screen that queues one custom data asset under key and logs its load, init, keys and dispose. */
    private GScreen screen(final String key) {
        return new GScreen() {
            @Override
            public void loadAssets() {
                GAssetsManager.loadCustomData(key, (fileName, file) -> events.add("loaded " + fileName));
            }

            @Override
            public void init() {
                events.add("init");
            }

            @Override
            public boolean gKeyDown(int keycode) {
                // ArrayList.add always returns true, so each key is reported as handled.
                return events.add("key " + keycode);
            }

            @Override
            public void dispose() {
                events.add("dispose");
            }
        };
    }

    @Test
    public void initRunsOnceAfterTheQueuedAssetsLoaded() {
        GScreen screen = screen("screen-data");
        screen.show();
        // Key A is pressed before loading and init, and it must not be logged. Five renders must
        // load the data and call init once, after which key B is logged.
        GameStage.getStage().keyDown(Keys.A);
        for (int i = 0; i < 5; i++) {
            screen.render(0.016f);
        }
        GameStage.getStage().keyDown(Keys.B);
        assertEquals(Arrays.asList("loaded screen-data", "init", "key " + Keys.B), events);
        screen.hide();
    }

    @Test
    public void leavingEmptiesTheLayersAndResetsTheView() {
        GScreen screen = screen("leave-data");
        screen.show();
        screen.render(0.016f);
        GameStage.addToLayer(GameLayer.ui, new Actor());
        // Moving the view by 30 also moves Tools.setOffX to 30.
        GameStage.translate(30, 0);
        assertEquals(30, Tools.setOffX, 0);

        screen.hide();
        // After hide, the screen no longer gets keys: the last event must still be dispose.
        GameStage.getStage().keyDown(Keys.A);

        assertEquals(0, GameLayer.ui.getGroup().getChildren().size);
        assertEquals(0, Tools.setOffX, 0);
        // 424 is half of the 848 stage width, so hide re-centres the camera as well as clearing
        // setOffX and the layers.
        assertEquals(424, GameStage.getStage().getCamera().position.x, 0);
        assertEquals("dispose", events.get(events.size() - 1));
    }

    @Test
    public void loadToScreenShowsTheScreenOnceItsAssetsLoaded() {
        // A mock interface is registered because LoadScreen goes through GMessage. Mockito's
        // default getMultiPag of 0 lets loading end without waiting.
        GMessage.setGMessageInterface(mock(GMessageInterface.class));
        GDirectedGame game = new GDirectedGame() {
            @Override
            public void create() {
            }
        };
        GScreen target = screen("target-data");
        LoadScreen.LoadingActor actor = new LoadScreen.LoadingActor();

        game.loadToScreen(target, null, actor);
        // The LoadScreen is shown first. Once the queued asset loads, the game switches to the
        // target, runs its init once and removes the loading actor.
        assertTrue(game.getScreen() instanceof LoadScreen);
        for (int i = 0; i < 5; i++) {
            game.render();
        }

        assertSame(target, game.getScreen());
        assertEquals(Arrays.asList("loaded target-data", "init"), events);
        assertNull(actor.getParent());
        game.dispose();
    }
}

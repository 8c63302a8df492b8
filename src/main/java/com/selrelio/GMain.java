/*
 * Entry game class for libGDX: create() records the app version and screen size, sets up the stage
 * at a fixed 848x480 design size, captures the back key, initialises tool and colour helpers,
 * shows LogoScreen, and registers an update service that turns back or backspace presses into the
 * current exit action. The constructor stores the instance in a static field for getGMain().
 */
package com.selrelio;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GDirectedGame;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.LogoScreen;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

public class GMain extends GDirectedGame {
    /**
     * Set by the constructor, so getGMain() returns null until an instance exists and the latest
     * instance afterwards.
     */
    private static GMain me;

    public GMain() {
        me = this;
    }

    public static GMain getGMain() {
        return me;
    }

    public static final int    GAME_WIDTH  = 848;
    public static final int    GAME_HEIGHT = 480;
    /**
     * Half the design size, 424 and 240: the centre of design space.
     */
    public static final float  GW2         = GAME_WIDTH * 0.5f;

    public static final float  GH2         = GAME_HEIGHT * 0.5f;

    public static float        sceenWidth  = 0.0F;
    public static float        sceenHeight = 0.0F;

    public static boolean      isTeachJump = false;

    public static String       version;

    public static boolean      index       = false;

    public static boolean      OS          = false;

    @Override
    public void create() {
        version = GMessage.getAppVersionName();
        // Real pixel size of the screen, separate from the 848x480 design size.
        sceenWidth = Gdx.graphics.getWidth();
        sceenHeight = Gdx.graphics.getHeight();

        Gdx.app.setLogLevel(Application.LOG_ERROR);

        GameStage.init(GAME_WIDTH, GAME_HEIGHT);
        // Catching BACK keeps the system from handling it, so the update service below decides
        // what it does.
        Gdx.input.setCatchKey(Keys.BACK, true);
        Tools.initTools(false);
        Util.pauseExit();

        GameAssist.initColos();
        setScreen(new LogoScreen());

        GameStage.registerUpdateService("deviceKeyUpdate", new GameStage.GUpdateService() {

            // Latch so that holding the key fires the exit action once, not on every frame.
            private boolean isKeyPressed = false;

            @Override
            public boolean update(float dt) {
                if (!isKeyPressed) {
                    if (GScreen.isKeyPressed(Keys.BACK) || GScreen.isKeyPressed(Keys.BACKSPACE)) {

                        isKeyPressed = true;
                        // When Util.isExit() is true the press is consumed without running
                        // anything; the latch still clears on a later frame once the keys are
                        // released.
                        if (Util.isExit()) {
                            return false;
                        }

                        System.out.println("GUpdateService().update():Key");
                        // The exit action may be absent, in which case the press does nothing.
                        Runnable runnable = Util.getExit();
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }
                // Both keys must be up to re-arm, so holding backspace after releasing back still
                // blocks a new press.
                if (!GScreen.isKeyPressed(Keys.BACK) && !GScreen.isKeyPressed(Keys.BACKSPACE)) {
                    isKeyPressed = false;
                }
                return false;
            }
        });
    }
}

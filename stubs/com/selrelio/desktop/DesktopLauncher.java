/*
 * Stand-in for the phone: starts the game in an LWJGL3 window of 848x480 on the desktop, with
 * DesktopMessage as the platform's side of GMessage. (The real start is the Android activity.)
 */
package com.selrelio.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;

public class DesktopLauncher {

    public static void main(String[] args) {
        GMessage.setGMessageInterface(new DesktopMessage());
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(DesktopMessage.APP_NAME);
        config.setWindowedMode(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        new Lwjgl3Application(new GMain(), config);
    }
}

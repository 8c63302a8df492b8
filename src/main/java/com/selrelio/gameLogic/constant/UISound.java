/*
 * Each static method plays one fixed sound asset through GSound.playSound. None of them takes
 * arguments or keeps any state.
 */
package com.selrelio.gameLogic.constant;

import com.selrelio.core.util.GSound;
import com.selrelio.pak.PAK_ASSETS;

/** UI click sounds. */
public class UISound {

    public static void playButton() {
        GSound.playSound(PAK_ASSETS.SOUND_ANNIUDIANJI);
    }

    public static void playBack() {
        GSound.playSound(PAK_ASSETS.SOUND_BACKBUTTON);
    }

    public static void playBuyButton() {
        GSound.playSound(PAK_ASSETS.SOUND_GOUMAIQIAN);
    }

    public static void playMoneyBuzhu() {
        GSound.playSound(PAK_ASSETS.SOUND_BUZU);
    }
}

/*
 * Stand-in for the phone's side of GMessageInterface (AndroidMessage and the activity) on the
 * desktop. It answers through the project's own PayManage with no billing SDK set, i.e. its
 * default: mode 0, channel -1, nothing gets paid (a purchase is answered as failed). Toasts,
 * dialogs and phone calls are printed; exit() leaves the game.
 */
package com.selrelio.desktop;

import com.badlogic.gdx.Gdx;
import com.selrelio.PayManage;
import com.selrelio.core.message.GDialog;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers with fixed values wherever PayManage is not asked: music off, SIM id 0, network on,
 * version "1.0", an empty extend string and a new empty preference map on each call, while
 * vibration and deleting a preference do nothing.
 */
public class DesktopMessage implements GMessageInterface {
    static final String APP_NAME = "selrelio (desktop)";

    private final PayManage payManage = new PayManage();

    @Override
    public void sendMessage(int msgID) {
        payManage.pay(msgID);
        System.out.println("[pay] " + msgID + ": no billing on the desktop, not paid");
        GMessage.sendFail();
    }

    @Override
    public void showDialog(GDialog dialog) {
        System.out.println("[dialog] " + dialog.getTitle() + ": " + dialog.getMessage());
    }

    @Override
    public void showDialog(String s) {
        System.out.println("[dialog] " + s);
    }

    @Override
    public void exit() {
        payManage.exitGame();
        Gdx.app.exit();
    }

    @Override
    public void moreGame() {
        payManage.moreGame();
        System.out.println("[more games]");
    }

    @Override
    public void showToast(String text, int duration) {
        System.out.println("[toast] " + text);
    }

    @Override
    public void gamePause() {
        payManage.pauseGame();
    }

    @Override
    public int error() {
        System.out.println("[error dialog]");
        return 0;
    }

    @Override
    public boolean isMusicEnable() {
        return false;
    }

    @Override
    public int canalId() {
        return payManage.getValue();
    }

    @Override
    public void vibrator(long[] pattern, int repeat) {
    }

    @Override
    public String getAppVersionName() {
        return "1.0";
    }

    @Override
    public String getAppName() {
        return APP_NAME;
    }

    @Override
    public int getMultiPag() {
        return payManage.getMultiPag();
    }

    @Override
    public int simId() {
        return 0;
    }

    @Override
    public boolean moreGameShow() {
        return payManage.moreGameShow();
    }

    @Override
    public boolean exitGameShow() {
        return payManage.exitGameShow();
    }

    @Override
    public String extend() {
        return "";
    }

    @Override
    public String payName() {
        return payManage.payName();
    }

    @Override
    public boolean isNet() {
        return true;
    }

    @Override
    public void call(String s) {
        System.out.println("[call] " + s);
    }

    @Override
    public void loginbaidu() {
        payManage.baidulogin();
    }

    @Override
    public Map<String, String> getSharedPreferences() {
        return new HashMap<String, String>();
    }

    @Override
    public void deletePreferences(String key) {
    }
}

// Stand-in for the billing SDK's entry class (com.sg.game.unity.SGUnity), which is not available here.
// Only the members FeePay calls. It has no channel and no configuration, so FeePay takes its own defaults;
// a purchase answers payFail (unpaid) and the exit flow confirms. Only a test may set payOk or config.
package com.sg.game.unity;

import android.app.Activity;
import android.content.Intent;

import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;

import java.util.HashMap;
import java.util.Map;

public class SGUnity {
    /** Test hooks: a purchase succeeds only when a test sets payOk; config is empty unless a test fills it. */
    public static boolean payOk = false;
    public static final Map<String, String> config = new HashMap<String, String>();

    private UnityInitCallback initCallback;

    public SGUnity(Activity activity, UnityInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void init() {
        initCallback.success();
    }

    public String getConfig(String key) {
        return config.get(key);
    }

    public String getName() {
        return null;
    }

    public int getSmall() {
        return 0;
    }

    public void pay(int type, int payId, UnityPayCallback callback) {
        if (payOk) {
            callback.paySuccess(payId);
        } else {
            callback.payFail(payId, "unpaid");
        }
    }

    public void exitGame(UnityExitCallback callback) {
        callback.exit();
    }

    public boolean exitGameShow() {
        return true;
    }

    public boolean moreGameShow() {
        return false;
    }

    public void moreGame() {
    }

    public void pause() {
    }

    public void login(Object callback) {
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

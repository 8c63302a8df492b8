/*
 * Declares what the platform supplies to the game; GMessage holds the registered implementation
 * and forwards its calls, and the platform reports each purchase's outcome back through
 * GMessage.sendSuccess, sendFail or sendCancel.
 */
package com.selrelio.core.message;

import java.util.Map;

/**
 * The platform's side of the game: billing, dialogs, exit and device facts.
 */
public interface GMessageInterface {
    /**
     * Receives the pay id GMessage.send passes, after the notice is stored.
     */
    void sendMessage(int msgID);

    void showDialog(GDialog dialog);

    void showDialog(String s);

    void exit();

    void moreGame();

    void showToast(String text, int duration);

    void gamePause();

    int error();

    boolean isMusicEnable();

    int canalId();

    void vibrator(long[] pattern, int repeat);

    String getAppVersionName();

    String getAppName();

    int getMultiPag();

    int simId();

    boolean moreGameShow();

    boolean exitGameShow();

    String extend();

    String payName();

    boolean isNet();

    void call(String s);

    void loginbaidu();

    Map<String, String> getSharedPreferences();

    void deletePreferences(String key);
}

/*
 * Implements GMessageInterface for Android by turning game requests into android.os.Message posts
 * or direct lookups. Requests that need UI work (dialogs, toasts, exit, more-games, pause, error,
 * call) are packed with a type code in what and any argument in arg1 or obj, then handed to
 * xuerem.putMessage. Queries read from xuerem.getMe(), xuerem.getPayManage() or shared preferences
 * and return at once. The static helio value is filled by the constructor and later read by
 * extend().
 */
package com.selrelio;

import android.os.Build;
import android.os.Message;

import com.selrelio.core.message.GDialog;
import com.selrelio.core.message.GMessageInterface;

import java.util.Map;

public class AndroidMessage implements GMessageInterface {
    /**
     * Values for Message.what; each posting method below sets exactly one of them, and M_SEND
     * carries the game's own id in arg1.
     */
    public static final int M_SEND = 1;
    public static final int M_DIALOG = 2;
    public static final int M_DIALOG_STRING = 3;
    public static final int M_EXIT = 4;
    public static final int M_MORE_GAME = 5;
    public static final int M_TOAST = 6;
    public static final int M_PAUSE_GAME = 7;
    public static final int M_ERROR = 8;
    public static final int M_CALL = 9;

    // 判断是否为 Helio 处理器
    private static final String HELIO = "MT6755";
    /**
     * Static, so once any instance has seen a matching Build.HARDWARE it stays "Helio" for the
     * rest of the process; otherwise it is empty.
     */
    private static String helio = "";

    public AndroidMessage() {
        // Upper-casing first makes the match case-insensitive, so a lower-case hardware string
        // still matches HELIO; the null check guards the toUpperCase call.
        if (Build.HARDWARE != null && Build.HARDWARE.toUpperCase().contains(HELIO)) {
            helio = "Helio";
        }
    }

    public void sendMessage(int msgID) {
        // Message.obtain reuses a pooled Message rather than allocating one; the method returns as
        // soon as the message is posted, not when it is handled.
        Message msg = Message.obtain();
        msg.what = M_SEND;
        msg.arg1 = msgID;
        xuerem.putMessage(msg);
    }

    public void showDialog(GDialog dialog) {
        Message msg = Message.obtain();
        msg.what = M_DIALOG;
        msg.obj = dialog;
        xuerem.putMessage(msg);
    }

    public void showDialog(String s) {
        Message msg = Message.obtain();
        msg.what = M_DIALOG_STRING;
        msg.obj = s;
        xuerem.putMessage(msg);
    }

    public void exit() {
        Message msg = Message.obtain();
        msg.what = M_EXIT;
        xuerem.putMessage(msg);
    }

    public void moreGame() {
        Message msg = Message.obtain();
        msg.what = M_MORE_GAME;
        xuerem.putMessage(msg);
    }

    public void showToast(String text, int duration) {
        Message msg = Message.obtain();
        msg.what = M_TOAST;
        msg.arg1 = duration;
        msg.obj = text;
        xuerem.putMessage(msg);
    }

    public void gamePause() {
        Message msg = Message.obtain();
        msg.what = M_PAUSE_GAME;
        xuerem.putMessage(msg);
    }

    /**
     * Posts M_ERROR and returns 0 whatever happens when the message is later handled.
     */
    public int error() {
        Message msg = Message.obtain();
        msg.what = M_ERROR;
        xuerem.putMessage(msg);
        return 0;
    }

    public boolean isMusicEnable() {
        return false;
    }

    /**
     * Channel value from the pay backend; with FeePay installed this is the "value" config, -1
     * when absent or not an integer.
     */
    public int canalId() {
        return xuerem.getPayManage().getValue();
    }

    public void vibrator(long[] pattern, int repeat) {

    }

    public String getAppVersionName() {
        return xuerem.getMe().versionName;
    }

    public String getAppName() {
        return xuerem.getMe().appName;
    }

    public int getMultiPag() {
        return xuerem.getPayManage().getMultiPag();
    }

    public int simId() {
        return xuerem.getMe().simId;
    }

    public boolean moreGameShow() {
        return xuerem.getPayManage().moreGameShow();
    }

    public boolean exitGameShow() {
        return xuerem.getPayManage().exitGameShow();
    }

    public String extend() {
        return helio;
    }

    public String payName() {
        return xuerem.getPayManage().payName();
    }

    public boolean isNet() {
        return Utils.isConnectingToInternet(xuerem.getMe());
    }

    public void call(String s) {
        Message msg = Message.obtain();
        msg.what = M_CALL;
        msg.obj = s;
        xuerem.putMessage(msg);
    }

    public void loginbaidu() {
        xuerem.getPayManage().baidulogin();
    }

    /**
     * Returns every entry of the "lost_order" preference file; the cast is unchecked, so a
     * non-String value stored there fails only where a caller reads it as a String. The
     * "pay_request_ids" file is only printed, not returned.
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> getSharedPreferences() {
        System.out.println("============pay_request_ids============="
                + xuerem.getMe()
                .getSharedPreferences("pay_request_ids", 0)
                .getAll());
        return (Map<String, String>) xuerem.getMe().getSharedPreferences("lost_order", 0).getAll();
    }

    @Override
    public void deletePreferences(String key) {
        // commit writes synchronously, so the removal is on disk when this returns.
        xuerem.getMe().getSharedPreferences("lost_order", 0).edit().remove(key).commit();
    }
}

package com.selrelio.core.message;

import com.badlogic.gdx.Gdx;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The game's calls to the platform, over the registered GMessageInterface. A purchase is sent with
 * send(payId, notice); the platform answers with sendSuccess, sendFail or sendCancel, which hand the
 * answer to that notice once, on the render thread.
 */
public class GMessage {
    /** The customer-service number About shows. */
    private static final String SERVICE_PHONE = "4000000000";

    private static GMessageInterface message;
    private static NoticeInterface notice;

    public static void setGMessageInterface(GMessageInterface message) {
        GMessage.message = message;
    }

    public static GMessageInterface getMessage() {
        return message;
    }

    public static void send(int payId, NoticeInterface notice) {
        synchronized (GMessage.class) {
            GMessage.notice = notice;
        }
        message.sendMessage(payId);
    }

    public static void sendSuccess() {
        answer(NoticeInterface::sendSuccess);
    }

    public static void sendFail() {
        answer(NoticeInterface::sendFail);
    }

    public static void sendCancel() {
        answer(NoticeInterface::sendCancel);
    }

    /** Hands the answer to the pending notice, if any, on the render thread. */
    private static void answer(final Consumer<NoticeInterface> answer) {
        final NoticeInterface n = take();
        if (n != null) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    answer.accept(n);
                }
            });
        }
    }

    /** The pending notice, which is then no longer pending. */
    private static synchronized NoticeInterface take() {
        NoticeInterface n = notice;
        notice = null;
        return n;
    }

    public static String getAppVersionName() {
        return message.getAppVersionName();
    }

    public static String getAppName() {
        return message.getAppName();
    }

    public static String payName() {
        return message.payName();
    }

    public static int getMultiPag() {
        return message.getMultiPag();
    }

    public static int simId() {
        return message.simId();
    }

    public static int canalId() {
        return message.canalId();
    }

    public static void toast(String text, int duration) {
        message.showToast(text, duration);
    }

    public static boolean moreGameShow() {
        return message.moreGameShow();
    }

    public static void moreGame() {
        message.moreGame();
    }

    public static boolean exitGameShow() {
        return message.exitGameShow();
    }

    public static void exit() {
        message.exit();
    }

    /** Dials the customer service. */
    public static void call() {
        message.call(SERVICE_PHONE);
    }

    public static void loginbaidu() {
        message.loginbaidu();
    }

    public static Map<String, String> getSharedPreferences() {
        return message.getSharedPreferences();
    }

    public static void deletePreferences(String key) {
        message.deletePreferences(key);
    }
}

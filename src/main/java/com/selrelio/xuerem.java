/*
 * Starts the libGDX game GMain after wiring billing through a PayManage backed by FeePay and
 * installing AndroidMessage as the GMessage bridge. Requests from the game arrive as Message
 * objects through putMessage, and a main-looper Handler passes each one to doMessage, which acts
 * on its what code. Every Activity lifecycle callback calls the superclass first and is then
 * forwarded to the same PayManage.
 */
package com.selrelio;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.selrelio.core.message.GDialog;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.ui.CallPhone;

/**
 * 启动 Activity：承载 GMain，并在 UI 线程执行 AndroidMessage 发来的消息。
 */
public class xuerem extends AndroidApplication {
    /**
     * Set in onCreate, so it is null until the activity has been created.
     */
    public static xuerem me;
    public static boolean finished = false;

    private static PayManage payManage;
    /**
     * Created in onCreate; putMessage before that throws a NullPointerException.
     */
    private static Handler handler;

    public String versionName;
    public String appName;
    public int simId;

    public static xuerem getMe() {
        return me;
    }

    public static PayManage getPayManage() {
        return payManage;
    }

    /**
     * Only queues the message; doMessage handles it later on the main thread, in the order
     * messages were sent.
     */
    public static void putMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public static void toast(String text, int duration) {
        GMessage.toast(text, duration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        finished = false;
        // Bound to the main looper, so doMessage runs on the UI thread whichever thread sent the
        // message.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                doMessage(msg);
            }
        };

        // Billing and the message bridge are set up before initialize starts GMain, so game code
        // can use them from its first frame.
        payManage = new PayManage();
        payManage.setPay(new FeePay(this));
        payManage.init();
        GMessage.setGMessageInterface(new AndroidMessage());

        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version name stands in when the package lookup fails.
            versionName = "";
        }
        appName = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
        simId = 0; // 单一计费通道，按普通卡处理

        // 能打电话的设备才显示客服电话按钮
        CallPhone.getCallPhone().setCall(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY));

        // Comes last, after every static the game reads has been filled.
        initialize(new GMain(), new AndroidApplicationConfiguration());
    }

    private void doMessage(Message msg) {
        // A what code that matches no case is ignored.
        switch (msg.what) {
            case AndroidMessage.M_SEND:
                // arg1 carries the pay id handed to PayManage.
                getPayManage().pay(msg.arg1);
                break;
            case AndroidMessage.M_DIALOG:
                showDialog((GDialog) msg.obj);
                break;
            case AndroidMessage.M_DIALOG_STRING:
                // The bare string becomes a dialog with a null title.
                showDialog(new GDialog(null, (String) msg.obj));
                break;
            case AndroidMessage.M_EXIT:
                getPayManage().exitGame();
                break;
            case AndroidMessage.M_MORE_GAME:
                getPayManage().moreGame();
                break;
            case AndroidMessage.M_TOAST:
                // arg1 is used directly as the Toast duration, so it should be Toast.LENGTH_SHORT
                // (0) or LENGTH_LONG (1).
                Toast.makeText(this, (String) msg.obj, msg.arg1).show();
                break;
            case AndroidMessage.M_PAUSE_GAME:
                getPayManage().pauseGame();
                break;
            case AndroidMessage.M_ERROR:
                ErrorDialog errorDialog = new ErrorDialog(this);
                errorDialog.setPositiveButtonClickListener(new ErrorDialog.PositiveListener() {
                    public void positive() {
                        // Confirming the error dialog ends the game process.
                        AppUtil.exitGameProcess(xuerem.this);
                    }
                });
                errorDialog.create().show();
                break;
            case AndroidMessage.M_CALL:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; msg.obj is turned into text after "tel:".
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + msg.obj)));
                break;
        }
    }

    private void showDialog(GDialog dialog) {
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(dialog.getTitle()).setMessage(dialog.getMessage())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle hook calls super first, then hands the event to payManage, which onCreate
        // has already made.
        payManage.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        payManage.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        payManage.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        payManage.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        payManage.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payManage.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        payManage.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        payManage.onNewIntent(intent);
    }
}

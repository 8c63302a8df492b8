package com.selrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selrelio.core.message.GDialog;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.ui.CallPhone;
import com.selrelio.tools.MyTools;
import com.sg.atmrxgd.R;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XueremTest {
    private xuerem activity;
    private String result;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        activity = Robolectric.buildActivity(xuerem.class).setup().get();
    }

    @After
    public void tearDown() {
        SGUnity.payOk = false;
        SGUnity.config.clear();
    }

    /** Runs the UI-thread messages, then what was posted to the (never drawn) GL thread. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Runnable r : activity.getRunnables()) {
            r.run();
        }
        activity.getRunnables().clear();
    }

    private NoticeInterface notice() {
        return new NoticeInterface() {
            public void sendSuccess() {
                result = "success";
            }

            public void sendFail() {
                result = "fail";
            }

            public void sendCancel() {
                result = "cancel";
            }
        };
    }

    @Test
    public void startsWithRealOnCreate() {
        assertTrue(xuerem.getMe() == activity);
        assertEquals("1.0", GMessage.getAppVersionName());
        assertTrue(CallPhone.getCallPhone().isCall());
        // no SDK configuration: FeePay's own defaults
        assertEquals(4, GMessage.getMultiPag());
        assertEquals(-1, GMessage.canalId());
        assertEquals(1, PopUp.Gift_Type);
        assertTrue(MyTools.getIntance().isXinshoubaoxiangprice());
    }

    @Test
    public void channelConfigIsParsed() {
        SGUnity.config.put("ab", "x");
        SGUnity.config.put("value", "2");
        SGUnity.config.put("buy", "0");
        assertEquals(0, GMessage.getMultiPag());
        assertEquals(2, GMessage.canalId());
        assertTrue(MyTools.getIntance().isLingQu());
    }

    @Test
    public void dialogCodesShowNativeDialogs() {
        new AndroidMessage().showDialog(new GDialog("t", "m"));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("m", shadowOf(dialog).getMessage().toString());
        new AndroidMessage().showDialog("text");
        idle();
        assertEquals("text", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void toastCodeShowsText() {
        GMessage.toast("取消兑换", 1);
        idle();
        assertEquals("取消兑换", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidPurchaseFails() {
        GMessage.send(4, notice());
        idle();
        assertEquals("fail", result);
        assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseSucceedsWhenSdkToldSo() {
        SGUnity.payOk = true;
        GMessage.send(4, notice());
        idle();
        assertEquals("success", result);
    }

    @Test
    public void errorCodeShowsErrorDialogWithButtonAtBottomCentre() {
        new AndroidMessage().error();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup frame = (ViewGroup) dialog.findViewById(android.R.id.content);
        frame = (ViewGroup) frame.getChildAt(0);
        ImageView image = (ImageView) frame.getChildAt(0);
        assertEquals(R.drawable.chucuo001, shadowOf(image.getDrawable()).getCreatedFromResId());
        Button button = (Button) frame.getChildAt(1);
        assertEquals(R.drawable.tongji012, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) button.getLayoutParams()).gravity);
        assertEquals(frame.getHeight(), button.getBottom());
        assertEquals(frame.getWidth() / 2, (button.getLeft() + button.getRight()) / 2);

        button.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitCodeConfirmsThroughSdk() {
        SGUnity.config.put("exitgame", "1");
        GMessage.exit();
        idle();
        assertTrue(xuerem.finished);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callCodeOpensDialer() {
        GMessage.call();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
    }
}

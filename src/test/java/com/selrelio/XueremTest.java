/*
 * Robolectric tests that build the real xuerem activity and drive the game's GMessage calls into
 * Android: channel config, native dialogs, toasts, purchases, exit, the dialer and lost-order
 * replay on the load screen. setUp clears the MyTools singleton and declares telephony before the
 * activity is built. idle stands in for both threads: it drains the main looper, then runs what
 * was posted for the GL thread. tearDown puts back the static SGUnity and LoadScreen state that
 * tests change, so no test leaks it into the next.
 */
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

import com.badlogic.gdx.Gdx;

import com.selrelio.core.message.GDialog;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.LoadScreen;
import com.selrelio.gameLogic.data.GameData;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class XueremTest {
    private xuerem activity;
    private String result;

    @Before
    public void setUp() throws Exception {
        Field tools = MyTools.class.getDeclaredField("myTools"); // the channel switches start fresh
        tools.setAccessible(true);
        tools.set(null, null);
        // Telephony is declared on the shadow package manager before onCreate runs;
        // startsWithRealOnCreate then expects CallPhone to report calling as available.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        activity = Robolectric.buildActivity(xuerem.class).setup().get();
    }

    @After
    public void tearDown() {
        // These are statics shared by every test in the JVM; without this reset a paid or
        // configured test would change the outcome of the next one.
        SGUnity.payOk = false;
        SGUnity.config.clear();
        LoadScreen.isHuaWei = false;
    }

    /** GameData from the shipped data files, read from the apk's assets through the activity's Gdx.files. */
    private static void loadGameData() {
        // Loads once per JVM: an empty exp-book list is taken to mean the data was never read, so
        // later tests reuse what is already in memory.
        if (GameData.getExpBooks().size == 0) {
            GameData.initGameData();
        }
    }

    /** Runs the UI-thread messages, then what was posted to the (never drawn) GL thread. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Runnables are run only after the looper is idle, so work the UI thread posts for the GL
        // side in the same step is included; clearing afterwards stops a later idle from running
        // them twice.
        for (Runnable r : activity.getRunnables()) {
            r.run();
        }
        activity.getRunnables().clear();
    }

    /** Like the game's pop-up windows: a success grants the goods of payId. */
    private NoticeInterface notice(final int payId) {
        // Records which answer arrived in result; on success it also calls PopUp.success(payId),
        // so the goods really reach GameData as they do in the game.
        return new NoticeInterface() {
            public void sendSuccess() {
                result = "success";
                PopUp.success(payId);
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
        // With no SDK config, onCreate must register itself as getMe and leave every channel
        // switch off and every time or price type at 0.
        assertTrue(xuerem.getMe() == activity);
        assertEquals("1.0", GMessage.getAppVersionName());
        assertTrue(CallPhone.getCallPhone().isCall());
        // no SDK configuration: FeePay's own defaults
        assertEquals(4, GMessage.getMultiPag());
        assertEquals(-1, GMessage.canalId());
        assertEquals(1, PopUp.Gift_Type);
        assertTrue(MyTools.getIntance().isXinshoubaoxiangprice());
        assertEquals(1, PopUp.Gift_Type_passrank);
        MyTools tools = MyTools.getIntance();
        assertFalse(tools.isLingQu() || tools.isQuanPingKouFei() || tools.isZhuanPan() || tools.isPopgift()
                || tools.isXiaoMi() || LoadScreen.isHuaWei);
        assertEquals(0, tools.getLoadTime() + tools.getZhuanpanTime() + tools.getPriceType());
    }

    @Test
    public void channelConfigIsParsed() {
        // Each key changes one switch from its default: "ab" set to "x" turns getMultiPag from 4
        // to 0, "value" sets canalId to 2, and "buy" set to "0" turns isLingQu on.
        SGUnity.config.put("ab", "x");
        SGUnity.config.put("value", "2");
        SGUnity.config.put("buy", "0");
        assertEquals(0, GMessage.getMultiPag());
        assertEquals(2, GMessage.canalId());
        assertTrue(MyTools.getIntance().isLingQu());
    }

    @Test
    public void dialogCodesShowNativeDialogs() {
        // Both overloads of showDialog, the GDialog one and the plain-text one, must produce a
        // showing AlertDialog that carries the message text.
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
        // payOk is false after tearDown, so the SDK refuses: the notice gets sendFail and a toast
        // is shown.
        GMessage.send(4, notice(4));
        idle();
        assertEquals("fail", result);
        assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseSucceedsWhenSdkToldSo() {
        loadGameData();
        int gold = GameData.getWealth().getGold();
        SGUnity.payOk = true;
        GMessage.send(9, notice(9)); // 金币大宝箱: 150000 gold
        idle();
        assertEquals("success", result);
        assertEquals(gold + 150000, GameData.getWealth().getGold());
    }

    @Test
    public void paidAlienUnlockSurvivesRestart() throws Exception {
        loadGameData();
        SGUnity.payOk = true;
        // Each payment is granted and saved; locking in memory afterwards and then calling the
        // private readData as the next start would shows that the unlock is read back from
        // storage, not kept in memory.
        GMessage.send(5, notice(5)); // unlocks alien 2
        idle();
        GMessage.send(6, notice(6)); // unlocks alien 3
        idle();
        GameData.getAlienData(2).lock();
        GameData.getAlienData(3).lock();
        Method readData = GameData.class.getDeclaredMethod("readData"); // as at the next start
        readData.setAccessible(true);
        readData.invoke(null);
        assertTrue(GameData.getAlienData(2).isUnlock());
        assertTrue(GameData.getAlienData(3).isUnlock());
    }

    @Test
    public void errorCodeShowsErrorDialogWithButtonAtBottomCentre() {
        new AndroidMessage().error();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The content frame holds one more FrameLayout whose children are the image (child 0) and
        // the button (child 1).
        ViewGroup frame = (ViewGroup) dialog.findViewById(android.R.id.content);
        frame = (ViewGroup) frame.getChildAt(0);
        ImageView image = (ImageView) frame.getChildAt(0);
        assertEquals(R.drawable.chucuo001, shadowOf(image.getDrawable()).getCreatedFromResId());
        Button button = (Button) frame.getChildAt(1);
        assertEquals(R.drawable.tongji012, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) button.getLayoutParams()).gravity);
        // Bottom-centre check: the button's bottom touches the frame's height, and the mean of its
        // left and right equals half the frame width.
        assertEquals(frame.getHeight(), button.getBottom());
        assertEquals(frame.getWidth() / 2, (button.getLeft() + button.getRight()) / 2);

        // A click must both dismiss the dialog and finish the activity.
        button.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitCodeConfirmsThroughSdk() {
        // With "exitgame" set to "1" the exit is confirmed through the SGUnity side, so
        // GMessage.exit ends up finishing the activity and setting xuerem.finished.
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
        // The dialer is asked for through an ACTION_DIAL intent with a tel: URI; only the scheme
        // is checked, not the number.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
    }

    @Test
    public void loadScreenReplaysAndDeletesLostOrders() {
        loadGameData();
        Gdx.gl = Gdx.gl20 = HeadlessGdx.gl(); // the GL thread never runs here: a GL that compiles and links
        GameStage.init(848, 480);
        // Two stored lost orders with pay ids 9 and 12. One render must replay both, adding 150000
        // gold (the same goods as purchase 9 above) and 400 diamonds, and it must empty the
        // preferences so they are not granted again.
        activity.getSharedPreferences("lost_order", 0).edit().putString("a", "9").putString("b", "12").commit();
        int gold = GameData.getWealth().getGold();
        int diamond = GameData.getWealth().getDiamond();
        // isHuaWei is set to true for this test only, and tearDown puts it back.
        LoadScreen.isHuaWei = true;
        SGUnity.config.put("ab", "0"); // getMultiPag 0: the game starts as soon as loading is done
        final boolean[] ended = {false};
        new LoadScreen(new LoadScreen.LoadTask() {
            public void load() {
            }

            public void begin() {
            }

            public void end() {
                ended[0] = true;
            }
        }, null).render(0.016f);
        assertTrue(ended[0]);
        assertEquals(gold + 150000, GameData.getWealth().getGold());
        assertEquals(diamond + 400, GameData.getWealth().getDiamond());
        assertTrue(activity.getSharedPreferences("lost_order", 0).getAll().isEmpty());
    }
}

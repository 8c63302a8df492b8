/*
 * Adapts the SGUnity payment SDK to IPay. init() creates and initialises the SDK object and reads
 * the gift setting; every other method uses untity, so init() must run first or they throw
 * NullPointerException. pay() reports results through GMessage success, fail and cancel calls, and
 * exitGame() picks how to leave from a config flag and the SDK's channel name. getMultiPag() both
 * returns the "ab" value and pushes SDK config flags into MyTools and LoadScreen. The static
 * isTest switch bypasses the SDK in pay() and forces fixed values in getValue() and getMultiPag().
 */
package com.selrelio;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.LoadScreen;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.tools.MyTools;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;

public class FeePay extends IPay.PayDefault {
    private SGUnity untity;
    private Activity activity;
    public static boolean isTest = false;// true:版本是免费版

    public FeePay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void init() {
        untity = new SGUnity(activity, new UnityInitCallback() {
            public void success() {	// 初始化成功
                Log.e("PAY", "init.UnityInitCallback.success");
            }

            public void fail(String err) {	// 初始化失败
                Log.e("PAY", "init.UnityInitCallback.fail:" + err);
            }
        });

        // onCreate then init, so the gift config below is read from an initialised object; the
        // init callbacks only log.
        untity.onCreate();
        untity.init();
        initGift();
    }

    private void initGift() {
        try {
            String gift = untity.getConfig("gift");

            // A missing gift key defaults to type 1; a non-numeric value throws, is caught, and
            // leaves both PopUp fields at their previous values.
            if (gift == null) {
                gift = "1";
            }

            PopUp.Gift_Type = Integer.parseInt(gift);
            // The pass-rank gift type starts equal to the general one.
            PopUp.Gift_Type_passrank = PopUp.Gift_Type;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pay(int payId) {
        // Test builds report success without contacting the SDK.
        if (isTest) {
            GMessage.sendSuccess();
            return ;
        }

        // When canalId is 4 the item is granted and both data stores are saved before the SDK is
        // called; the SDK call below still runs and its callback still sends a result.
        if (GMessage.canalId() == 4) {
            PopUp.success(payId);
            GameData.writeData();
            GameData.writeWealth();
        }

        untity.pay(99, payId, new UnityPayCallback() {
            public void paySuccess(int payIndex) {
                GMessage.sendSuccess();
            }

            public void payFail(int payIndex, String err) {
                GMessage.sendFail();
                Toast.makeText(activity, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            public void payCancel(int payIndex) {
                GMessage.sendCancel();
                Toast.makeText(activity, "购买取消", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void exitGame() {
        untity.exitGame(new UnityExitCallback() {
            public void exit() {
                // A config "exitgame" of "1" takes priority over the channel checks: only
                // xuerem.me is finished and xuerem.finished set, with no System.exit.
                if ("1".equals(untity.getConfig("exitgame"))) {
                    xuerem.me.finish();
                    xuerem.finished = true;
                } else if ("huawei".equals(untity.getName()) || "anzhi".equals(untity.getName())
                        || "meitu".equals(untity.getName()) || "qihu".equals(untity.getName())) {
                    // This set of channel names ends the process through AppUtil.exitGameProcess.
                    AppUtil.exitGameProcess(activity);
                } else if ("oppo".equals(untity.getName()) || "vivo".equals(untity.getName())
                        || "ali".equals(untity.getName())) {
                    activity.finish();
                    // In this group only the first name keeps the process alive after finish();
                    // the other two also call System.exit(0).
                    if (!("oppo".equals(untity.getName()))) {
                        System.exit(0);
                    }
                } else {
                    // Any other channel finishes the activity and kills the process.
                    activity.finish();
                    System.exit(0);
                }
            }

            public void cancel() {
                // Cancelling leaves the game running and only shows a long toast.
                xuerem.toast("取消退出", Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public boolean moreGameShow() {
        return untity.moreGameShow();
    }

    @Override
    public boolean exitGameShow() {
        return untity.exitGameShow();
    }

    @Override
    public String payName() {
        return untity.getName();
    }

    @Override
    public void pauseGame() {
        untity.pause();
    }

    @Override
    public void moreGame() {
        untity.moreGame();
    }

    @Override
    public int getValue() {
        String strValue = untity.getConfig("value");
        // Stays -1 when "value" is absent or not an integer; isTest then forces 3, so "7" gives 7
        // normally but 3 in a test build.
        int value = -1;

        if (strValue != null) {
            try {
                value = Integer.parseInt(strValue);
            } catch (NumberFormatException e) {}
        }

        if (isTest) {
            value = 3;
        }

        return value;
    }

    @Override
    public int getMultiPag() {
        String ab = untity.getConfig("ab");
        // ret stays 0 if "ab" is present but not an integer and becomes 4 if "ab" is absent; "2"
        // returns 2.
        int ret = 0;

        if (ab != null) {
            try {
                ret = Integer.parseInt(ab);
            } catch (NumberFormatException e) {}
        } else {
            ret = 4;
        }

        // Each flag changes only when its key exists, so an absent key keeps whatever MyTools
        // already holds; "buy" and "superBuy" turn their flag on for "0", "dial" for "1".
        if (untity.getConfig("buy") != null) {
            MyTools.getIntance().setLingQu("0".equals(untity.getConfig("buy")));
        }

        if (untity.getConfig("superBuy") != null) {
            MyTools.getIntance().setQuanPingKouFei("0".equals(untity.getConfig("superBuy")));
        }

        if (untity.getConfig("dial") != null) {
            MyTools.getIntance().setZhuanPan("1".equals(untity.getConfig("dial")));
        }

        if (untity.getConfig("loadTime") != null) {
            MyTools.getIntance().setLoadTime(Integer.parseInt(untity.getConfig("loadTime")));
        }

        if (untity.getConfig("dialTime") != null) {
            MyTools.getIntance().setZhuanpanTime(Integer.parseInt(untity.getConfig("dialTime")));
        }

        if (untity.getConfig("startgame") != null) {
            MyTools.getIntance().setPopgift("0".equals(untity.getConfig("startgame")));
        }

        // Unlike the keyed flags, this one is set on every call, true only when getSmall() is 0.
        MyTools.getIntance().setXinshoubaoxiangprice(untity.getSmall() == 0);
        if (untity.getConfig("blur") != null) {
            MyTools.getIntance().setPriceType(Integer.valueOf(untity.getConfig("blur")));
        }

        if ("mi".equals(untity.getName())) {
            MyTools.getIntance().setXiaoMi(true);
        }

        if ("huawei".equals(untity.getName())) {
            LoadScreen.isHuaWei = true;
        }

        // Applied after the config, so in test builds these three flags and the return value of 3
        // win over the SDK settings.
        if (isTest) {
            ret = 3;
            MyTools.getIntance().setPopgift(true);
            MyTools.getIntance().setZhuanPan(true);
            MyTools.getIntance().setQuanPingKouFei(false);
        }

        return ret;
    }

    @Override
    public String getConfig(String key) {
        return untity.getConfig(key);
    }

    @Override
    public void baidulogin() {
        // Passes a null callback, so nothing here learns the login outcome.
        untity.login(null);
    }

    /**
     * These lifecycle hooks forward to the SDK unchanged and also need init() to have run.
     */
    @Override
    public void onPause() {
        untity.onPause();
    }

    @Override
    public void onResume() {
        untity.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        untity.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestart() {
        untity.onRestart();
    }

    @Override
    public void onStart() {
        untity.onStart();
    }

    @Override
    public void onStop() {
        untity.onStop();
    }

    @Override
    public void onDestroy() {
        untity.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        untity.onNewIntent(intent);
    }
}

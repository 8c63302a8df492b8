/*
 * Builds the purchase popups and reward popups as Receive groups, and decides which gift or unit
 * offer to show. Each purchase popup is made by createPopWindows: it sizes the group to a
 * background texture, chooses a button layout from GMessage.getMultiPag(), and links the buy and
 * close listeners to a NoticeInterface. A buy tap starts GMessage.send; its callbacks close the
 * popup and then run success() or fail() for the pay id. success() unlocks units or records
 * teaching steps, then hands the pay id to PayItem.executeGoods. The reward popups at the end
 * grant goods directly when their receive button is tapped, then save with GameData.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.BuyPayEnum;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.data.Spot;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.ui.FirstCancel;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.gameLogic.ui.LockUI;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.MyTools;
import com.selrelio.tools.PayItem;
import com.zifeiyu.tools.Tools;

/**
 * Every member is static. Gift_Type is shared by box(), ChoiceGift() and isOneGif(), so changing
 * it changes which gift all three refer to.
 */
public class PopUp {

    /**
     * SMALL is passed as the layout type for the compact layout. The position helpers treat only
     * type == 0 as the standard layout. SMALL is also the starting Gift_Type, which box() maps to
     * JingYingLiBao.
     */
    private static final int SMALL = 1;
    private static final int BIG = 0;

    public static final int TO_RANK = 3;

    /** 礼包弹窗类型 */
    public static int Gift_Type = SMALL;
    /**关卡通关*/
    public static int Gift_Type_passrank = SMALL;
    public static int changeGiftID1 = 2;

    /** true:付费区 false:免费区*/
    public static boolean isPopFee()
    {
        // Under pack value 3 any rank above 0 counts as paid. Under other packs the rank must
        // exceed 3 and the pack value must be non-zero. For example, rank 2 is paid under pack 3
        // but free under pack 1.
        if(isD())
        {
            return GameLogic.getRank() > 0;
        }

        return GameLogic.getRank() > 3 && GMessage.getMultiPag() > 0;
    }

    public static boolean isA()
    {
        // Pack value 0 is the only one that isActivity() treats as not activated.
        return GMessage.getMultiPag() == 0;
    }

    public static boolean isC()
    {
        return GMessage.getMultiPag() == 2;
    }

    public static boolean isD()
    {
        return GMessage.getMultiPag() == 3;
    }

    public static boolean isE()
    {
        return GMessage.getMultiPag() == 4;
    }

    public static boolean isPag(int value)
    {
        // Compares against the raw pack value. The isA/isC/isD/isE helpers are fixed cases of this
        // test.
        return GMessage.getMultiPag() == value;
    }

    /** 计费激活*/
    public static boolean isActivity()
    {
        return !isA();
    }

    public static boolean isTowMBSDK()
    {
        // True only for pack value 1 with simId 0. The purchase flow then retries a cancelled
        // payment once instead of closing.
        return isPag(1) && GMessage.simId() == 0;
    }

    /** 按礼包类型创建礼包界面*/
    public static Receive box()
    {
        Receive receive = null;
        // Gift types 0 to 3 map to four gift popups. Any other value falls through and returns
        // null, so callers must handle null. With the default Gift_Type of 1 this returns the
        // JingYingLiBao popup.
        switch(Gift_Type)
        {
            case 0:
                receive = RuMenLiBao();
                break;
            case 1:
                receive = JingYingLiBao();
                break;
            case 2:
                receive = ZhanShenLiBao();
                break;
            case 3:
                receive = ZhanliChongCiLiBao();
                break;
        }

        return receive;
    }

    /** 礼包创建界面*/
    public static Receive ChoiceGift()
    {
        Receive receive = null;
        // Uses the same Gift_Type to popup mapping as box(), so both always build the same gift
        // for a given Gift_Type.
        switch(Gift_Type)
        {
            case 0:
                receive = RuMenLiBao();
                break;
            case 1:
                receive = JingYingLiBao();
                break;
            case 2:
                receive = ZhanShenLiBao();
                break;
            case 3:
                receive = ZhanliChongCiLiBao();
                break;
        }

        return receive;
    }

    /** 返回是否gif界面*/
    public static boolean isOneGif(int payID)
    {
        boolean isonegift = false;
        // Returns true only when payID is the pay id tied to the current Gift_Type, the pack is
        // not 0, and Teaching.isOneGif() is still false. The close button uses this to show
        // FirstCancel once before really closing.
        switch(Gift_Type)
        {
            case 0:
                isonegift = (payID == BuyPayEnum.pay15.getId() && !PopUp.isA() && !Teaching.isOneGif());
                break;
            case 1:
                isonegift = (payID == BuyPayEnum.pay16.getId() && !PopUp.isA() && !Teaching.isOneGif());
                break;
            case 2:
                isonegift = (payID == BuyPayEnum.pay17.getId() && !PopUp.isA() && !Teaching.isOneGif());
                break;
            case 3:
                isonegift = (payID == BuyPayEnum.pay0.getId() && !PopUp.isA() && !Teaching.isOneGif());
                break;
        }
        return isonegift;
    }

    /** 阵亡后引导购买*/
    public static Receive reviveClose()
    {
        AlienData alienX = GameData.getAlienData(GameData.A_X);
        // If the A_X unit is still locked, it is offered after death (pay id 7); otherwise the
        // current gift box is shown.
        if(!alienX.isUnlock())
        {
            return ZhaoHuanX(null);
        }
        else
        {
            return box();
        }
    }

    /** 通关后引导购买*/
    public static Receive passRank()
    {
        AlienData alienDiJa = GameData.getAlienData(GameData.A_DJ);
        // Same choice as reviveClose, but for the A_DJ unit (pay id 6) after a level is cleared.
        if(!alienDiJa.isUnlock())
        {
            return ZhaoHuanDiJa(null);
        }
        else
        {
            return box();
        }
    }

    private static void closeTip() {}

    private static TextureRegion region(int id)
    {
        // Every texture in this class is looked up by PAK_ASSETS id through Tools.getImage.
        return Tools.getImage(id);
    }

    public static Receive createPopWindows(int texID, final int buyPayId, final Runnable success)
    {
        // Uses a vertical price offset of 0 and layout type 0, the standard layout.
        return createPopWindows(texID, buyPayId, success, 0, 0);
    }

    public static Receive createPopWindows(int texID, final int buyPayId, final Runnable success, int iosType)
    {
        return createPopWindows(texID, buyPayId, success, iosType, 0);
    }

    /**魔币创建计费类型*/
    public static Receive createPopWindowsGif(int texID, int payId, Runnable success)
    {
        // Uses the SMALL layout with no price offset.
        return createPopWindows(texID, payId, success, 0, SMALL);
    }

    /**
     * texID表示要显示的ui，iosType为大图价钱的纵向偏移，
     * type == 0表示标准布局，否则为小布局。
     */
    public static Receive createPopWindows(int texID, final int buyPayId, final Runnable success, int iosType, int type)
    {
        // The popup holds everything in one Receive. The buy and close listeners are built first
        // and then attached to whichever controls the layout switch adds.
        System.err.println("创建计费弹出框  resId======" + texID + " buyPayId=" + buyPayId);
        // 容器
        final Receive receive = Receive.receive();

        // 图片背景
        FreeActor background = FreeActor.createTextureActor(region(texID));
        receive.addActor(background);

        // The group takes the background's size, so every child position below is local to the
        // background image.
        float groupWidth = background.getWidth();
        float groupHeigh = background.getHeight();

        receive.setSize(groupWidth, groupHeigh);

        // The popup's own position comes from the same layout type. For example, type 0 places it
        // with Spot(0, 100, 40) and the small layout with Spot(0, 180, 60).
        Spot postion = getPostion(type);
        receive.setPosition(postion.x, postion.y);
        receive.setOrigin(Align.center);

        // 计费成功
        final Runnable successRunnable = new Runnable() {
            @Override
            public void run() {
                // 关闭计费小界面
                receive.sure();

                // 计费回调
                PopUp.success(buyPayId);

                if (success != null) {
                    success.run();
                }

                // 添加特效
                GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.max));
            }
        };

        // 计费监听接口
        final NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {

            // 发送成功
            @Override
            public void sendSuccess() {
                // 显示计费小界面
                receive.setVisible(true);

                // The outer sendSuccess does not mean payment succeeded. It is what a buy tap
                // calls, and it starts the real payment with an inner adapter. It also makes the
                // popup visible again, since the close path may have hidden it before showing
                // FirstCancel.
                GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
                    @Override
                    public void sendSuccess() {

                        // Under pack 3, a successful payment while GameSuccess.isLuck is 1 moves
                        // it to 2 before the success steps run.
                        if (PopUp.isD()&&GameSuccess.isLuck==1){
                            GameSuccess.isLuck=2;
                        }
                        successRunnable.run();
                    }

                    @Override
                    public void sendFail() {

                        System.err.println("noticeInterface sendFail isD()="+PopUp.isD()+" GameSuccess.isLuck="+GameSuccess.isLuck);
                        // Under pack 3 with isLuck 1, a failed payment is also reported through
                        // GMessage.sendCancel. Then the popup closes and fail() runs for the pay
                        // id.
                        if (PopUp.isD()&&GameSuccess.isLuck==1){
                            GMessage.sendCancel();
                        }

                        // 关闭  计费小界面
                        receive.sure();
                        PopUp.fail(buyPayId);
                    }

                    @Override
                    public void sendCancel() {
                        System.err.println("noticeInterface sendCancel isD()="+PopUp.isD()+" GameSuccess.isLuck="+GameSuccess.isLuck);

                        // Uses the same pack 3 / isLuck 1 cancel report as the fail path.
                        if (PopUp.isD()&&GameSuccess.isLuck==1){
                            GMessage.sendCancel();
                        }

                        // When isTowMBSDK() is true, a cancelled payment is sent once more with
                        // the same pay id. The retry adapter does not retry again, so there are at
                        // most two attempts.
                        if (PopUp.isTowMBSDK()){
                            // 再次计费
                            GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {

                                @Override
                                public void sendSuccess() {
                                    successRunnable.run();
                                }

                                @Override
                                public void sendFail() {
                                    // 关闭  计费小界面
                                    receive.sure();
                                    PopUp.fail(buyPayId);
                                }

                                @Override
                                public void sendCancel() {
                                    // 关闭  计费小界面
                                    receive.sure();
                                }
                            });
                        }
                        else{
                            // 关闭  计费小界面
                            receive.sure();
                        }

                    }
                });
            }

            // 用户关闭计费界面
            @Override
            public void sendCancel() {
                System.err.println("noticeInterface sendCancel 2 isD()="+PopUp.isD()+" GameSuccess.isLuck="+GameSuccess.isLuck);
                if (PopUp.isD()&&GameSuccess.isLuck==1){
                    GMessage.sendCancel();
                }
                // Uses close() rather than sure(). The success and fail paths close with sure().
                receive.close();
                // 关闭展示界面
                PopUp.closeTip();
            }
        };

        // 点击购买按钮
        final ClickListener buyClickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A tap counted as the second of a quick double tap is ignored, so a fast double
                // tap starts only one payment.
                if (getTapCount() <= 1) {
                    noticeInterface.sendSuccess();
                }
            }
        };

        // 点击关闭按钮
        final ClickListener closeClieckListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The first refusal of the current gift hides this popup and puts FirstCancel at
                // the parent's centre. Teaching.buyOneGif() then marks the refusal so later closes
                // skip it. FirstCancel receives noticeInterface, so it can still start or cancel
                // the payment.
                if (PopUp.isOneGif(buyPayId))
                {
                    FirstCancel firstcancel=new FirstCancel(noticeInterface);
                    firstcancel.initUI();
                    Group group=receive.getParent();
                    // 424 by 240 is the centre of the 848 by 480 area also used for the
                    // full-screen buy panel.
                    firstcancel.setPosition(424.0F, 240.0F, Align.center);
                    receive.setVisible(false);
                    group.addActor(firstcancel);
                    Teaching.buyOneGif();
                    System.err.println("拒绝");
                }
                else {
                    System.err.println("关闭收费界面");
                    noticeInterface.sendCancel();
                }
            }
        };

        // 购买按钮
        TouchButton buyButton = GameAssist.getBuyButton();
        buyButton.addListener(buyClickListener);

        // 领取按钮
        TouchButton buyReceive = GameAssist.getReceiveButton();
        buyReceive.addListener(buyClickListener);

        // 大价钱控件
        FreeActor bigImage = FreeActor.createTextureActor(region(getMoneyBigImage(buyPayId)));

        // 价钱控件
        FreeActor smallImage = FreeActor.createTextureActor(region(getMoneySmallImage(buyPayId)));
        // The small price image starts half transparent. The price type block below may replace
        // this colour.
        smallImage.getColor().a = 0.5F;

        // 关闭按钮控件
        TextureButton close = GameAssist.getCloseButton();
        close.addListener(closeClieckListener);

        // 全屏点击购买层
        FreeGroup buyPanle = FreeGroup.group();
        // The panel covers 848 by 480. In layouts 1 and 3 it is moved by minus the popup position,
        // so it covers the whole screen from the parent's origin and any tap on it buys.
        buyPanle.setSize(848, 480);//创建一个新的组。
        buyPanle.addListener(buyClickListener);//组的监听

        TextureButton sure = GameAssist.getSureButton();
        sure.addListener(buyClickListener);//按钮的监听

        TouchButton cancel = GameAssist.getCancel();
        cancel.addListener(closeClieckListener);

        // The layout depends on the pack value. Only listeners and controls added to the popup
        // here are active.
        switch(GMessage.getMultiPag())
        {
            // Pack values not listed below, including 2, use a close button at top right, the
            // small price centred horizontally, and the buy button at bottom right.
            default:
                postion = getRightTop(type);
                close.setPosition(postion.x, postion.y, Align.center);
                receive.addActor(close);

                // 布局
                smallImage.setPosition(receive.getWidth()/2, getSmallPostion(type).y, Align.center);
                receive.addActor(smallImage);

                // 布局
                postion = getRightBottom(type);
                buyButton.setPosition(postion.x, postion.y);
                receive.addActor(buyButton);
                break;

            // Pack 0 shows the big price image shifted by iosType, with buy at bottom left and
            // cancel at bottom right. The cancel control uses the close listener.
            case 0:
                postion = getPrice(type);
                bigImage.setPosition(postion.x, postion.y + iosType);
                receive.addActor(bigImage);

                // 布局
                postion = getLeftBottom(type);
                buyButton.setPosition(postion.x, postion.y);
                receive.addActor(buyButton);

                // 布局
                postion = getRightBottom(type);
                cancel.setPosition(postion.x, postion.y);
                receive.addActor(cancel);
                break;

            // Pack 1 adds the full-screen buy panel under the other controls, so taps that miss a
            // button still buy.
            case 1:
                postion = getPostion(type);
                buyPanle.setPosition(-postion.x,-postion.y);
                receive.addActor(buyPanle);

                postion = getLeftTop(type);
                close.setRegion(region(PAK_ASSETS.IMG_CLOSE2));
                close.setPosition(postion.x, postion.y, Align.center);
                receive.addActor(close);

                // The close button is hidden at first and shown by an action after a 2 second
                // delay.
                close.setVisible(false);
                close.addAction(Actions.delay(2, Actions.show()));
                // Uses the receive variant of the small price image; both variants pass through
                // the same selection code.
                smallImage.setRegion(region(getMoneySmallImage(buyPayId, true)));
                smallImage.setPosition(receive.getWidth()/2,getSmallPostion(type).y, Align.center);
                receive.addActor(smallImage);

                postion = getRightTop(type);
                sure.setPosition(postion.x, postion.y, Align.center);
                receive.addActor(sure);

                postion = getRightBottom(type);
                buyReceive.setPosition(postion.x, postion.y);
                receive.addActor(buyReceive);
                break;

            // Pack 3 builds the same layout as pack 1. The block after the switch then changes
            // which buy control and panel are shown.
            case 3:
                postion = getPostion(type);
                buyPanle.setPosition(-postion.x,-postion.y);
                receive.addActor(buyPanle);

                postion = getLeftTop(type);
                close.setRegion(region(PAK_ASSETS.IMG_CLOSE2));
                close.setPosition(postion.x, postion.y, Align.center);
                close.setVisible(false);
                receive.addActor(close);

                close.addAction(Actions.delay(2, Actions.show()));
                smallImage.setRegion(region(getMoneySmallImage(buyPayId, true)));
                smallImage.setPosition(receive.getWidth()/2,getSmallPostion(type).y, Align.center);
                receive.addActor(smallImage);

                postion = getRightTop(type);
                sure.setPosition(postion.x, postion.y, Align.center);
                receive.addActor(sure);

                postion = getRightBottom(type);
                buyReceive.setPosition(postion.x, postion.y);
                receive.addActor(buyReceive);
                break;

            // Packs 4 and 5 use the big price image with a close button at top right and the buy
            // button at bottom right.
            case 4:
            case 5:
                postion = getPrice(type);
                bigImage.setPosition(postion.x, postion.y + iosType);
                receive.addActor(bigImage);

                //close
                postion = getRightTop(type);
                close.setPosition(postion.x, postion.y, Align.center);
                receive.addActor(close);

                // 布局
                postion = getRightBottom(type);
                buyButton.setPosition(postion.x, postion.y);
                receive.addActor(buyButton);
                break;
        }

        // For pack 3, isLingQu picks the receive button or the buy button at bottom right and
        // hides the other one. The buy panel stays visible only when isQuanPingKouFei() is true.
        if(GMessage.getMultiPag() == 3)
        {
            if(MyTools.getIntance().isLingQu())
            {
                buyButton.setVisible(false);
                postion = getRightBottom(type);
                buyReceive.setPosition(postion.x, postion.y);
                receive.addActor(buyReceive);
            }
            else
            {
                buyReceive.setVisible(false);
                postion = getRightBottom(type);
                buyButton.setPosition(postion.x, postion.y);
                receive.addActor(buyButton);
            }

            if(!MyTools.getIntance().isQuanPingKouFei())
            {
                buyPanle.setVisible(false);
            }
        }

        // Price tinting is skipped for packs 0 and 4. For other packs, getPriceType() sets the
        // small price's colour or swaps it for text.
        if(GMessage.getMultiPag() != 0 &&  GMessage.getMultiPag() != 4 )
        {
            // Colours use the RGBA8888 int form. Type 0 gives a near-white tint at half alpha, and
            // type 1 gives opaque yellow (0xFFFF00FF).
            if(MyTools.getIntance().getPriceType() == 0)
            {
                smallImage.setColor(new Color(0xFFFFF0FF));
                smallImage.getColor().a = 0.5F;
            }
            else if(MyTools.getIntance().getPriceType() == 1)
            {
                smallImage.setColor(new Color(0xFFFF00FF));
                smallImage.getColor().a = 1F;
            }
            else if(MyTools.getIntance().getPriceType() == 2)
            {
                // Price type 2 replaces the price image with text built from getJXMoneyText.
                // The text offsets are relative to the background and depend on the layout type.
                smallImage.setVisible(false);

                // For example, pay id 15 produces "仅需14元" in a 93 by 20 centred box.
                GTextActor priceText = new GTextActor(GameAssist.getBitmapFont1());
                receive.addActor(priceText);

                priceText.setSize(93, 20);
                priceText.setText("仅需"+ PopUp.getJXMoneyText(buyPayId)+"元");
                priceText.setAlignment(Align.center);

                // The standard layout places the text at background + (172, 300), and the small
                // layout at background + (39, 272).
                if(type == 0)
                {
                    priceText.setPosition(background.getX() +172, background.getY() +300);
                }
                else
                {
                    priceText.setPosition(background.getX() +39, background.getY() +272);
                }
            }
        }

        return receive;
    }

    /** 计费页面特惠文字配置*/
    private static String  getJXMoneyText(int buyPayId) {
        String price = "0.1";

        // Maps pay ids to the displayed price string. Ids not listed, such as 11 or 13, keep
        // "0.1". For example, ids 0, 7 and 9 show "29".
        switch(buyPayId)
        {
            case 0:
            case 7:
            case 9:			price = "29"; break;
            case 1:
            case 6:
            case 8:
            case 10:
            case 12:			price = "20"; break;
            case 2:
            case 5:
            case 14:			price = "10"; break;
            // Pay id 3 shows "0.1" when isXinshoubaoxiangprice() is true and "0.01" otherwise.
            case 3: {
                if(MyTools.getIntance().isXinshoubaoxiangprice())
                {
                    price = "0.1";
                }
                else
                {
                    price = "0.01";
                }
                break;
            }
            case 4:            price = "8"; break;
            case 15:			price = "14"; break;
            case 16:			price = "21"; break;
            case 17:			price = "28"; break;
        }
        return price;
    }

    /** 左上范围*/
    private static Spot getLeftTop(int type)
    {
        // The position helpers return one fixed Spot for the standard layout (type 0) and another
        // for any other type. Their x and y are read as local positions inside the popup.
        if(type == 0)
        {
            return new Spot(0, 150, 105);
        }

        return new Spot(0, 35, 100);
    }

    /** 右上范围*/
    private static Spot getRightTop(int type)
    {
        if(type == 0)
        {
            return new  Spot(0, 557, 105);
        }

        return new Spot(0, 440, 100);
    }

    /** 左下范围*/
    private static Spot getLeftBottom(int type)
    {
        if(type == 0)
        {
            return new Spot(0, 130, 350);
        }

        return new Spot(0, 10, 320);
    }

    /** 右下范围*/
    private static Spot getRightBottom(int type)
    {
        if(type == 0)
        {
            return new Spot(0, 415, 350);
        }

        return new Spot(0, 300, 320);
    }

    /** 大图价钱位置*/
    private static Spot getPrice(int type)
    {
        if(type == 0)
        {
            return new Spot(0, 365, 210);
        }

        return new Spot(0, 250, 250);
    }

    /** 弹框位置*/
    private static Spot getPostion(int type)
    {
        // Unlike the other helpers, this one gives the popup's own position in its parent. It is
        // also reused, negated, to move the full-screen buy panel back to the origin.
        if(type == 0)
        {
            return new Spot(0, 100, 40);
        }

        return new Spot(0, 180, 60);
    }

    /** 小价格范围*/
    private static Spot getSmallPostion(int type)
    {
        if(type == 0)
        {
            return new Spot(0, 0, 420);
        }

        return new Spot(0, 0, 400);
    }

    public static void success(int buyPayId)
    {
        // Grants the effects tied to some pay ids. PayItem.executeGoods then runs for every pay
        // id, including ones with no case here.
        switch(buyPayId)
        {
            case 3:			    Teaching.buyXS_Gif(); break;
            case 5:				GameData.unlockAlien(2); break;
            // Pay id 6 ends the trial run when Teaching.getTryOut() is below 4, then unlocks unit
            // 3 for good.
            case 6:				if(Teaching.getTryOut() < 4){Teaching.TryEnd();} GameData.unlockAlien(3); break;
            case 7:				GameData.unlockAlien(4); break;

            case 15:
            case 16:
            case 17:              giftChange(); break;
        }

        PayItem.executeGoods(buyPayId);
    }

    /** 计费失败*/
    public static void fail(int buyPayId)
    {
        // Only gift ids 15, 16 and 17 do anything on failure; they call giftChange(), as success()
        // does.
        switch(buyPayId)
        {
            case 15:
            case 16:
            case 17:              giftChange(); break;
        }
    }

    public static void giftChange() {}

    private static int getMoneyBigImage(int buyPayId)
    {
        // Picks the big price texture and defaults to IMG_1JIAO for unlisted ids. For example, ids
        // 1, 6, 8, 10 and 12 give IMG_20YUAN.
        int resId = PAK_ASSETS.IMG_1JIAO;

        switch(buyPayId)
        {
            // For pay id 3, a pay name of "ctcc" or "cucc" keeps the default. "cmcc" gives
            // IMG_001YUAN. Any other name picks by isXinshoubaoxiangprice(), as getJXMoneyText
            // does.
            case 3:			if(! isMom()) //非移动
            {
                if(isMom1()) //移动
                {
                    resId = PAK_ASSETS.IMG_001YUAN;
                }
                else
                {
                    if(GMessage.canalId() != 2 && GMessage.simId() == 0)
                    {
                    }

                    if(MyTools.getIntance().isXinshoubaoxiangprice())
                    {
                        resId = PAK_ASSETS.IMG_1JIAO;
                    }
                    else
                    {
                        resId = PAK_ASSETS.IMG_001YUAN;
                    }
                }

            }

                break;

            case 0:
            case 7:
            case 9:            resId = PAK_ASSETS.IMG_29YUAN; break;
            case 1:
            case 6:
            case 8:
            case 10:
            case 12:			resId = PAK_ASSETS.IMG_20YUAN; break;
            case 2:
            case 5:
            case 14:			resId = PAK_ASSETS.IMG_10YUAN; break;
            case 15:			resId = PAK_ASSETS.IMG_PRICE_A14; break;
            case 16:			resId = PAK_ASSETS.IMG_PRICE_A21; break;
            case 17:           resId = PAK_ASSETS.IMG_PRICE_A28; break;
        }

        return resId;
    }

    private static int getMoneySmallImage(int buyPayId)
    {
        return getMoneySmallImage(buyPayId, false);
    }

    private static int getMoneySmallImage(int buyPayId, boolean receive)
    {
        // The default small price depends on isLingQu. Each listed id then picks a normal or
        // receive-style texture by the same flag.
        int resId = PAK_ASSETS.IMG_JINXU1JIAO;
        //是否领取-- 是领取 变色图
        if(MyTools.getIntance().isLingQu())
        {
            resId = PAK_ASSETS.IMG_JINXU1JIAO_R;
        }

        switch(buyPayId)
        {
            // Pay id 3 follows the same pay-name rules as the big image: "ctcc" and "cucc" keep
            // the default, "cmcc" gives IMG_JINXU001, and other names pick by
            // isXinshoubaoxiangprice().
            case 3:			if(! isMom()) //非移动
            {
                if(isMom1()) //移动
                {
                    resId = PAK_ASSETS.IMG_JINXU001;
                }
                else
                {
                    if(GMessage.canalId() != 2 && GMessage.simId() == 0 && MyTools.getIntance().isLingQu())
                    {
                    }

                    if(MyTools.getIntance().isXinshoubaoxiangprice())
                    {
                        resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_JINXU1JIAO_R : PAK_ASSETS.IMG_JINXU1JIAO;
                    }
                    else
                    {
                        resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_JINXU001_R : PAK_ASSETS.IMG_JINXU001;
                    }
                }
            }
            break;

            case 0:
            case 7:
            case 9:            resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_JINXU29_R : PAK_ASSETS.IMG_JINXU29; break;
            case 1:
            case 6:
            case 8:
            case 10:
            case 12:			resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_JINXU20_R : PAK_ASSETS.IMG_JINXU20; break;
            case 2:
            case 5:
            case 14:			resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_JINXU10_R : PAK_ASSETS.IMG_JINXU10; break;
            case 15:			resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_PRICE_B14 : PAK_ASSETS.IMG_PRICE_B14B; break; //入门礼包
            case 16:			resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_PRICE_B21 : PAK_ASSETS.IMG_PRICE_B21B; break; //精英礼包
            case 17:           resId = MyTools.getIntance().isLingQu() ? PAK_ASSETS.IMG_PRICE_B28 : PAK_ASSETS.IMG_PRICE_B28B; break; //战神礼包
        }

        return resId;
    }

    private static boolean isMom()
    {
        String car = GMessage.payName();

        // A null pay name returns false without any string comparison.
        if(car != null && ("ctcc".equals(car) || "cucc".equals(car)))
        {
            return true;
        }

        return false;
    }

    private static boolean isMom1()
    {
        String car = GMessage.payName();
        // A null pay name counts as not "cmcc".
        if(car == null){return false;}
        return ("cmcc".equals(car));
    }

    /** 敌甲融岩获得*/
    public static Receive ZhaoHuanDiJa(Runnable success)
    {
        // Pay id 6; after a successful payment, success() unlocks unit 3.
        int id = 6;

        return createPopWindows(PAK_ASSETS.IMG_ZHAOHUANDIJIA, id,success);
    }

    /** 梦毕悠斯*/
    public static Receive ZhaoHuanMengBiYouSi(Runnable success)
    {
        // Pay id 5; after a successful payment, success() unlocks unit 2.
        int id = 5;

        return createPopWindows(PAK_ASSETS.IMG_ZHAOHUANMENGBIYOUSI, id,success);
    }

    /** 获得X星人*/
    public static Receive ZhaoHuanX(Runnable success)
    {
        // Pay id 7; after a successful payment, success() unlocks unit 4.
        int id = 7;

        return createPopWindows(PAK_ASSETS.IMG_ZHAOHUANX, id, success);
    }

    /**
     * Pay id 15 in the standard layout, with the big price image moved by 66 in layouts 0, 4 and
     * 5. A successful purchase calls giftChange() through success().
     */
    public static Receive RuMenLiBao()
    {
        /** 入门礼包*/
        return createPopWindows(PAK_ASSETS.IMG_RUMEN, 15, null,66);

    }
    /**
     * Pay id 16, built the same way as RuMenLiBao with the same 66 price offset.
     */
    public static Receive JingYingLiBao()
    {
        /** 精英礼包*/
        return createPopWindows(PAK_ASSETS.IMG_JINGYING, 16, null,66);

    }
    /**
     * Pay id 17, built the same way as RuMenLiBao with the same 66 price offset.
     */
    public static Receive ZhanShenLiBao()
    {
        /** 战神礼包*/
        return createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17, null,66);

    }
    /**
     * Pay id 2, standard layout with the 66 price offset. Its displayed price is "10".
     */
    public static Receive ChaoRenDaLiBao()
    {
        /** 超人大礼包*/
        return createPopWindows(PAK_ASSETS.IMG_CHAORENLIBAO, 2, null,66);

    }
    /**
     * Pay id 0, standard layout with the 66 price offset. Its displayed price is "29".
     */
    public static Receive ZhanliChongCiLiBao()
    {
        /** 战力冲刺礼包*/
        return createPopWindows(PAK_ASSETS.IMG_CHONGCULIBAO, 0, null,66);

    }

    /**
     * Pay id 1, standard layout with the 66 price offset. Its displayed price is "20".
     */
    public static Receive XianShiDaBaoXiang()
    {
        /** 限时宝箱*/
        return createPopWindows(PAK_ASSETS.IMG_XIANSHIBAOXIANG, 1, null,66);

    }

    /** 金币大宝箱*/
    public static Receive JinBiDaBaoXiang()
    {
        // Pay id 9 in the small layout.
        return createPopWindowsGif(PAK_ASSETS.IMG_JINBIBAOXIANG, 9, null);
    }

    /** 新手宝箱*/
    public static Receive XinShouBaoXiang(Runnable success)
    {
        // Pay id 3 in the small layout. Its price depends on the pay name and on
        // isXinshoubaoxiangprice(), and success() records it through Teaching.buyXS_Gif().
        return createPopWindowsGif(PAK_ASSETS.IMG_XINSHOU, 3, success);
    }

    /** 水晶宝箱*/
    public static Receive ShuijingBaoXiang()
    {
        // Pay id 8 in the small layout.
        return createPopWindowsGif(PAK_ASSETS.IMG_YUZHOUSHUIJING, 8, null);
    }

    /** 钻石大宝箱*/
    public static Receive ZuanSiDaBaoXiang()
    {
        // Pay id 12 in the small layout.
        return createPopWindowsGif(PAK_ASSETS.IMG_ZUANSHIBAOXIANG, 12, null);
    }

    /** 激活奖励 */
    public static Receive activityGift(final Runnable success)
    {
        // A free reward popup with no payment. Its only listener is on the receive button, at the
        // same local position used for bottom-right buttons in the standard layout.
        final Receive receive = Receive.receive();

        // 图片背景
        FreeActor background = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_YUANDANLIBAO));
        receive.addActor(background);

        float groupWidth = background.getWidth();
        float groupHeigh = background.getHeight();

        receive.setSize(groupWidth, groupHeigh);

        // 按钮
        TouchButton button = GameAssist.getReceiveButton();
        button.setPosition(415, 350);
        receive.addActor(button);

        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    // 关闭窗口
                    receive.sure();

                    // The reward is fixed: 1000 consumeX, 3 of expBookA and 2000 gold, all granted
                    // through PayItem in one Goods.
                    Goods goods = new Goods();
                    goods.consumeX = 1000;
                    goods.expBookA = 3;
                    goods.gold = 2000;
                    PayItem.executeGoods(goods);

                    if (success != null) {
                        success.run();
                    }

                    // Wealth is saved after the caller's callback runs, so changes the callback
                    // makes are saved too.
                    GameData.writeWealth();
                }
            }
        });

        receive.setPosition(100, 45);

        receive.setOrigin(Align.center);

        return receive;
    }


    /** 体验地甲融岩 */
    public static Receive TiYanDiJa(final Runnable success)
    {
        // Uses the same frame and button placement as activityGift, but the reward is a unit
        // unlock.
        final Receive receive = Receive.receive();

        FreeActor background = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_TIYANDIJIA));
        receive.addActor(background);

        float groupWidth = background.getWidth();
        float groupHeigh = background.getHeight();

        receive.setSize(groupWidth, groupHeigh);

        TouchButton button = GameAssist.getReceiveButton();
        button.setPosition(415, 350);
        receive.addActor(button);

        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    // 关闭窗口
                    receive.sure();
                    // 解锁地甲
                    GameData.unlockAlien(3);
                    // Unit 3 is unlocked before the callback runs, so the callback already sees it
                    // unlocked.
                    if (success != null) {
                        success.run();
                    }
                    // Saves with writeData rather than writeWealth, since the change is a unit and
                    // not a currency.
                    GameData.writeData();
                }
            }
        });

        receive.setPosition(100, 45);
        receive.setOrigin(Align.center);

        return receive;
    }

    /** 通关奖励 */
    public static Receive passRank(final int type, final int num)
    {
        // Shows a level-clear reward of num units of a resource, with the icon chosen by type.
        final Receive receive = Receive.receive();

        // 图片背景
        FreeActor background = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_GUOGUANJIANGLI));
        receive.addActor(background);

        float groupWidth = background.getWidth();
        float groupHeigh = background.getHeight();

        receive.setSize(groupWidth, groupHeigh);

        int id = PAK_ASSETS.IMG_JINBI;
        // Type 2 shows the crystal icon and type 3 the exp book icon. Any other type, including 0,
        // keeps the gold icon.
        switch (type) {
            case 2:
                id = PAK_ASSETS.IMG_SHUIJIN;
                break;

            case 3:
                id = PAK_ASSETS.IMG_JINYANSHU;
                break;
        }

        FreeActor typeActor = FreeActor.createTextureActor(region(id));
        typeActor.setName("typeActor");
        typeActor.setPosition(220, 125);
        receive.addActor(typeActor);

        // The count is drawn as "x" followed by num, for example "x50" for num 50.
        String text = "x" + num;
        GNumSprite numSprite = GNumSprite.getNumSprite(region(PAK_ASSETS.IMG_NUM1), text, "x", -1, (byte) 3);
        numSprite.setWidth(numSprite.getWidth());
        numSprite.setPosition(265, 205);
        receive.addActor(numSprite);

        TouchButton button = GameAssist.getReceiveButton();
        button.setPosition(415, 350);
        receive.addActor(button);

        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    // 关闭窗口
                    receive.sure();
                    // 发放奖励
                    switch (type) {
                        // Type 0 adds gold, type 2 adds consumeX, and type 3 adds to the exp book
                        // looked up with the same type value. Any other type only closes the popup
                        // and saves.
                        case 0:
                            // 增加金币
                            WealthGroup.getWealthGroup().addGoldNum(num);
                            break;

                        case 2:
                            LockUI.getLockUI().addConsumeX(num);
                            break;

                        case 3:
                            GameData.getExpBook(type).addNumber(num);
                            break;

                        default:
                            break;
                    }

                    // Wealth is saved after every tap that passes the tap check, whichever type
                    // was granted.
                    GameData.writeWealth();
                }
            }
        });

        receive.setPosition(100, 45);
        receive.setOrigin(Align.center);

        return receive;
    }

    /** 宝箱界面 */
    public static Receive battlefieldBox(final int num)
    {
        // Shows a chest popup whose count uses the same number sprite as the level reward, with
        // num drawn as "x" plus the value.
        final Receive receive = Receive.receive();

        // 图片背景
        FreeActor background = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_ZHANCHANGBAOXIANG));
        receive.addActor(background);

        float groupWidth = background.getWidth();
        float groupHeigh = background.getHeight();

        receive.setSize(groupWidth, groupHeigh);

        String text = "x" + num;
        GNumSprite numSprite = GNumSprite.getNumSprite(region(PAK_ASSETS.IMG_NUM1), text, "x", -1, (byte) 3);
        numSprite.setWidth(numSprite.getWidth());
        numSprite.setPosition(395, 195);
        receive.addActor(numSprite);

        TouchButton button = GameAssist.getReceiveButton();
        button.setPosition(415, 350);
        receive.addActor(button);

        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    // 关闭窗口
                    receive.sure();

                    // The reward goes through GameLogic.extraGold. Nothing in this listener saves
                    // wealth afterwards.
                    GameLogic.extraGold(num);
                }
            }
        });

        // Sits 5 units lower in y than the other reward popups, which use (100, 45).
        receive.setPosition(100, 40);
        receive.setOrigin(Align.center);

        return receive;
    }
}

package com.selrelio.tools;

import com.badlogic.gdx.utils.IntMap;
import com.selrelio.core.util.GluckPreferences;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.data.Wealth;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * What each pay id sells, and the lottery: one free draw a day plus one bought draw for every
 * paid purchase (kept in the "setting" preferences by GluckPreferences). How many times each pay
 * id was bought is the gift state saved in SAVE_ACTIVITY.
 */
public class PayItem {
    /** Pay 100 is the Xiaomi bulletin gift. */
    public static final int PAY_BULLETIN = 100;
    /** Pay 4 (revive) and the unlocks 5, 6, 7 grant no goods here; their callers do the rest. */
    private static final IntMap<Goods> GOODS = new IntMap<Goods>();
    static {
        GOODS.put(0, new Goods(60000, 300, 3000, 0, 0, 5)); // 战力冲刺礼包
        GOODS.put(1, new Goods(40000, 200, 2000, 0, 5, 0)); // 限时宝箱
        GOODS.put(2, new Goods(20000, 100, 1000, 0, 2, 0)); // 超人大礼包
        GOODS.put(3, new Goods(5000, 30, 500, 3, 0, 0)); // 新手宝箱
        GOODS.put(8, new Goods(0, 0, 5000, 0, 0, 0)); // 水晶宝箱
        GOODS.put(9, new Goods(150000, 0, 0, 0, 0, 0)); // 金币大宝箱
        GOODS.put(10, new Goods(0, 400, 0, 0, 0, 0));
        GOODS.put(11, new Goods(50000, 0, 0, 0, 0, 0));
        GOODS.put(12, new Goods(0, 400, 0, 0, 0, 0)); // 钻石大宝箱
        GOODS.put(13, new Goods(0, 0, 4000, 0, 0, 0));
        GOODS.put(14, new Goods(0, 200, 0, 0, 0, 0));
        GOODS.put(15, new Goods(30000, 150, 0, 5, 0, 0)); // 入门礼包
        GOODS.put(16, new Goods(50000, 250, 2000, 0, 5, 0)); // 精英礼包
        GOODS.put(17, new Goods(80000, 400, 4000, 0, 0, 5)); // 战神礼包
        GOODS.put(PAY_BULLETIN, new Goods(5000, 50, 0, 0, 0, 0));
    }
    private static final int PAY_NUM = 18;
    private static final int[] buyTimes = new int[PAY_NUM];

    /** Grants what pay id payId sells and records the purchase, with the aliens its caller unlocked. */
    public static void executeGoods(int payId) {
        Goods goods = GOODS.get(payId);
        if (goods != null) {
            executeGoods(goods);
        }
        if (payId < PAY_NUM) {
            buyTimes[payId]++;
            preferences();
            GluckPreferences.saveBuyCount(1);
            GameData.writeActivity();
            GameData.writeData();
        }
    }

    /** Adds the goods to the wealth and the exp books, and saves them. */
    public static void executeGoods(Goods goods) {
        Wealth wealth = GameData.getWealth();
        wealth.addGold(goods.gold);
        wealth.addDiamond(goods.diamond);
        wealth.addConsumeX(goods.consumeX);
        GameData.getExpBook(ExpBook.BookType.primary.id).addNumber(goods.expBookA);
        GameData.getExpBook(ExpBook.BookType.middle.id).addNumber(goods.expBookB);
        GameData.getExpBook(ExpBook.BookType.senior.id).addNumber(goods.expBookC);
        GameData.writeWealth();
    }

    /** GluckPreferences' savers need its preferences fetched first. */
    private static void preferences() {
        if (GluckPreferences.preferences == null) {
            GluckPreferences.initPreferences();
        }
    }

    /** Bought draws left. */
    public static int getBuyCount() {
        preferences();
        return GluckPreferences.getBuyCount();
    }

    /** Uses up one bought draw. */
    public static void loucDrow() {
        preferences();
        GluckPreferences.saveBuyCount(-1);
    }

    /** True once today's free draw is used. */
    public static boolean isDayOne() {
        preferences();
        return DateFormat.getDateInstance().format(new Date()).equals(GluckPreferences.getLoginTime());
    }

    public static void setDayOne() {
        preferences();
        GluckPreferences.saveloginTime();
    }

    public static void readGiftGet(DataInputStream dis) throws IOException {
        for (int i = 0; i < PAY_NUM; i++) {
            buyTimes[i] = dis.readInt();
        }
    }

    public static void writeGiftGet(DataOutputStream dos) throws IOException {
        for (int i = 0; i < PAY_NUM; i++) {
            dos.writeInt(buyTimes[i]);
        }
    }
}

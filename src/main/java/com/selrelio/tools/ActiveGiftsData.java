/*
 * Matches a typed redeem code against a fixed list and, on its first use, grants that code's Goods
 * through PayItem.executeGoods, then saves the activity data. The used flags are kept per code in
 * list order, and readGiftGet and writeGiftGet move them in and out of that save as one boolean
 * each.
 */
package com.selrelio.tools;

import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Redeem codes ("兑换码"): each known code grants its gift once. Which codes were used is saved in
 * SAVE_ACTIVITY.
 */
public class ActiveGiftsData {
    private static final String[] CODES = { "XR8888", "XRHUOHUA", "XRBOOK" };
    /**
     * GIFTS[i] is the gift for CODES[i], so both arrays must keep the same length and order.
     */
    private static final Goods[] GIFTS = {
            new Goods(8888, 88, 0, 0, 0, 0),
            new Goods(0, 0, 1000, 0, 0, 0),
            new Goods(0, 0, 0, 0, 2, 0) };
    /**
     * used[i] flags CODES[i]; all start false until readGiftGet fills them from the save.
     */
    private static final boolean[] used = new boolean[CODES.length];

    /** Redeems a typed code and tells the player how it went. */
    public static void getActiveGifts(String code) {
        for (int i = 0; i < CODES.length; i++) {
            // The match ignores case and surrounding spaces, so " xrbook " finds the third code.
            if (CODES[i].equalsIgnoreCase(code.trim())) {
                if (used[i]) {
                    GMessage.toast("兑换码已使用", 1);
                } else {
                    // The flag is set before granting and writing, so the saved activity data
                    // already records this code as used.
                    used[i] = true;
                    PayItem.executeGoods(GIFTS[i]);
                    GameData.writeActivity();
                    GMessage.toast("兑换成功", 1);
                }
                return;
            }
        }
        GMessage.toast("兑换码无效", 1);
    }

    /**
     * Reads one boolean per code in list order and must mirror writeGiftGet; adding a code changes
     * how many bytes this consumes.
     */
    public static void readGiftGet(DataInputStream dis) throws IOException {
        for (int i = 0; i < used.length; i++) {
            used[i] = dis.readBoolean();
        }
    }

    public static void writeGiftGet(DataOutputStream dos) throws IOException {
        for (int i = 0; i < used.length; i++) {
            dos.writeBoolean(used[i]);
        }
    }
}

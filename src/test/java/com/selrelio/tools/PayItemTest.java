/*
 * Checks what a pay id and a redeem code grant, against the save SavedGame.start loads. Each
 * assert compares a balance with the one read before the call, not with a fixed amount, so the
 * tests do not depend on the saved values or on the order they run in.
 */
package com.selrelio.tools;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SavedGame;
import com.selrelio.gameLogic.data.Wealth;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class PayItemTest {

    @BeforeClass
    public static void load() throws Exception {
        SavedGame.start();
    }

    private static int books(ExpBook.BookType type) {
        // The number of exp books held for the book type's id.
        return GameData.getExpBook(type.id).getNumber();
    }

    @Test
    public void aPayIdGrantsItsGoodsAndOneDraw() {
        Wealth wealth = GameData.getWealth();
        int gold = wealth.getGold(), diamond = wealth.getDiamond(), x = wealth.getConsumeX();
        int senior = books(ExpBook.BookType.senior), draws = PayItem.getBuyCount();
        // Pay id 17 must add exactly 80000 gold, 400 diamonds, 4000 consume X and 5 senior books,
        // and it must add one draw.
        PayItem.executeGoods(17); // 战神礼包
        assertEquals(gold + 80000, wealth.getGold());
        assertEquals(diamond + 400, wealth.getDiamond());
        assertEquals(x + 4000, wealth.getConsumeX());
        assertEquals(senior + 5, books(ExpBook.BookType.senior));
        assertEquals(draws + 1, PayItem.getBuyCount());
        PayItem.loucDrow();
        // loucDrow uses up the draw the purchase added, so the count goes back to where it
        // started.
        assertEquals(draws, PayItem.getBuyCount());
    }

    @Test
    public void aRedeemCodeWorksOnce() {
        GMessageInterface message = mock(GMessageInterface.class);
        // A fresh mock, so the verify calls see only this test's toasts.
        GMessage.setGMessageInterface(message);
        Wealth wealth = GameData.getWealth();
        int x = wealth.getConsumeX();
        ActiveGiftsData.getActiveGifts("XRHUOHUA");
        ActiveGiftsData.getActiveGifts("XRHUOHUA");
        ActiveGiftsData.getActiveGifts("NOSUCHCODE");
        // The same code used twice and an unknown code grant 1000 consume X in total: only the
        // first use pays out. Each call shows its own toast, with three different texts.
        assertEquals(x + 1000, wealth.getConsumeX());
        verify(message).showToast("兑换成功", 1);
        verify(message).showToast("兑换码已使用", 1);
        verify(message).showToast("兑换码无效", 1);
    }
}

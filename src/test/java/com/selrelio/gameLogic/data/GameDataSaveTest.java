/*
 * Sets values in each saved part of GameData, writes the three records and then disturbs the
 * values in memory. It reads the records back and checks that every value is restored. The records
 * sit in the empty temporary folder that SavedGame.start sets up.
 */
package com.selrelio.gameLogic.data;

import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.PayItem;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;

import static org.junit.Assert.*;

public class GameDataSaveTest {

    @BeforeClass
    public static void load() throws Exception {
        SavedGame.start();
    }

    @Test
    public void firstRunStartsWithOnlyAlienZeroUnlocked() {
        // firstUnlock was captured when GameData was first loaded from the empty folder.
        assertArrayEquals(new boolean[] { true, false, false, false, false }, SavedGame.firstUnlock);
    }

    /**
     * Invokes a private static no-argument reader of GameData by its name.
     */
    private static void read(String reader) throws Exception {
        Method method = GameData.class.getDeclaredMethod(reader);
        method.setAccessible(true);
        method.invoke(null);
    }

    /**
     * Serialises the gift flags of PayItem and ActiveGiftsData, so the states before and after can
     * be compared byte for byte.
     */
    private static byte[] giftState() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bytes);
        PayItem.writeGiftGet(dos);
        ActiveGiftsData.writeGiftGet(dos);
        return bytes.toByteArray();
    }

    /** Every saved class reads back what it wrote, in the same order. */
    @Test
    public void writtenStateComesBackFromTheRecords() throws Exception {
        // Each of the following calls changes a different part of the saved state.
        SelectInfo info = GameData.getSelectInfo();
        SelectInfo.go(true);
        SelectInfo.setSelectEliteChapter(1);
        info.setStarNum(0, true, 3);
        info.setRewardState(2, 1, false);
        GameData.setCurrentAlien(2);
        Wealth wealth = GameData.getWealth();
        wealth.addGold(1234);
        wealth.addConsumeX(5000);
        GameData.getExpBook(ExpBook.BookType.middle.id).addNumber(2);
        LockData lock = GameData.getLockData();
        lock.charge(wealth);
        AlienData alien = GameData.getAlienData(3);
        alien.unlock();
        alien.addExp(350);
        SkillData skill = alien.getSkills().get(1);
        skill.levelUp(alien.getLevel(), wealth);
        GameData.getActivityData().addActivity(2, 3);
        PayItem.executeGoods(9);

        // The values are captured after all changes and before the records are written.
        int index = SelectInfo.getSelectSimpleIndex(), stars = info.starNum(0, true);
        int gold = wealth.getGold(), x = wealth.getConsumeX();
        int books = GameData.getExpBook(ExpBook.BookType.middle.id).getNumber();
        int lockIndex = lock.getIndex(), level = alien.getLevel(), exp = alien.getExp();
        int skillLevel = skill.getLevel(), activity = GameData.getActivityData().getActivity(2);
        byte[] gifts = giftState();
        // The records are written in three parts, and the reads below follow the same order.
        GameData.writeFreeData();
        GameData.writeWealth();
        GameData.writeData();

        // These changes come after writing, so an assertion only passes if the read overwrites
        // them.
        SelectInfo.go(true);
        info.setStarNum(1, true, 2);
        GameData.setCurrentAlien(0);
        wealth.addGold(7);
        // This drains the crystals to zero.
        wealth.addConsumeX(-x);
        GameData.getExpBook(ExpBook.BookType.middle.id).addNumber(1);
        // The alien is locked again, so isUnlock must come back from the record.
        alien.lock();
        alien.addExp(10);

        read("readFreeData");
        read("readWealth");
        read("readData");
        // Activity data has its own public reader.
        GameData.readActivity();

        assertEquals(index, SelectInfo.getSelectSimpleIndex());
        assertEquals(1, SelectInfo.selectEliteChapter);
        assertEquals(stars, info.starNum(0, true));
        assertEquals(1, info.getRewardState(2, 1, false));
        assertEquals(2, GameData.getCurrentAlienId());
        assertEquals(gold, wealth.getGold());
        assertEquals(x, wealth.getConsumeX());
        assertEquals(books, GameData.getExpBook(ExpBook.BookType.middle.id).getNumber());
        assertEquals(lockIndex, lock.getIndex());
        assertTrue(alien.isUnlock());
        assertEquals(level, alien.getLevel());
        assertEquals(exp, alien.getExp());
        assertEquals(skillLevel, skill.getLevel());
        assertEquals(activity, GameData.getActivityData().getActivity(2));
        // The gift flags set by executeGoods must come back identically.
        assertArrayEquals(gifts, giftState());
    }
}

/*
 * Checks star records, chest claims and the level-progress counters in the game's single
 * SelectInfo. Each test first saves SelectInfo's bytes and then zeroes it. The saved bytes are
 * read back afterwards, so the real progress survives the tests.
 */
package com.selrelio.gameLogic.data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import static org.junit.Assert.*;

public class SelectInfoTest {
    /**
     * This is the shared instance, so the tests must restore it.
     */
    private final SelectInfo info = SelectInfo.info();
    private byte[] saved;

    /** SelectInfo is the game's one progress; each test puts it back as it found it. */
    @Before
    public void keep() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        info.write(new DataOutputStream(bytes));
        saved = bytes.toByteArray();
        // Reading an equal-length run of zero bytes gives each test zeroed progress.
        byte[] empty = new byte[saved.length];
        info.read(new DataInputStream(new ByteArrayInputStream(empty)));
    }

    @After
    public void restore() throws Exception {
        info.read(new DataInputStream(new ByteArrayInputStream(saved)));
    }

    @Test
    public void aLevelKeepsItsBestStarsAndAChapterAddsItsSeven() {
        info.setStarNum(7, true, 3);
        // A lower score does not replace the best one.
        info.setStarNum(7, true, 1);
        // Ranks 7 to 13 are chapter 1's seven levels, and 3 stars each gives 21.
        for (int rank = 8; rank < 14; rank++) {
            info.setStarNum(rank, true, 3);
        }
        // Rank 14 belongs to the next chapter and does not count in chapter 1.
        info.setStarNum(14, true, 3);
        assertEquals(3, info.getStarNum(7, true));
        assertEquals(21, info.starNum(1, true));
        // Stars are counted per mode.
        assertEquals(0, info.starNum(1, false));
    }

    @Test
    public void chestsAreClaimedPerModeAndChapter() {
        info.setRewardState(3, 2, true);
        assertEquals(1, info.getRewardState(3, 2, true));
        assertEquals(0, info.getRewardState(3, 2, false));
        // A claim is kept per chapter and chest, so a neighbouring chest stays unclaimed.
        assertEquals(0, info.getRewardState(3, 1, true));
    }

    @Test
    public void progressRunsThroughSixChaptersOfSevenInEachMode() {
        for (int i = 0; i < 7; i++) {
            SelectInfo.go(true);
        }
        // Seven steps finish chapter 0, so progress moves to chapter 1, child 0.
        assertEquals(1, SelectInfo.getSelectChapter(true));
        assertEquals(0, SelectInfo.getSelectChapterChild(true));
        // Advancing the normal mode leaves the elite index unchanged.
        assertEquals(0, SelectInfo.getSelectEliteIndex());
        for (int i = 0; i < 50; i++) {
            SelectInfo.go(true);
        }
        // 57 steps stop at 42, which is six chapters of seven.
        assertEquals(42, SelectInfo.getSelectSimpleIndex());
        assertEquals(6, SelectInfo.getSelectChapter(true));
        assertEquals(5, SelectInfo.rankToChapter(41));
        // Rank 41 is the last level of the sixth chapter: chapter 5, child 6.
        assertEquals(6, SelectInfo.rankToChild(41));
    }
}

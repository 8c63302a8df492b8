package com.selrelio.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Level progress in the two modes (simple and elite), each 6 chapters x 7 levels; a rank is
 * chapter * 7 + child, from 0. Per mode: the next unplayed rank (42 once all are cleared), the
 * chapter last chosen, the best stars (1..3) of each level and the claimed chapter chests (three
 * per chapter, at 9, 15 and 21 stars). Saved in SAVE_FREE.
 */
public class SelectInfo {
    public static final int CHAPTER_NUM = 6;
    public static final int CHILD_NUM = 7;
    public static final int RANK_NUM = CHAPTER_NUM * CHILD_NUM;
    public static final int CHEST_NUM = 3;

    public static int selectSimpleChapter;
    public static int selectEliteChapter;
    private static int selectSimpleIndex;
    private static int selectEliteIndex;

    private static SelectInfo info;

    /** [mode][rank], mode 0 simple, 1 elite. */
    private final int[][] stars = new int[2][RANK_NUM];
    /** [mode][chapter][chest], 1 claimed. */
    private final int[][][] rewards = new int[2][CHAPTER_NUM][CHEST_NUM];

    private SelectInfo() {
    }

    public static SelectInfo info() {
        if (info == null) {
            info = new SelectInfo();
        }
        return info;
    }

    public static int rankToChapter(int rank) {
        return rank / CHILD_NUM;
    }

    public static int rankToChild(int rank) {
        return rank % CHILD_NUM;
    }

    public static void setSelectSimpleChapter(int chapter) {
        selectSimpleChapter = chapter;
    }

    public static void setSelectEliteChapter(int chapter) {
        selectEliteChapter = chapter;
    }

    public static int getSelectSimpleIndex() {
        return selectSimpleIndex;
    }

    public static int getSelectEliteIndex() {
        return selectEliteIndex;
    }

    public static int getSelectIndex(boolean simple) {
        return simple ? selectSimpleIndex : selectEliteIndex;
    }

    /** Chapter of the next unplayed rank: 6 when every level is cleared. */
    public static int getSelectChapter(boolean simple) {
        return rankToChapter(getSelectIndex(simple));
    }

    public static int getSelectChapterChild(boolean simple) {
        return rankToChild(getSelectIndex(simple));
    }

    /** Opens the next level after the first clear of the current one. */
    public static void go(boolean simple) {
        if (simple) {
            selectSimpleIndex = Math.min(selectSimpleIndex + 1, RANK_NUM);
        } else {
            selectEliteIndex = Math.min(selectEliteIndex + 1, RANK_NUM);
        }
    }

    private static int mode(boolean simple) {
        return simple ? 0 : 1;
    }

    /** Keeps the best result of the level. */
    public void setStarNum(int rank, boolean simple, int star) {
        int[] modeStars = stars[mode(simple)];
        modeStars[rank] = Math.max(modeStars[rank], star);
    }

    public int getStarNum(int rank, boolean simple) {
        return stars[mode(simple)][rank];
    }

    /** Stars of a chapter's seven levels, up to 21. */
    public int starNum(int chapter, boolean simple) {
        int sum = 0;
        for (int i = 0; i < CHILD_NUM; i++) {
            sum += stars[mode(simple)][chapter * CHILD_NUM + i];
        }
        return sum;
    }

    public int getRewardState(int chapter, int chest, boolean simple) {
        return rewards[mode(simple)][chapter][chest];
    }

    public void setRewardState(int chapter, int chest, boolean simple) {
        rewards[mode(simple)][chapter][chest] = 1;
    }

    public void read(DataInputStream dis) throws IOException {
        selectSimpleIndex = dis.readInt();
        selectEliteIndex = dis.readInt();
        selectSimpleChapter = dis.readInt();
        selectEliteChapter = dis.readInt();
        for (int m = 0; m < 2; m++) {
            for (int r = 0; r < RANK_NUM; r++) {
                stars[m][r] = dis.readInt();
            }
            for (int c = 0; c < CHAPTER_NUM; c++) {
                for (int i = 0; i < CHEST_NUM; i++) {
                    rewards[m][c][i] = dis.readInt();
                }
            }
        }
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(selectSimpleIndex);
        dos.writeInt(selectEliteIndex);
        dos.writeInt(selectSimpleChapter);
        dos.writeInt(selectEliteChapter);
        for (int m = 0; m < 2; m++) {
            for (int r = 0; r < RANK_NUM; r++) {
                dos.writeInt(stars[m][r]);
            }
            for (int c = 0; c < CHAPTER_NUM; c++) {
                for (int i = 0; i < CHEST_NUM; i++) {
                    dos.writeInt(rewards[m][c][i]);
                }
            }
        }
    }
}

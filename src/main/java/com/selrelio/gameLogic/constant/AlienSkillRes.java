package com.selrelio.gameLogic.constant;

import com.selrelio.pak.PAK_ASSETS;

/**
 * Image and spine-name lookups per alien (ids 0..4, GameData.A_YH..A_X), boss and skill, and the
 * activity-token weights per chapter.
 */
public class AlienSkillRes {

    private static final int[] ALIEN_NAME = { PAK_ASSETS.IMG_ZHU029, PAK_ASSETS.IMG_ZHU030,
            PAK_ASSETS.IMG_ZHU031, PAK_ASSETS.IMG_ZHU032, PAK_ASSETS.IMG_ZHU033 };

    private static final int[] ALIEN_BODY = { PAK_ASSETS.IMG_SHENGJI023, PAK_ASSETS.IMG_SHENGJI024,
            PAK_ASSETS.IMG_SHENGJI025, PAK_ASSETS.IMG_SHENGJI026, PAK_ASSETS.IMG_SHENGJI027 };

    private static final String[] ALIEN_SPINE = { PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ACTYH],
            PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ACTSL], PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ACTMBYS],
            PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ACTDJ], PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ACTAKS] };

    /** Four skill icons per alien, in a row of 20 from IMG_ZHANDOU036. */
    private static final int SKILL_ICON = PAK_ASSETS.IMG_ZHANDOU036;

    /** Nine bosses: names from IMG_BOSSNAME01, bodies from IMG_ZHANDOU056. */
    private static final int BOSS_NAME = PAK_ASSETS.IMG_BOSSNAME01;
    private static final int BOSS_BODY = PAK_ASSETS.IMG_ZHANDOU056;

    /** Weights of the four activity tokens dropped in each of the six chapters. */
    private static final int[][] ACTIVITY = {
            { 10, 0, 0, 0 },
            { 8, 4, 0, 0 },
            { 6, 6, 2, 0 },
            { 4, 6, 4, 1 },
            { 3, 5, 5, 2 },
            { 2, 4, 6, 3 } };

    public static String reloAnimationName(int alienId) {
        return ALIEN_SPINE[alienId];
    }

    public static int getAlienNameResId(int alienId) {
        return ALIEN_NAME[alienId];
    }

    public static int getAlienBodyResId(int alienId) {
        return ALIEN_BODY[alienId];
    }

    public static int getBossNameResId(int bossId) {
        return BOSS_NAME + bossId;
    }

    public static int getBossBodyResId(int bossId) {
        return BOSS_BODY + bossId;
    }

    /** skill is 0..3 for the skills keyed 1..4. */
    public static int getSkillResId(int alienId, int skill) {
        return SKILL_ICON + alienId * 4 + skill;
    }

    public static int[] getActivity(int chapter) {
        return ACTIVITY[chapter];
    }
}

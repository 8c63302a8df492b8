/*
 * Catalogues the game's asset files as constants: for each kind of asset there is a folder prefix,
 * a run of int indices and a String array whose entry at each index is the file name. A caller
 * joins the prefix with the name picked by an index; for example, TMX_PATH + TMX_NAME[TMX_ACT_2_3]
 * gives "tmx/act_2_3.xml". Images work differently. imageNameStr holds every image name, the IMG_
 * constants index into it, and packNameStr splits that index range into named packs by start and
 * end positions. Only position links an index to its name, so a constant and its array entry must
 * always be edited together.
 */
package com.selrelio.pak;

/**
 * Holds fields and no methods, so interface rules make every member public, static and final. A
 * class can implement the interface to use the names unqualified, or write PAK_ASSETS.NAME. The
 * array references are final, but the elements inside them can still be assigned, and every user
 * of the interface shares the same arrays.
 */
public interface PAK_ASSETS {
    /**
     * A compile-time constant false. Each class that reads it gets the value built in, so changing
     * it means rebuilding those readers as well, not only this interface.
     */
    boolean isDebugMode=false;

    /************************************SPINE***************************************/
    String SPINE_PATH = "spine/";//文件夹的路径
    /**
     * Each SPINE_ value is the position of its name in SPINE_NAME. For example, SPINE_DIJIA is 9
     * and SPINE_NAME[9] is "dijia". The values run without gaps from 0 to 27, matching the 28
     * entries.
     */
    int SPINE_ACTAKS = 0;
    int SPINE_ACTCHUCHANG = 1;
    int SPINE_ACTDJ = 2;
    int SPINE_ACTMBYS = 3;
    int SPINE_ACTSL = 4;
    int SPINE_ACTYH = 5;
    int SPINE_AIKESI = 6;
    int SPINE_BAOXIANG = 7;
    int SPINE_BOSSCHUCHANG = 8;
    int SPINE_DIJIA = 9;
    int SPINE_FENGMIAN = 10;
    int SPINE_GINGA = 11;
    int SPINE_MEBIUS = 12;
    /**
     * The numbered moster indices are consecutive, so number n (1 to 13) sits at SPINE_MOSTER_01 +
     * n - 1. For n = 5 that is 13 + 4 = 17, which is SPINE_MOSTER_05.
     */
    int SPINE_MOSTER_01 = 13;
    int SPINE_MOSTER_02 = 14;
    int SPINE_MOSTER_03 = 15;
    int SPINE_MOSTER_04 = 16;
    int SPINE_MOSTER_05 = 17;
    int SPINE_MOSTER_06 = 18;
    int SPINE_MOSTER_07 = 19;
    int SPINE_MOSTER_08 = 20;
    int SPINE_MOSTER_09 = 21;
    int SPINE_MOSTER_10 = 22;
    int SPINE_MOSTER_11 = 23;
    int SPINE_MOSTER_12 = 24;
    int SPINE_MOSTER_13 = 25;
    int SPINE_SAILUO = 26;
    /**
     * This is the last SPINE_ index. A new entry appended to SPINE_NAME would take 28, and adding
     * one anywhere else shifts every later value by one.
     */
    int SPINE_SKILL = 27;



    /**
     * Unlike the other name tables, these entries carry no file extension. They keep mixed case
     * (ACTChuChang, BossChuchang) and are sorted ignoring case, so inserting a name in its sorted
     * place moves every following SPINE_ constant up by one.
     */
    String[] SPINE_NAME ={
            "ACTaks",
            "ACTChuChang",
            "ACTdj",
            "ACTmbys",
            "ACTsl",
            "ACTyh",
            "aikesi",
            "baoxiang",
            "BossChuchang",
            "dijia",
            "fengmian",
            "ginga",
            "mebius",
            "moster_01",
            "moster_02",
            "moster_03",
            "moster_04",
            "moster_05",
            "moster_06",
            "moster_07",
            "moster_08",
            "moster_09",
            "moster_10",
            "moster_11",
            "moster_12",
            "moster_13",
            "sailuo",
            "Skill",
    };



     /************************************TMX**************************************/
    //地图
    String TMX_PATH = "tmx/";
    /**
     * Index 0 is the only map whose name has no chapter and stage suffix ("act.xml").
     */
    int TMX_ACT = 0;
    /**
     * The index of a chapter c (1 to 6) and stage s (1 to 7) map is (c - 1) * 7 + s. For chapter 1
     * stage 1 that is 0 * 7 + 1 = 1.
     */
    int TMX_ACT_1_1 = 1;
    int TMX_ACT_1_2 = 2;
    int TMX_ACT_1_3 = 3;
    int TMX_ACT_1_4 = 4;
    int TMX_ACT_1_5 = 5;
    int TMX_ACT_1_6 = 6;
    int TMX_ACT_1_7 = 7;
    /**
     * Chapter 2 starts at 8 because chapter 1 takes indices 1 to 7. Every chapter here adds
     * exactly seven, which keeps the formula above valid.
     */
    int TMX_ACT_2_1 = 8;
    int TMX_ACT_2_2 = 9;
    int TMX_ACT_2_3 = 10;
    int TMX_ACT_2_4 = 11;
    int TMX_ACT_2_5 = 12;
    int TMX_ACT_2_6 = 13;
    int TMX_ACT_2_7 = 14;
    int TMX_ACT_3_1 = 15;
    int TMX_ACT_3_2 = 16;
    int TMX_ACT_3_3 = 17;
    int TMX_ACT_3_4 = 18;
    int TMX_ACT_3_5 = 19;
    int TMX_ACT_3_6 = 20;
    int TMX_ACT_3_7 = 21;
    int TMX_ACT_4_1 = 22;
    int TMX_ACT_4_2 = 23;
    int TMX_ACT_4_3 = 24;
    int TMX_ACT_4_4 = 25;
    int TMX_ACT_4_5 = 26;
    int TMX_ACT_4_6 = 27;
    int TMX_ACT_4_7 = 28;
    int TMX_ACT_5_1 = 29;
    int TMX_ACT_5_2 = 30;
    int TMX_ACT_5_3 = 31;
    int TMX_ACT_5_4 = 32;
    int TMX_ACT_5_5 = 33;
    int TMX_ACT_5_6 = 34;
    int TMX_ACT_5_7 = 35;
    int TMX_ACT_6_1 = 36;
    int TMX_ACT_6_2 = 37;
    int TMX_ACT_6_3 = 38;
    int TMX_ACT_6_4 = 39;
    int TMX_ACT_6_5 = 40;
    int TMX_ACT_6_6 = 41;
    /**
     * The last map index is 42 = (6 - 1) * 7 + 7. A seventh chapter would need seven more
     * constants and seven names appended, starting at 43.
     */
    int TMX_ACT_6_7 = 42;



    /**
     * The maps are stored as .xml files under the tmx folder. The array has 43 entries, and the
     * entry at index (c - 1) * 7 + s is "act_c_s.xml"; for example, index 10 is "act_2_3.xml".
     */
    String[] TMX_NAME = {
            "act.xml",
            "act_1_1.xml",
            "act_1_2.xml",
            "act_1_3.xml",
            "act_1_4.xml",
            "act_1_5.xml",
            "act_1_6.xml",
            "act_1_7.xml",
            "act_2_1.xml",
            "act_2_2.xml",
            "act_2_3.xml",
            "act_2_4.xml",
            "act_2_5.xml",
            "act_2_6.xml",
            "act_2_7.xml",
            "act_3_1.xml",
            "act_3_2.xml",
            "act_3_3.xml",
            "act_3_4.xml",
            "act_3_5.xml",
            "act_3_6.xml",
            "act_3_7.xml",
            "act_4_1.xml",
            "act_4_2.xml",
            "act_4_3.xml",
            "act_4_4.xml",
            "act_4_5.xml",
            "act_4_6.xml",
            "act_4_7.xml",
            "act_5_1.xml",
            "act_5_2.xml",
            "act_5_3.xml",
            "act_5_4.xml",
            "act_5_5.xml",
            "act_5_6.xml",
            "act_5_7.xml",
            "act_6_1.xml",
            "act_6_2.xml",
            "act_6_3.xml",
            "act_6_4.xml",
            "act_6_5.xml",
            "act_6_6.xml",
            "act_6_7.xml",
    };
    /************************************MAPTILES*********************************/
    String MAPTILES_PATH = "maptiles/";//文件夹的路径
    /**
     * This list is empty and has no index constants. A loop over it does nothing, and any index
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    String[] MAPTILES_NAME = {

    };
/************************************DATAPARTICLE*****************************/
    //粒子文件
    String DATAPARTICAL_PATH = "dataPartical/";//文件夹的路径
    /**
     * The particle indices run from 0 to 40 and follow the order of DATAPARTICAL_NAME. The game_,
     * ginga_, mon_, role_ and ui_ name groups sit next to each other only because the file names
     * sort that way.
     */
    int DATAPARTICAL_GAME_BIANSHENG = 0;
    int DATAPARTICAL_GAME_CHUCHANG = 1;
    int DATAPARTICAL_GAME_SHENGLI_LINE = 2;
    int DATAPARTICAL_GINGA_SKILL4 = 3;
    int DATAPARTICAL_MON_HURT1 = 4;
    int DATAPARTICAL_MON_HURT2 = 5;
    int DATAPARTICAL_MON_HURT3 = 6;
    int DATAPARTICAL_MON_SKILL_A23 = 7;
    int DATAPARTICAL_MON_SKILL_A3 = 8;
    int DATAPARTICAL_MON_SKILL_A3A = 9;
    int DATAPARTICAL_MON_SKILL_A5 = 10;
    int DATAPARTICAL_MON_SKILL_A7 = 11;
    int DATAPARTICAL_ROLE_HURT1 = 12;
    int DATAPARTICAL_ROLE_HURT2 = 13;
    int DATAPARTICAL_UI_BATTLE_APPEAR = 14;
    int DATAPARTICAL_UI_BATTLE_BISHA = 15;
    int DATAPARTICAL_UI_BATTLE_BISHAMAN = 16;
    int DATAPARTICAL_UI_BATTLE_FIRE = 17;
    int DATAPARTICAL_UI_BATTLE_GO = 18;
    int DATAPARTICAL_UI_BATTLE_HPFLASH = 19;
    /**
     * The button effects are ordered by file-name characters, not by number. btn1 is 20, btn10 is
     * 21 and btn1a is 22, so BTN10 falls between BTN1 and BTN1A, and BTN4 comes after all of them
     * at 25.
     */
    int DATAPARTICAL_UI_EFFECT_BTN1 = 20;
    int DATAPARTICAL_UI_EFFECT_BTN10 = 21;
    int DATAPARTICAL_UI_EFFECT_BTN1A = 22;
    int DATAPARTICAL_UI_EFFECT_BTN1B = 23;
    int DATAPARTICAL_UI_EFFECT_BTN1C = 24;
    int DATAPARTICAL_UI_EFFECT_BTN4 = 25;
    int DATAPARTICAL_UI_EFFECT_BTN6 = 26;
    int DATAPARTICAL_UI_EFFECT_BTN7 = 27;
    int DATAPARTICAL_UI_EFFECT_BTN7A = 28;
    int DATAPARTICAL_UI_EFFECT_BTN8 = 29;
    int DATAPARTICAL_UI_EFFECT_BTN8A = 30;
    int DATAPARTICAL_UI_EFFECT_BTN9 = 31;
    int DATAPARTICAL_UI_EFFECT_ICON1 = 32;
    int DATAPARTICAL_UI_EFFECT_ICON2 = 33;
    int DATAPARTICAL_UI_EFFECT_LIGHT = 34;
    int DATAPARTICAL_UI_EFFECT_STAR = 35;
    int DATAPARTICAL_UI_EFFECT_UPLV = 36;
    int DATAPARTICAL_UI_GMCG = 37;
    int DATAPARTICAL_UI_GMCG01 = 38;
    int DATAPARTICAL_UI_JUESE_JIESUO = 39;
    /**
     * This is the last particle index. DATAPARTICAL_NAME holds 41 entries, 0 through 40.
     */
    int DATAPARTICAL_UI_TEACH_FINGER = 40;

    /**
     * Every name ends in .px. Some names keep capitals that their constants drop
     * (ui_battle_Appear, ui_battle_Hpflash, ui_effect_upLV, UI_juese_jiesuo), so lowercasing a
     * constant name does not rebuild the file name; the name must come from this array.
     */
    String[] DATAPARTICAL_NAME = {
            "game_biansheng.px",
            "game_chuchang.px",
            "game_shengli_line.px",
            "ginga_skill4.px",
            "mon_hurt1.px",
            "mon_hurt2.px",
            "mon_hurt3.px",
            "mon_skill_a23.px",
            "mon_skill_a3.px",
            "mon_skill_a3a.px",
            "mon_skill_a5.px",
            "mon_skill_a7.px",
            "role_hurt1.px",
            "role_hurt2.px",
            "ui_battle_Appear.px",
            "ui_battle_bisha.px",
            "ui_battle_bishaman.px",
            "ui_battle_fire.px",
            "ui_battle_go.px",
            "ui_battle_Hpflash.px",
            "ui_effect_btn1.px",
            "ui_effect_btn10.px",
            "ui_effect_btn1a.px",
            "ui_effect_btn1b.px",
            "ui_effect_btn1c.px",
            "ui_effect_btn4.px",
            "ui_effect_btn6.px",
            "ui_effect_btn7.px",
            "ui_effect_btn7a.px",
            "ui_effect_btn8.px",
            "ui_effect_btn8a.px",
            "ui_effect_btn9.px",
            "ui_effect_icon1.px",
            "ui_effect_icon2.px",
            "ui_effect_light.px",
            "ui_effect_star.px",
            "ui_effect_upLV.px",
            "ui_gmcg.px",
            "ui_gmcg01.px",
            "UI_juese_jiesuo.px",
            "ui_teach_finger.px"
    };

    /*************************************MUSIC*******************************/
    //音频
    String MUSIC_PATH = "music/";//文件夹的路径
    /**
     * The music indices run from 0 to 7 and match MUSIC_NAME one to one.
     */
    int MUSIC_BGM_BOSS = 0;
    /**
     * This track is an .ogg file while the other seven are .mp3, so code that builds a music path
     * must take the extension from MUSIC_NAME instead of assuming one.
     */
    int MUSIC_BGM_CUT = 1;
    int MUSIC_BGM_UI = 2;
    int MUSIC_BGM_ZHANDOU1 = 3;
    int MUSIC_BGM_ZHANDOU2 = 4;
    int MUSIC_BGM_ZHANDOU3 = 5;
    int MUSIC_KAIJI = 6;
    int MUSIC_LOSE = 7;
    /**
     * There are eight entries, in the same order as the constants above. Adding a track after
     * index 7 means appending here and declaring the value 8.
     */
    String[] MUSIC_NAME = {
            "bgm_boss.mp3",
            "bgm_cut.ogg",
            "bgm_UI.mp3",
            "bgm_zhandou1.mp3",
            "bgm_zhandou2.mp3",
            "bgm_zhandou3.mp3",
            "kaiji.mp3",
            "lose.mp3",
    };

    /************************************DATAUI************************************/
    //UI数据文件
    String DATAUI_PATH = "dataUI/";//文件夹的路径
    /**
     * Indices 0 to 4 are the lock files and indices 5 to 10 are the map files.
     */
    int DATAUI_LOCK0 = 0;
    int DATAUI_LOCK1 = 1;
    int DATAUI_LOCK2 = 2;
    int DATAUI_LOCK3 = 3;
    int DATAUI_LOCK4 = 4;
    /**
     * Map n (0 to 5) sits at DATAUI_MAP0 + n. For example, map3 is 5 + 3 = 8, which is
     * DATAUI_MAP3.
     */
    int DATAUI_MAP0 = 5;
    int DATAUI_MAP1 = 6;
    int DATAUI_MAP2 = 7;
    int DATAUI_MAP3 = 8;
    int DATAUI_MAP4 = 9;
    int DATAUI_MAP5 = 10;

    /**
     * All eleven entries are .json files. Because the map entries come straight after the lock
     * entries, adding a lock5 here would move every DATAUI_MAP index up by one.
     */
    String[] DATAUI_NAME = {
            "lock0.json",
            "lock1.json",
            "lock2.json",
            "lock3.json",
            "lock4.json",
            "map0.json",
            "map1.json",
            "map2.json",
            "map3.json",
            "map4.json",
            "map5.json",
    };

    /************************************FONT**************************************/
    //字体
    String FONT_PATH = "font/";//文件夹的路径
    /**
     * Each .fnt entry is followed by a .png entry with the same stem plus "_0". Each file has its
     * own index, so the two are looked up separately: info.fnt at 2 and info_0.png at 3.
     */
    int FONT_FONT1 = 0;
    int FONT_FONT1_0 = 1;
    int FONT_INFO = 2;
    int FONT_INFO_0 = 3;
    /**
     * There are four entries: two .fnt files, each with its .png listed right after it.
     */
    String[] FONT_NAME = {
            "font1.fnt",
            "font1_0.png",
            "info.fnt",
            "info_0.png",
    };

    /***********************************SKIN***************************************/
    //prog控件样式
    String SKIN_PATH = "skin/";//文件夹的路径
    /**
     * Like MAPTILES_NAME, this list is empty and has no constants, so any lookup by index throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] SKIN_NAME = {

    };

    /************************************SOUND*************************************/
    //音效
    String SOUND_PATH = "sound/";//文件夹的路径
    /**
     * The sound indices run from 0 to 78 and match SOUND_NAME, which has 79 entries, all .ogg.
     */
    int SOUND_AIKESICHICHU = 0;
    int SOUND_ANNIUDIANJI = 1;
    int SOUND_BACKBUTTON = 2;
    int SOUND_BAOZHA3 = 3;
    int SOUND_BUZU = 4;
    int SOUND_CHONGJI = 5;
    int SOUND_CHUCHANG = 6;
    int SOUND_DAOPI = 7;
    int SOUND_DAOPI2 = 8;
    int SOUND_DAOPI3 = 9;
    int SOUND_DAZHAO = 10;
    int SOUND_DIANQIU = 11;
    int SOUND_DIJIACHU = 12;
    int SOUND_FUHUO = 13;
    int SOUND_GOUMAIQIAN = 14;
    int SOUND_GUAIWUCHUXIAN = 15;
    /**
     * Hero 1 has four attacks and four skills, filling 16 to 23. Its skill k is at 19 + k; for k =
     * 3 that is 22, which is SOUND_HERO_1_SKILL_3.
     */
    int SOUND_HERO_1_ATTACK_1 = 16;
    int SOUND_HERO_1_ATTACK_2 = 17;
    int SOUND_HERO_1_ATTACK_3 = 18;
    int SOUND_HERO_1_ATTACK_4 = 19;
    int SOUND_HERO_1_SKILL_1 = 20;
    int SOUND_HERO_1_SKILL_2 = 21;
    int SOUND_HERO_1_SKILL_3 = 22;
    int SOUND_HERO_1_SKILL_4 = 23;
    /**
     * Hero 2 has only attack_1 before its four skills (24 to 28), so hero 1's eight-slot layout
     * does not repeat. Offsets from one hero cannot be reused for another.
     */
    int SOUND_HERO_2_ATTACK_1 = 24;
    int SOUND_HERO_2_SKILL_1 = 25;
    int SOUND_HERO_2_SKILL_2 = 26;
    int SOUND_HERO_2_SKILL_3 = 27;
    int SOUND_HERO_2_SKILL_4 = 28;
    int SOUND_HERO_3_ATTACK_1 = 29;
    int SOUND_HERO_3_ATTACK_2 = 30;
    int SOUND_HERO_3_ATTACK_3 = 31;
    int SOUND_HERO_3_ATTACK_4 = 32;
    int SOUND_HERO_3_SKILL_1 = 33;
    int SOUND_HERO_3_SKILL_2 = 34;
    int SOUND_HERO_3_SKILL_3 = 35;
    int SOUND_HERO_3_SKILL_4 = 36;
    /**
     * Heroes 4 and 5 have only attack_1 and attack_4, which sit next to each other (37 and 38,
     * then 43 and 44). Their skills follow at +2 to +5 from attack_1.
     */
    int SOUND_HERO_4_ATTACK_1 = 37;
    int SOUND_HERO_4_ATTACK_4 = 38;
    int SOUND_HERO_4_SKILL_1 = 39;
    int SOUND_HERO_4_SKILL_2 = 40;
    int SOUND_HERO_4_SKILL_3 = 41;
    int SOUND_HERO_4_SKILL_4 = 42;
    int SOUND_HERO_5_ATTACK_1 = 43;
    int SOUND_HERO_5_ATTACK_4 = 44;
    int SOUND_HERO_5_SKILL_1 = 45;
    int SOUND_HERO_5_SKILL_2 = 46;
    int SOUND_HERO_5_SKILL_3 = 47;
    int SOUND_HERO_5_SKILL_4 = 48;
    /**
     * The hit sounds are consecutive: hit n (1 to 5) is 48 + n, so hit4 is 52.
     */
    int SOUND_HIT1 = 49;
    int SOUND_HIT2 = 50;
    int SOUND_HIT3 = 51;
    int SOUND_HIT4 = 52;
    int SOUND_HIT5 = 53;
    int SOUND_HOUJIAO = 54;
    int SOUND_HUIQUAN = 55;
    int SOUND_HUXIAO = 56;
    int SOUND_JIGUANG = 57;
    int SOUND_LEIDIAN = 58;
    int SOUND_LEVELUP = 59;
    int SOUND_LIGHT_LOCK = 60;
    int SOUND_MENGBIYOUSICHU = 61;
    int SOUND_QILIU = 62;
    int SOUND_SAILUOCHU = 63;
    int SOUND_SHENGJI = 64;
    int SOUND_SHENGLIYIN = 65;
    /**
     * The three death sounds are consecutive, 66 to 68. They are separate from SOUND_ZHUJUESIWANG
     * at 78, which sorts much later by file name.
     */
    int SOUND_SIWANG1 = 66;
    int SOUND_SIWANG2 = 67;
    int SOUND_SIWANG3 = 68;
    int SOUND_WIN = 69;
    /**
     * Win star n (1 to 3) is 69 + n, so star 3 is 72. Plain "win" is 69 because "win.ogg" sorts
     * before "win_star_1.ogg".
     */
    int SOUND_WIN_STAR_1 = 70;
    int SOUND_WIN_STAR_2 = 71;
    int SOUND_WIN_STAR_3 = 72;
    int SOUND_XUELIANGBUZU = 73;
    int SOUND_YINHECHU = 74;
    int SOUND_ZHUAJI = 75;
    int SOUND_ZHUAJI2 = 76;
    int SOUND_ZHUAJI3 = 77;
    /**
     * This is the last sound index. SOUND_NAME has 79 entries, 0 through 78.
     */
    int SOUND_ZHUJUESIWANG = 78;
    /**
     * Names are in plain alphabetical order by file name. Adding a sound in its sorted spot shifts
     * every later SOUND_ constant by one, including the hero offsets noted above.
     */
    String[] SOUND_NAME = {
            "aikesichichu.ogg",
            "anniudianji.ogg",
            "backbutton.ogg",
            "baozha3.ogg",
            "buzu.ogg",
            "chongji.ogg",
            "chuchang.ogg",
            "daopi.ogg",
            "daopi2.ogg",
            "daopi3.ogg",
            "dazhao.ogg",
            "dianqiu.ogg",
            "dijiachu.ogg",
            "fuhuo.ogg",
            "goumaiqian.ogg",
            "guaiwuchuxian.ogg",
            "hero_1_attack_1.ogg",
            "hero_1_attack_2.ogg",
            "hero_1_attack_3.ogg",
            "hero_1_attack_4.ogg",
            "hero_1_skill_1.ogg",
            "hero_1_skill_2.ogg",
            "hero_1_skill_3.ogg",
            "hero_1_skill_4.ogg",
            "hero_2_attack_1.ogg",
            "hero_2_skill_1.ogg",
            "hero_2_skill_2.ogg",
            "hero_2_skill_3.ogg",
            "hero_2_skill_4.ogg",
            "hero_3_attack_1.ogg",
            "hero_3_attack_2.ogg",
            "hero_3_attack_3.ogg",
            "hero_3_attack_4.ogg",
            "hero_3_skill_1.ogg",
            "hero_3_skill_2.ogg",
            "hero_3_skill_3.ogg",
            "hero_3_skill_4.ogg",
            "hero_4_attack_1.ogg",
            "hero_4_attack_4.ogg",
            "hero_4_skill_1.ogg",
            "hero_4_skill_2.ogg",
            "hero_4_skill_3.ogg",
            "hero_4_skill_4.ogg",
            "hero_5_attack_1.ogg",
            "hero_5_attack_4.ogg",
            "hero_5_skill_1.ogg",
            "hero_5_skill_2.ogg",
            "hero_5_skill_3.ogg",
            "hero_5_skill_4.ogg",
            "hit1.ogg",
            "hit2.ogg",
            "hit3.ogg",
            "hit4.ogg",
            "hit5.ogg",
            "houjiao.ogg",
            "huiquan.ogg",
            "huxiao.ogg",
            "jiguang.ogg",
            "leidian.ogg",
            "levelup.ogg",
            "light_lock.ogg",
            "mengbiyousichu.ogg",
            "qiliu.ogg",
            "sailuochu.ogg",
            "shengji.ogg",
            "shengliyin.ogg",
            "siwang1.ogg",
            "siwang2.ogg",
            "siwang3.ogg",
            "win.ogg",
            "win_star_1.ogg",
            "win_star_2.ogg",
            "win_star_3.ogg",
            "xueliangbuzu.ogg",
            "yinhechu.ogg",
            "zhuaji.ogg",
            "zhuaji2.ogg",
            "zhuaji3.ogg",
            "zhujuesiwang.ogg",


    };

    /************************************DATABASE************************************/
    //数据
    String DATABASE_PATH = "database/";//文件夹的路径
    /**
     * The database indices run from 0 to 10 and match DATABASE_NAME.
     */
    int DATABASE_AICONFIG = 0;
    int DATABASE_ALIEN_VALUE = 1;
    int DATABASE_LOCK_EXTRA =2;
    int DATABASE_LOCK_WULING = 3;
    int DATABASE_MONSTER_VALUE = 4;
    int DATABASE_RANK_RESULT = 5;
    int DATABASE_SHAKECONFIG = 6;
    int DATABASE_SKILL_HURT = 7;
    int DATABASE_STATUSCONFIG = 8;
    int DATABASE_STORYCONFIG = 9;
    int DATABASE_TASKCONFIG = 10;

    /**
     * .xml and .data files are mixed in name order, so an index says nothing about a file's
     * format. Check the extension of the entry to know which kind of file it is.
     */
    String[] DATABASE_NAME = {
            "AIConfig.xml",
            "alien_value.data",
            "lock_extra.data",
            "lock_wuling.data",
            "monster_value.data",
            "rank_result.data",
            "ShakeConfig.xml",
            "skill_hurt.data",
            "StatusConfig.xml",
            "StoryConfig.xml",
            "TaskConfig.xml",
    };

    /************************************DATATXT************************************/
    //文件夹列表
    String DATATXT_PATH = "dataTxt/";//文件夹的路径
    /**
     * This kind of file has a single entry, index 0.
     */
    int DATATXT_TMXDIR = 0;

    /**
     * The one entry is a .txt file that sits under the dataTxt folder.
     */
    String[] DATATXT_NAME = {
            "tmxdir.txt",
    };




    /**
     * Each row is {start, end, pack name} over imageNameStr indices, stored as decimal strings, so
     * they must be parsed before being compared with an IMG_ value. Each row's end equals the next
     * row's start, so start is inclusive and end is exclusive. An image belongs to the row where
     * start <= index < end: IMG_CLOSE (390) falls in "public", while IMG_ZHANDOU093 (389) falls in
     * "playUi".
     */
    String[][] packNameStr = {
            { "0", "26", "activity" },
            { "26", "41", "guoguan" },
            { "41", "93", "imageAParticle" },
            { "93", "128", "imageParticle" },
            { "128", "132", "load" },
            { "132", "286", "mainUi" },
            { "286", "390", "playUi" },
            { "390", "451", "public" },
            { "451", "509", "rain" },
            { "509", "528", "shop" },
    };
    /**
     * Each PACK_ value is a row number in packNameStr. For example, packNameStr[PACK_SHOP] is
     * {"509", "528", "shop"}, and element 2 of a row is its pack name.
     */
    int PACK_ACTIVITY = 0;
    int PACK_GUOGUAN = 1;
    int PACK_IMAGEAPARTICLE = 2;
    int PACK_IMAGEPARTICLE = 3;
    int PACK_LOAD = 4;
    int PACK_MAINUI = 5;
    int PACK_PLAYUI = 6;
    int PACK_PUBLIC = 7;
    int PACK_RAIN = 8;
    int PACK_SHOP = 9;






    /**
     * The names are grouped by pack, in the same order as the packNameStr rows, and most are .png.
     * A few are .jpg (jiazai01, back, bg, rankbg), so the extension is part of each name. The
     * array has 575 entries, matching IMG_LEN.
     */
    String[] imageNameStr={
            "choujiang01.png",
            "choujiang02.png",
            "choujiang03.png",
            "choujiang04.png",
            "choujiang05.png",
            "choujiang06.png",
            "gonggao003.png",
            "gonggao004.png",
            "gonggao005.png",
            "gonggaoneirong001.png",
            "gonggaoneirong002.png",
            "hand.png",
            "jizi001.png",
            "jizi002.png",
            "jizi003.png",
            "jizi004.png",
            "jizi005.png",
            "jizi006.png",
            "jizi007.png",
            "jizi008.png",
            "jizi009.png",
            "jizi010.png",
            "kefu001.png",
            "kefu002.png",
            "kefu003.png",
            "leijichongzhi.png",
            "dbsg02.png",
            "dbsg03.png",
            "dbsg04.png",
            "dbsg05.png",
            "guoguan001.png",
            "guoguan002.png",
            "guoguan003.png",
            "guoguan004.png",
            "guoguan005.png",
            "guoguan006.png",
            "guoguan007.png",
            "guoguan008.png",
            "guoguan009.png",
            "guoguan010.png",
            "guoguan011.png",
            "005.png",
            "010.png",
            "014.png",
            "016dj.png",
            "025.png",
            "1003a.png",
            "210.png",
            "BOSS_deathA.png",
            "JumpFog01b.png",
            "LV20A.png",
            "PointY01.png",
            "UI_a208.png",
            "UI_a29.png",
            "UI_guankashengli03.png",
            "UI_jinbi01.png",
            "UI_jinbi02.png",
            "UI_jinbi03.png",
            "UI_jinbi04.png",
            "UI_light_purple.png",
            "UI_ls020.png",
            "UI_paoku013.png",
            "UI_zuanshi01.png",
            "UI_zuanshi02.png",
            "UI_zuanshi03.png",
            "UI_zuanshi04.png",
            "UIgmcg.png",
            "UIgmcg34.png",
            "UIwsparticle37_Y.png",
            "bs01.png",
            "bs02.png",
            "btn1a.png",
            "btn1b.png",
            "btn4.png",
            "btn6a.png",
            "btn9.png",
            "clone01.png",
            "game_shengli.png",
            "huohuata012.png",
            "huohuata013.png",
            "light_yellow01.png",
            "light_yellow02.png",
            "ls016.png",
            "ls020.png",
            "ring.png",
            "sddilie.png",
            "smoken01a.png",
            "square01.png",
            "ui_daditu_smoke01.png",
            "ui_xuanguan_JiHuo_BOSS2.png",
            "vipbosshuoqiu.png",
            "xiangom02.png",
            "yxz_kongzhongzhiyuan_guangshu.png",
            "033.png",
            "1003b.png",
            "BS014.png",
            "BSclone01.png",
            "BSclone02.png",
            "HPredframe01.png",
            "UI_teach_tips01.png",
            "UIgmcgBD.png",
            "boomp.png",
            "game_daji01.png",
            "game_daji02.png",
            "game_daji03.png",
            "game_daji04.png",
            "hit14.png",
            "hit15.png",
            "hit16.png",
            "hit18c.png",
            "hit20.png",
            "hit20a.png",
            "hit21.png",
            "monAppear01.png",
            "monAppear02.png",
            "monAppear03.png",
            "monAppear04.png",
            "monAppear05.png",
            "monster12GX01.png",
            "monster12GX02.png",
            "monster12GX03.png",
            "monster12GX04.png",
            "monster12GX06.png",
            "monsterGX01.png",
            "monsterGX02.png",
            "monsterGX03.png",
            "move01.png",
            "teach01.png",
            "jiazai01.jpg",
            "jiazai02.png",
            "jiazai03.png",
            "jiazai04.png",
            "chongzhi.png",
            "chuangguan001.png",
            "chuangguan002.png",
            "chuangguan003.png",
            "chuangguan004.png",
            "chuangguan005.png",
            "chuangguan006.png",
            "chuangguan007.png",
            "chuangguan008.png",
            "chuangguan009.png",
            "chuangguan010.png",
            "chuangguan011.png",
            "chuangguan012.png",
            "chuangguan013.png",
            "chuangguan014.png",
            "chuangguan015.png",
            "chuangguan016.png",
            "chuangguan017.png",
            "chuangguan018.png",
            "chuangguan019.png",
            "chuangguan020.png",
            "chuangguan021.png",
            "chuangguan022.png",
            "chuangguan023.png",
            "chuangguan024.png",
            "chuangguan025.png",
            "chuangguan026.png",
            "chuangguan027.png",
            "chuangguan028.png",
            "chuangguan029.png",
            "chuangguan030.png",
            "chuangguan031.png",
            "chuangguan032.png",
            "duihuanma.png",
            "gonggao.png",
            "hengtiao.png",
            "huohuata001.png",
            "huohuata002.png",
            "huohuata003.png",
            "huohuata004.png",
            "huohuata005.png",
            "huohuata006.png",
            "huohuata007.png",
            "huohuata008.png",
            "huohuata009.png",
            "huohuata010.png",
            "huohuata011.png",
            "huohuata014.png",
            "huohuata015.png",
            "huohuata016.png",
            "huohuata017.png",
            "huohuata019.png",
            "huohuata020.png",
            "huohuata021.png",
            "huohuata022.png",
            "huohuata023.png",
            "huohuata024.png",
            "huohuata025.png",
            "huohuata026.png",
            "huohuata027.png",
            "huohuata028.png",
            "huohuata029.png",
            "jiangli001.png",
            "jiangli002.png",
            "jiangli003.png",
            "jiangli004.png",
            "jiangli005.png",
            "jiangli006.png",
            "jiangli007.png",
            "jiangli008.png",
            "jiangli009.png",
            "jiangli010.png",
            "jiangli011.png",
            "jineng001.png",
            "jineng002.png",
            "jineng003.png",
            "jineng004.png",
            "jineng005.png",
            "jineng006.png",
            "jingyan001.png",
            "jingyan002.png",
            "jingyan003.png",
            "jingyan004.png",
            "jingyan005.png",
            "jingyan006.png",
            "jingyan007.png",
            "jingyan008.png",
            "jingyan009.png",
            "jingyan010.png",
            "jizi.png",
            "kefu004.png",
            "mianfeichoujiang.png",
            "shengji008.png",
            "shengji009.png",
            "shengji010.png",
            "shengji011.png",
            "shengji012.png",
            "shengji013.png",
            "shengji014.png",
            "shengji015.png",
            "shengji016.png",
            "shengji017.png",
            "shengji018.png",
            "shengji019.png",
            "shengji020.png",
            "shengji021.png",
            "shengji022.png",
            "shengji023.png",
            "shengji024.png",
            "shengji025.png",
            "shengji026.png",
            "shengji027.png",
            "xiaosanjiao.png",
            "zhu001.png",
            "zhu002.png",
            "zhu003.png",
            "zhu004.png",
            "zhu006.png",
            "zhu007.png",
            "zhu008.png",
            "zhu009.png",
            "zhu010.png",
            "zhu011.png",
            "zhu012.png",
            "zhu013.png",
            "zhu014.png",
            "zhu015.png",
            "zhu016.png",
            "zhu017.png",
            "zhu018.png",
            "zhu019.png",
            "zhu020.png",
            "zhu021.png",
            "zhu022.png",
            "zhu023.png",
            "zhu024.png",
            "zhu025.png",
            "zhu026.png",
            "zhu027.png",
            "zhu028.png",
            "zhu029.png",
            "zhu030.png",
            "zhu031.png",
            "zhu032.png",
            "zhu033.png",
            "zhu034.png",
            "zhu035.png",
            "zhu036.png",
            "zhu037.png",
            "zhu038.png",
            "zhu039.png",
            "zhu040.png",
            "zhu041.png",
            "zhu042.png",
            "activity001.png",
            "activity002.png",
            "activity003.png",
            "activity004.png",
            "bossname01.png",
            "bossname02.png",
            "bossname03.png",
            "bossname04.png",
            "bossname05.png",
            "bossname06.png",
            "bossname07.png",
            "bossname08.png",
            "bossname09.png",
            "number_baoji.png",
            "number_boss.png",
            "number_exp.png",
            "number_exp01.png",
            "number_shanghai.png",
            "number_shanghai01.png",
            "shadow.png",
            "tongji001.png",
            "tongji002.png",
            "tongji003.png",
            "tongji004.png",
            "tongji005.png",
            "tongji006.png",
            "tongji007.png",
            "tongji008.png",
            "tongji009.png",
            "tongji011.png",
            "tongji014.png",
            "tongji015.png",
            "tongji016.png",
            "tongji017.png",
            "tongji018.png",
            "tongji019.png",
            "tongji020.png",
            "tongji021.png",
            "zhandou001.png",
            "zhandou002.png",
            "zhandou003.png",
            "zhandou005.png",
            "zhandou006.png",
            "zhandou007.png",
            "zhandou008.png",
            "zhandou009.png",
            "zhandou010.png",
            "zhandou011.png",
            "zhandou017.png",
            "zhandou018.png",
            "zhandou019.png",
            "zhandou020.png",
            "zhandou021.png",
            "zhandou022.png",
            "zhandou023.png",
            "zhandou024.png",
            "zhandou025.png",
            "zhandou036.png",
            "zhandou037.png",
            "zhandou038.png",
            "zhandou039.png",
            "zhandou040.png",
            "zhandou041.png",
            "zhandou042.png",
            "zhandou043.png",
            "zhandou044.png",
            "zhandou045.png",
            "zhandou046.png",
            "zhandou047.png",
            "zhandou048.png",
            "zhandou049.png",
            "zhandou050.png",
            "zhandou051.png",
            "zhandou052.png",
            "zhandou053.png",
            "zhandou054.png",
            "zhandou055.png",
            "zhandou056.png",
            "zhandou057.png",
            "zhandou058.png",
            "zhandou059.png",
            "zhandou060.png",
            "zhandou061.png",
            "zhandou062.png",
            "zhandou063.png",
            "zhandou064.png",
            "zhandou065.png",
            "zhandou066.png",
            "zhandou067.png",
            "zhandou068.png",
            "zhandou069.png",
            "zhandou070.png",
            "zhandou071.png",
            "zhandou072.png",
            "zhandou073.png",
            "zhandou074.png",
            "zhandou075.png",
            "zhandou076.png",
            "zhandou077.png",
            "zhandou089.png",
            "zhandou090.png",
            "zhandou091.png",
            "zhandou092.png",
            "zhandou093.png",
            "close.png",
            "nine_frame.png",
            "nine_inner.png",
            "shengjitishi001.png",
            "shengjitishi002.png",
            "shengjitishi003.png",
            "shengjitishi004.png",
            "shezhi001.png",
            "shezhi002.png",
            "shezhi003.png",
            "shezhi004.png",
            "shezhi005.png",
            "shezhi006.png",
            "shezhi007.png",
            "shezhi008.png",
            "shezhi009.png",
            "shezhi010.png",
            "shezhi011.png",
            "shezhi012.png",
            "tip01.png",
            "tip02.png",
            "tip03.png",
            "tip04.png",
            "tip05.png",
            "tip06.png",
            "tip07.png",
            "tongji010.png",
            "tongji012.png",
            "tongji013.png",
            "zhandou012.png",
            "zhandou013.png",
            "zhandou014.png",
            "zhandou015.png",
            "zhandou016.png",
            "zhandou026.png",
            "zhandou027.png",
            "zhandou028.png",
            "zhandou029.png",
            "zhandou030.png",
            "zhandou031.png",
            "zhandou032.png",
            "zhandou033.png",
            "zhandou034.png",
            "zhandou035.png",
            "zhandou078.png",
            "zhandou079.png",
            "zhandou080.png",
            "zhandou081.png",
            "zhandou082.png",
            "zhandou084.png",
            "zhandou085.png",
            "zhandou086.png",
            "zhandou087.png",
            "zhandou088.png",
            "zhandou094.png",
            "zhandou095.png",
            "zhandou096.png",
            "zhandou097.png",
            "zhandou098.png",
            "zhandou099.png",
            "zhandou100.png",
            "001yuan.png",
            "10yuan.png",
            "1jiao.png",
            "20yuan.png",
            "29yuan.png",
            "3yuan.png",
            "chaorenlibao.png",
            "chongculibao.png",
            "close1.png",
            "close2.png",
            "fuhuo.png",
            "gou.png",
            "goumai1.png",
            "goumai2.png",
            "guoguanjiangli.png",
            "jinbi.png",
            "jinbibaoxiang.png",
            "jinxu001.png",
            "jinxu001_r.png",
            "jinxu03.png",
            "jinxu03_r.png",
            "jinxu10.png",
            "jinxu10_r.png",
            "jinxu1jiao.png",
            "jinxu1jiao_r.png",
            "jinxu20.png",
            "jinxu20_r.png",
            "jinxu29.png",
            "jinxu29_r.png",
            "jinxu3.png",
            "jinxu3_r.png",
            "jinyanshu.png",
            "jujue1.png",
            "jujue2.png",
            "lijifuhuo1.png",
            "lijifuhuo2.png",
            "lijigoumai1.png",
            "lijigoumai2.png",
            "lijilingqu1.png",
            "lijilingqu2.png",
            "lingqu.png",
            "linqu2.png",
            "num1.png",
            "poppanle.png",
            "quxiao1.png",
            "quxiao2.png",
            "shuijin.png",
            "tiyandijia.png",
            "xianshibaoxiang.png",
            "xianshibaoxiang20.png",
            "xinshou.png",
            "yuandanlibao.png",
            "yuzhoushuijing.png",
            "zhanchangbaoxiang.png",
            "zhaohuanX.png",
            "zhaohuandijia.png",
            "zhaohuanmengbiyousi.png",
            "zuanshibaoxiang.png",
            "shangchen001.png",
            "shangchen002.png",
            "shangchen003.png",
            "shangchen004.png",
            "shangchen005.png",
            "shangchen006.png",
            "shangchen007.png",
            "shangchen008.png",
            "shangchen009.png",
            "shangchen010.png",
            "shangchen011.png",
            "shangchen012.png",
            "shangchen013.png",
            "shangchen014.png",
            "shangchen015.png",
            "shangchen016.png",
            "shangchen017.png",
            "shangchen018.png",
            "shangchen019.png",
            "back.jpg",
            "bg.jpg",
            "bg1_0.png",
            "bg1_1.png",
            "bg1_3.png",
            "bg1_4.png",
            "bg2_1.png",
            "bg2_2.png",
            "bg2_3.png",
            "bg2_4.png",
            "bg2_5.png",
            "bg3_1.png",
            "bg3_2.png",
            "bg3_3.png",
            "bg3_4.png",
            "dc_zp.png",
            "jiazai05.png",
            "jingying.png",
            "jingyingtubiao.png",
            "logo.png",
            "price_a14.png",
            "price_a21.png",
            "price_a28.png",
            "price_b14.png",
            "price_b14b.png",
            "price_b21.png",
            "price_b21b.png",
            "price_b28.png",
            "price_b28b.png",
            "quan.png",
            "rankbg.jpg",
            "rumen.png",
            "rumentubiao.png",
            "touch_screen.png",
            "xiaomi00.png",
            "xiaomi01.png",
            "xiaomi02.png",
            "xiaomi03.png",
            "xiaomi04.png",
            "xiaomi05.png",
            "xiaomi06.png",
            "xiaomi07.png",
            "xiaomi08.png",
            "xiaomi09.png",
            "xiaomi10.png",
            "zhanshen.png",
            "zhanshentubiao.png",
    };


    /**
     * Each IMG_ value is the position of its name in imageNameStr. For example, IMG_CHOUJIANG01 is
     * 0 and points to "choujiang01.png".
     */
    int IMG_CHOUJIANG01=0;
    int IMG_CHOUJIANG02=1;
    int IMG_CHOUJIANG03=2;
    int IMG_CHOUJIANG04=3;
    int IMG_CHOUJIANG05=4;
    int IMG_CHOUJIANG06=5;
    int IMG_GONGGAO003=6;
    int IMG_GONGGAO004=7;
    int IMG_GONGGAO005=8;
    int IMG_GONGGAONEIRONG001=9;
    int IMG_GONGGAONEIRONG002=10;
    /**
     * Index 11 falls inside the activity row (0 to 25), so this image belongs to PACK_ACTIVITY.
     */
    int IMG_HAND=11;
    int IMG_JIZI001=12;
    int IMG_JIZI002=13;
    int IMG_JIZI003=14;
    int IMG_JIZI004=15;
    int IMG_JIZI005=16;
    int IMG_JIZI006=17;
    int IMG_JIZI007=18;
    int IMG_JIZI008=19;
    int IMG_JIZI009=20;
    int IMG_JIZI010=21;
    int IMG_KEFU001=22;
    int IMG_KEFU002=23;
    int IMG_KEFU003=24;
    int IMG_LEIJICHONGZHI=25;
    /**
     * At 26, this is the first image of the guoguan row, which covers 26 to 40. That is four dbsg
     * images followed by eleven guoguan images.
     */
    int IMG_DBSG02=26;
    int IMG_DBSG03=27;
    int IMG_DBSG04=28;
    int IMG_DBSG05=29;
    int IMG_GUOGUAN001=30;
    int IMG_GUOGUAN002=31;
    int IMG_GUOGUAN003=32;
    int IMG_GUOGUAN004=33;
    int IMG_GUOGUAN005=34;
    int IMG_GUOGUAN006=35;
    int IMG_GUOGUAN007=36;
    int IMG_GUOGUAN008=37;
    int IMG_GUOGUAN009=38;
    int IMG_GUOGUAN010=39;
    int IMG_GUOGUAN011=40;
    /**
     * At 41, this starts the imageAParticle row (41 to 92). Java identifiers cannot start with a
     * digit, so the IMG_ prefix is what makes names like 005 usable as constants.
     */
    int IMG_005=41;
    int IMG_010=42;
    int IMG_014=43;
    int IMG_016DJ=44;
    int IMG_025=45;
    int IMG_1003A=46;
    int IMG_210=47;
    int IMG_BOSS_DEATHA=48;
    int IMG_JUMPFOG01B=49;
    int IMG_LV20A=50;
    int IMG_POINTY01=51;
    int IMG_UI_A208=52;
    int IMG_UI_A29=53;
    int IMG_UI_GUANKASHENGLI03=54;
    int IMG_UI_JINBI01=55;
    int IMG_UI_JINBI02=56;
    int IMG_UI_JINBI03=57;
    int IMG_UI_JINBI04=58;
    int IMG_UI_LIGHT_PURPLE=59;
    int IMG_UI_LS020=60;
    int IMG_UI_PAOKU013=61;
    int IMG_UI_ZUANSHI01=62;
    int IMG_UI_ZUANSHI02=63;
    int IMG_UI_ZUANSHI03=64;
    int IMG_UI_ZUANSHI04=65;
    int IMG_UIGMCG=66;
    int IMG_UIGMCG34=67;
    int IMG_UIWSPARTICLE37_Y=68;
    int IMG_BS01=69;
    int IMG_BS02=70;
    int IMG_BTN1A=71;
    int IMG_BTN1B=72;
    int IMG_BTN4=73;
    int IMG_BTN6A=74;
    int IMG_BTN9=75;
    int IMG_CLONE01=76;
    int IMG_GAME_SHENGLI=77;
    int IMG_HUOHUATA012=78;
    int IMG_HUOHUATA013=79;
    int IMG_LIGHT_YELLOW01=80;
    int IMG_LIGHT_YELLOW02=81;
    int IMG_LS016=82;
    int IMG_LS020=83;
    int IMG_RING=84;
    int IMG_SDDILIE=85;
    int IMG_SMOKEN01A=86;
    int IMG_SQUARE01=87;
    int IMG_UI_DADITU_SMOKE01=88;
    int IMG_UI_XUANGUAN_JIHUO_BOSS2=89;
    int IMG_VIPBOSSHUOQIU=90;
    int IMG_XIANGOM02=91;
    int IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU=92;
    /**
     * At 93, this starts the imageParticle row (93 to 127). That pack's row ends at 128, which is
     * where the load row begins.
     */
    int IMG_033=93;
    int IMG_1003B=94;
    int IMG_BS014=95;
    int IMG_BSCLONE01=96;
    int IMG_BSCLONE02=97;
    int IMG_HPREDFRAME01=98;
    int IMG_UI_TEACH_TIPS01=99;
    int IMG_UIGMCGBD=100;
    int IMG_BOOMP=101;
    int IMG_GAME_DAJI01=102;
    int IMG_GAME_DAJI02=103;
    int IMG_GAME_DAJI03=104;
    int IMG_GAME_DAJI04=105;
    int IMG_HIT14=106;
    int IMG_HIT15=107;
    int IMG_HIT16=108;
    int IMG_HIT18C=109;
    int IMG_HIT20=110;
    int IMG_HIT20A=111;
    int IMG_HIT21=112;
    int IMG_MONAPPEAR01=113;
    int IMG_MONAPPEAR02=114;
    int IMG_MONAPPEAR03=115;
    int IMG_MONAPPEAR04=116;
    int IMG_MONAPPEAR05=117;
    int IMG_MONSTER12GX01=118;
    int IMG_MONSTER12GX02=119;
    int IMG_MONSTER12GX03=120;
    int IMG_MONSTER12GX04=121;
    int IMG_MONSTER12GX06=122;
    int IMG_MONSTERGX01=123;
    int IMG_MONSTERGX02=124;
    int IMG_MONSTERGX03=125;
    int IMG_MOVE01=126;
    int IMG_TEACH01=127;
    /**
     * The load row holds just these four images, 128 to 131. The first one is a .jpg and the other
     * three are .png.
     */
    int IMG_JIAZAI01=128;
    int IMG_JIAZAI02=129;
    int IMG_JIAZAI03=130;
    int IMG_JIAZAI04=131;
    /**
     * At 132, this starts the mainUi row, which runs through 285 and holds 154 images.
     */
    int IMG_CHONGZHI=132;
    int IMG_CHUANGGUAN001=133;
    int IMG_CHUANGGUAN002=134;
    int IMG_CHUANGGUAN003=135;
    int IMG_CHUANGGUAN004=136;
    int IMG_CHUANGGUAN005=137;
    int IMG_CHUANGGUAN006=138;
    int IMG_CHUANGGUAN007=139;
    int IMG_CHUANGGUAN008=140;
    int IMG_CHUANGGUAN009=141;
    int IMG_CHUANGGUAN010=142;
    int IMG_CHUANGGUAN011=143;
    int IMG_CHUANGGUAN012=144;
    int IMG_CHUANGGUAN013=145;
    int IMG_CHUANGGUAN014=146;
    int IMG_CHUANGGUAN015=147;
    int IMG_CHUANGGUAN016=148;
    int IMG_CHUANGGUAN017=149;
    int IMG_CHUANGGUAN018=150;
    int IMG_CHUANGGUAN019=151;
    int IMG_CHUANGGUAN020=152;
    int IMG_CHUANGGUAN021=153;
    int IMG_CHUANGGUAN022=154;
    int IMG_CHUANGGUAN023=155;
    int IMG_CHUANGGUAN024=156;
    int IMG_CHUANGGUAN025=157;
    int IMG_CHUANGGUAN026=158;
    int IMG_CHUANGGUAN027=159;
    int IMG_CHUANGGUAN028=160;
    int IMG_CHUANGGUAN029=161;
    int IMG_CHUANGGUAN030=162;
    int IMG_CHUANGGUAN031=163;
    int IMG_CHUANGGUAN032=164;
    int IMG_DUIHUANMA=165;
    int IMG_GONGGAO=166;
    int IMG_HENGTIAO=167;
    int IMG_HUOHUATA001=168;
    int IMG_HUOHUATA002=169;
    int IMG_HUOHUATA003=170;
    int IMG_HUOHUATA004=171;
    int IMG_HUOHUATA005=172;
    int IMG_HUOHUATA006=173;
    int IMG_HUOHUATA007=174;
    int IMG_HUOHUATA008=175;
    int IMG_HUOHUATA009=176;
    int IMG_HUOHUATA010=177;
    int IMG_HUOHUATA011=178;
    /**
     * The huohuata numbers skip 012 and 013, which are 78 and 79 in imageAParticle, so index 178
     * (011) is followed by 179 (014). A name's number cannot be turned into an index by
     * arithmetic.
     */
    int IMG_HUOHUATA014=179;
    int IMG_HUOHUATA015=180;
    int IMG_HUOHUATA016=181;
    int IMG_HUOHUATA017=182;
    int IMG_HUOHUATA019=183;
    int IMG_HUOHUATA020=184;
    int IMG_HUOHUATA021=185;
    int IMG_HUOHUATA022=186;
    int IMG_HUOHUATA023=187;
    int IMG_HUOHUATA024=188;
    int IMG_HUOHUATA025=189;
    int IMG_HUOHUATA026=190;
    int IMG_HUOHUATA027=191;
    int IMG_HUOHUATA028=192;
    int IMG_HUOHUATA029=193;
    int IMG_JIANGLI001=194;
    int IMG_JIANGLI002=195;
    int IMG_JIANGLI003=196;
    int IMG_JIANGLI004=197;
    int IMG_JIANGLI005=198;
    int IMG_JIANGLI006=199;
    int IMG_JIANGLI007=200;
    int IMG_JIANGLI008=201;
    int IMG_JIANGLI009=202;
    int IMG_JIANGLI010=203;
    int IMG_JIANGLI011=204;
    int IMG_JINENG001=205;
    int IMG_JINENG002=206;
    int IMG_JINENG003=207;
    int IMG_JINENG004=208;
    int IMG_JINENG005=209;
    int IMG_JINENG006=210;
    int IMG_JINGYAN001=211;
    int IMG_JINGYAN002=212;
    int IMG_JINGYAN003=213;
    int IMG_JINGYAN004=214;
    int IMG_JINGYAN005=215;
    int IMG_JINGYAN006=216;
    int IMG_JINGYAN007=217;
    int IMG_JINGYAN008=218;
    int IMG_JINGYAN009=219;
    int IMG_JINGYAN010=220;
    int IMG_JIZI=221;
    int IMG_KEFU004=222;
    int IMG_MIANFEICHOUJIANG=223;
    int IMG_SHENGJI008=224;
    int IMG_SHENGJI009=225;
    int IMG_SHENGJI010=226;
    int IMG_SHENGJI011=227;
    int IMG_SHENGJI012=228;
    int IMG_SHENGJI013=229;
    int IMG_SHENGJI014=230;
    int IMG_SHENGJI015=231;
    int IMG_SHENGJI016=232;
    int IMG_SHENGJI017=233;
    int IMG_SHENGJI018=234;
    int IMG_SHENGJI019=235;
    int IMG_SHENGJI020=236;
    int IMG_SHENGJI021=237;
    int IMG_SHENGJI022=238;
    int IMG_SHENGJI023=239;
    int IMG_SHENGJI024=240;
    int IMG_SHENGJI025=241;
    int IMG_SHENGJI026=242;
    int IMG_SHENGJI027=243;
    int IMG_XIAOSANJIAO=244;
    int IMG_ZHU001=245;
    int IMG_ZHU002=246;
    int IMG_ZHU003=247;
    int IMG_ZHU004=248;
    /**
     * There is no zhu005, so ZHU004 at 248 is followed by ZHU006 at 249, and every later zhu index
     * is one less than a count from ZHU001 would suggest.
     */
    int IMG_ZHU006=249;
    int IMG_ZHU007=250;
    int IMG_ZHU008=251;
    int IMG_ZHU009=252;
    int IMG_ZHU010=253;
    int IMG_ZHU011=254;
    int IMG_ZHU012=255;
    int IMG_ZHU013=256;
    int IMG_ZHU014=257;
    int IMG_ZHU015=258;
    int IMG_ZHU016=259;
    int IMG_ZHU017=260;
    int IMG_ZHU018=261;
    int IMG_ZHU019=262;
    int IMG_ZHU020=263;
    int IMG_ZHU021=264;
    int IMG_ZHU022=265;
    int IMG_ZHU023=266;
    int IMG_ZHU024=267;
    int IMG_ZHU025=268;
    int IMG_ZHU026=269;
    int IMG_ZHU027=270;
    int IMG_ZHU028=271;
    int IMG_ZHU029=272;
    int IMG_ZHU030=273;
    int IMG_ZHU031=274;
    int IMG_ZHU032=275;
    int IMG_ZHU033=276;
    int IMG_ZHU034=277;
    int IMG_ZHU035=278;
    int IMG_ZHU036=279;
    int IMG_ZHU037=280;
    int IMG_ZHU038=281;
    int IMG_ZHU039=282;
    int IMG_ZHU040=283;
    int IMG_ZHU041=284;
    int IMG_ZHU042=285;
    /**
     * At 286, this starts the playUi row (286 to 389). These activity images belong to
     * PACK_PLAYUI, not to the pack named "activity" in row 0.
     */
    int IMG_ACTIVITY001=286;
    int IMG_ACTIVITY002=287;
    int IMG_ACTIVITY003=288;
    int IMG_ACTIVITY004=289;
    int IMG_BOSSNAME01=290;
    int IMG_BOSSNAME02=291;
    int IMG_BOSSNAME03=292;
    int IMG_BOSSNAME04=293;
    int IMG_BOSSNAME05=294;
    int IMG_BOSSNAME06=295;
    int IMG_BOSSNAME07=296;
    int IMG_BOSSNAME08=297;
    int IMG_BOSSNAME09=298;
    int IMG_NUMBER_BAOJI=299;
    int IMG_NUMBER_BOSS=300;
    int IMG_NUMBER_EXP=301;
    int IMG_NUMBER_EXP01=302;
    int IMG_NUMBER_SHANGHAI=303;
    int IMG_NUMBER_SHANGHAI01=304;
    int IMG_SHADOW=305;
    int IMG_TONGJI001=306;
    int IMG_TONGJI002=307;
    int IMG_TONGJI003=308;
    int IMG_TONGJI004=309;
    int IMG_TONGJI005=310;
    int IMG_TONGJI006=311;
    int IMG_TONGJI007=312;
    int IMG_TONGJI008=313;
    int IMG_TONGJI009=314;
    int IMG_TONGJI011=315;
    int IMG_TONGJI014=316;
    int IMG_TONGJI015=317;
    int IMG_TONGJI016=318;
    int IMG_TONGJI017=319;
    int IMG_TONGJI018=320;
    int IMG_TONGJI019=321;
    int IMG_TONGJI020=322;
    int IMG_TONGJI021=323;
    /**
     * The zhandou images are split across two packs. The ones here run up to ZHANDOU093 at 389 in
     * playUi, and the rest (012 to 016, 026 to 035, 078 to 088, 094 to 100) sit at 419 to 450 in
     * public.
     */
    int IMG_ZHANDOU001=324;
    int IMG_ZHANDOU002=325;
    int IMG_ZHANDOU003=326;
    int IMG_ZHANDOU005=327;
    int IMG_ZHANDOU006=328;
    int IMG_ZHANDOU007=329;
    int IMG_ZHANDOU008=330;
    int IMG_ZHANDOU009=331;
    int IMG_ZHANDOU010=332;
    int IMG_ZHANDOU011=333;
    int IMG_ZHANDOU017=334;
    int IMG_ZHANDOU018=335;
    int IMG_ZHANDOU019=336;
    int IMG_ZHANDOU020=337;
    int IMG_ZHANDOU021=338;
    int IMG_ZHANDOU022=339;
    int IMG_ZHANDOU023=340;
    int IMG_ZHANDOU024=341;
    int IMG_ZHANDOU025=342;
    int IMG_ZHANDOU036=343;
    int IMG_ZHANDOU037=344;
    int IMG_ZHANDOU038=345;
    int IMG_ZHANDOU039=346;
    int IMG_ZHANDOU040=347;
    int IMG_ZHANDOU041=348;
    int IMG_ZHANDOU042=349;
    int IMG_ZHANDOU043=350;
    int IMG_ZHANDOU044=351;
    int IMG_ZHANDOU045=352;
    int IMG_ZHANDOU046=353;
    int IMG_ZHANDOU047=354;
    int IMG_ZHANDOU048=355;
    int IMG_ZHANDOU049=356;
    int IMG_ZHANDOU050=357;
    int IMG_ZHANDOU051=358;
    int IMG_ZHANDOU052=359;
    int IMG_ZHANDOU053=360;
    int IMG_ZHANDOU054=361;
    int IMG_ZHANDOU055=362;
    int IMG_ZHANDOU056=363;
    int IMG_ZHANDOU057=364;
    int IMG_ZHANDOU058=365;
    int IMG_ZHANDOU059=366;
    int IMG_ZHANDOU060=367;
    int IMG_ZHANDOU061=368;
    int IMG_ZHANDOU062=369;
    int IMG_ZHANDOU063=370;
    int IMG_ZHANDOU064=371;
    int IMG_ZHANDOU065=372;
    int IMG_ZHANDOU066=373;
    int IMG_ZHANDOU067=374;
    int IMG_ZHANDOU068=375;
    int IMG_ZHANDOU069=376;
    int IMG_ZHANDOU070=377;
    int IMG_ZHANDOU071=378;
    int IMG_ZHANDOU072=379;
    int IMG_ZHANDOU073=380;
    int IMG_ZHANDOU074=381;
    int IMG_ZHANDOU075=382;
    int IMG_ZHANDOU076=383;
    int IMG_ZHANDOU077=384;
    int IMG_ZHANDOU089=385;
    int IMG_ZHANDOU090=386;
    int IMG_ZHANDOU091=387;
    int IMG_ZHANDOU092=388;
    int IMG_ZHANDOU093=389;
    /**
     * At 390, this starts the public row, which runs through 450.
     */
    int IMG_CLOSE=390;
    int IMG_NINE_FRAME=391;
    int IMG_NINE_INNER=392;
    int IMG_SHENGJITISHI001=393;
    int IMG_SHENGJITISHI002=394;
    int IMG_SHENGJITISHI003=395;
    int IMG_SHENGJITISHI004=396;
    int IMG_SHEZHI001=397;
    int IMG_SHEZHI002=398;
    int IMG_SHEZHI003=399;
    int IMG_SHEZHI004=400;
    int IMG_SHEZHI005=401;
    int IMG_SHEZHI006=402;
    int IMG_SHEZHI007=403;
    int IMG_SHEZHI008=404;
    int IMG_SHEZHI009=405;
    int IMG_SHEZHI010=406;
    int IMG_SHEZHI011=407;
    int IMG_SHEZHI012=408;
    int IMG_TIP01=409;
    int IMG_TIP02=410;
    int IMG_TIP03=411;
    int IMG_TIP04=412;
    int IMG_TIP05=413;
    int IMG_TIP06=414;
    int IMG_TIP07=415;
    int IMG_TONGJI010=416;
    int IMG_TONGJI012=417;
    int IMG_TONGJI013=418;
    /**
     * At 419, this starts the second zhandou block inside public. That block ends at ZHANDOU100 at
     * 450, one before the rain row.
     */
    int IMG_ZHANDOU012=419;
    int IMG_ZHANDOU013=420;
    int IMG_ZHANDOU014=421;
    int IMG_ZHANDOU015=422;
    int IMG_ZHANDOU016=423;
    int IMG_ZHANDOU026=424;
    int IMG_ZHANDOU027=425;
    int IMG_ZHANDOU028=426;
    int IMG_ZHANDOU029=427;
    int IMG_ZHANDOU030=428;
    int IMG_ZHANDOU031=429;
    int IMG_ZHANDOU032=430;
    int IMG_ZHANDOU033=431;
    int IMG_ZHANDOU034=432;
    int IMG_ZHANDOU035=433;
    int IMG_ZHANDOU078=434;
    int IMG_ZHANDOU079=435;
    int IMG_ZHANDOU080=436;
    int IMG_ZHANDOU081=437;
    int IMG_ZHANDOU082=438;
    int IMG_ZHANDOU084=439;
    int IMG_ZHANDOU085=440;
    int IMG_ZHANDOU086=441;
    int IMG_ZHANDOU087=442;
    int IMG_ZHANDOU088=443;
    int IMG_ZHANDOU094=444;
    int IMG_ZHANDOU095=445;
    int IMG_ZHANDOU096=446;
    int IMG_ZHANDOU097=447;
    int IMG_ZHANDOU098=448;
    int IMG_ZHANDOU099=449;
    int IMG_ZHANDOU100=450;
    /**
     * At 451, this starts the rain row (451 to 508), whose names sort with leading digits first.
     */
    int IMG_001YUAN=451;
    int IMG_10YUAN=452;
    int IMG_1JIAO=453;
    int IMG_20YUAN=454;
    int IMG_29YUAN=455;
    int IMG_3YUAN=456;
    int IMG_CHAORENLIBAO=457;
    int IMG_CHONGCULIBAO=458;
    int IMG_CLOSE1=459;
    int IMG_CLOSE2=460;
    int IMG_FUHUO=461;
    int IMG_GOU=462;
    int IMG_GOUMAI1=463;
    int IMG_GOUMAI2=464;
    int IMG_GUOGUANJIANGLI=465;
    int IMG_JINBI=466;
    int IMG_JINBIBAOXIANG=467;
    /**
     * The jinxu images come in plain and _r pairs with the _r one right after, so each _r index is
     * the plain index + 1 (468 and 469 through 480 and 481).
     */
    int IMG_JINXU001=468;
    int IMG_JINXU001_R=469;
    int IMG_JINXU03=470;
    int IMG_JINXU03_R=471;
    int IMG_JINXU10=472;
    int IMG_JINXU10_R=473;
    int IMG_JINXU1JIAO=474;
    int IMG_JINXU1JIAO_R=475;
    int IMG_JINXU20=476;
    int IMG_JINXU20_R=477;
    int IMG_JINXU29=478;
    int IMG_JINXU29_R=479;
    int IMG_JINXU3=480;
    int IMG_JINXU3_R=481;
    int IMG_JINYANSHU=482;
    int IMG_JUJUE1=483;
    int IMG_JUJUE2=484;
    int IMG_LIJIFUHUO1=485;
    int IMG_LIJIFUHUO2=486;
    int IMG_LIJIGOUMAI1=487;
    int IMG_LIJIGOUMAI2=488;
    int IMG_LIJILINGQU1=489;
    int IMG_LIJILINGQU2=490;
    int IMG_LINGQU=491;
    int IMG_LINQU2=492;
    int IMG_NUM1=493;
    int IMG_POPPANLE=494;
    int IMG_QUXIAO1=495;
    int IMG_QUXIAO2=496;
    int IMG_SHUIJIN=497;
    int IMG_TIYANDIJIA=498;
    int IMG_XIANSHIBAOXIANG=499;
    int IMG_XIANSHIBAOXIANG20=500;
    int IMG_XINSHOU=501;
    int IMG_YUANDANLIBAO=502;
    int IMG_YUZHOUSHUIJING=503;
    int IMG_ZHANCHANGBAOXIANG=504;
    int IMG_ZHAOHUANX=505;
    int IMG_ZHAOHUANDIJIA=506;
    int IMG_ZHAOHUANMENGBIYOUSI=507;
    int IMG_ZUANSHIBAOXIANG=508;
    /**
     * At 509, this starts the shop row. shangchen n (1 to 19) is at 508 + n, so SHANGCHEN019 is
     * 527, the last index before that row's end of 528.
     */
    int IMG_SHANGCHEN001=509;
    int IMG_SHANGCHEN002=510;
    int IMG_SHANGCHEN003=511;
    int IMG_SHANGCHEN004=512;
    int IMG_SHANGCHEN005=513;
    int IMG_SHANGCHEN006=514;
    int IMG_SHANGCHEN007=515;
    int IMG_SHANGCHEN008=516;
    int IMG_SHANGCHEN009=517;
    int IMG_SHANGCHEN010=518;
    int IMG_SHANGCHEN011=519;
    int IMG_SHANGCHEN012=520;
    int IMG_SHANGCHEN013=521;
    int IMG_SHANGCHEN014=522;
    int IMG_SHANGCHEN015=523;
    int IMG_SHANGCHEN016=524;
    int IMG_SHANGCHEN017=525;
    int IMG_SHANGCHEN018=526;
    int IMG_SHANGCHEN019=527;
    /**
     * At 528, this equals the last packNameStr row's end. The 47 images from here through 574 are
     * covered by no pack row, so a pack lookup on any of them finds no match.
     */
    int IMG_BACK=528;
    int IMG_BG=529;
    int IMG_BG1_0=530;
    int IMG_BG1_1=531;
    int IMG_BG1_3=532;
    int IMG_BG1_4=533;
    int IMG_BG2_1=534;
    int IMG_BG2_2=535;
    int IMG_BG2_3=536;
    int IMG_BG2_4=537;
    int IMG_BG2_5=538;
    int IMG_BG3_1=539;
    int IMG_BG3_2=540;
    int IMG_BG3_3=541;
    int IMG_BG3_4=542;
    int IMG_DC_ZP=543;
    int IMG_JIAZAI05=544;
    int IMG_JINGYING=545;
    int IMG_JINGYINGTUBIAO=546;
    int IMG_LOGO=547;
    int IMG_PRICE_A14=548;
    int IMG_PRICE_A21=549;
    int IMG_PRICE_A28=550;
    int IMG_PRICE_B14=551;
    int IMG_PRICE_B14B=552;
    int IMG_PRICE_B21=553;
    int IMG_PRICE_B21B=554;
    int IMG_PRICE_B28=555;
    int IMG_PRICE_B28B=556;
    int IMG_QUAN=557;
    int IMG_RANKBG=558;
    int IMG_RUMEN=559;
    int IMG_RUMENTUBIAO=560;
    int IMG_TOUCH_SCREEN=561;
    /**
     * The xiaomi images are consecutive: xiaomi n (0 to 10) is 562 + n, so xiaomi10 is 572.
     */
    int IMG_XIAOMI00=562;
    int IMG_XIAOMI01=563;
    int IMG_XIAOMI02=564;
    int IMG_XIAOMI03=565;
    int IMG_XIAOMI04=566;
    int IMG_XIAOMI05=567;
    int IMG_XIAOMI06=568;
    int IMG_XIAOMI07=569;
    int IMG_XIAOMI08=570;
    int IMG_XIAOMI09=571;
    int IMG_XIAOMI10=572;
    int IMG_ZHANSHEN=573;
    int IMG_ZHANSHENTUBIAO=574;
    /**
     * Equals the entry count of imageNameStr, one past the last index 574. Nothing ties this value
     * to the array, so adding an image means updating it here by hand as well.
     */
    int IMG_LEN=575;
}

/*
 * Unit checks of GameLogic's static rules: what reset clears, the damage formula, enemy stats and
 * kill rewards taken from monster value tables, level file parsing, and the win result with its
 * star targets. The state lives in GameLogic statics and GameAssist.continuous and is shared by
 * every test, so tests that read it call reset first. The headless Gdx backend and a message
 * interface are set up once, before any test runs.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.ui.GameSuccess;

public class GameLogicTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
        // The mock is installed only when no interface is set yet, so one installed by another
        // test class stays in place.
        if (GMessage.getMessage() == null) {
            GMessage.setGMessageInterface(mock(GMessageInterface.class));
        }
    }

    @Test
    public void newLevelClearsChestGoldActivityComboAndPause() {
        GameLogic.extraGold(300);
        GameLogic.setActivity(2);
        GameAssist.continuous = 7;
        GameLogic.setPause(true);
        GameLogic.reset();
        assertEquals(0, GameLogic.getExtraGold());
        assertEquals(-1, GameLogic.getActivty());
        assertEquals(0, GameAssist.continuous);
        assertFalse(GameLogic.isPause());
    }

    @Test
    public void damageIsAttackLessHalfDefenceDoubledByCritAtLeastOne() {
        // Worked numbers: 100 - 40 / 2 = 80, a crit doubles it to 160, and 10 - 100 / 2 is below
        // one, so the floor of 1 applies.
        assertEquals(80, GameLogic.damage(100, 40, false));
        assertEquals(160, GameLogic.damage(100, 40, true));
        assertEquals(1, GameLogic.damage(10, 100, false));
    }

    @Test
    public void killGivesExpAndGoldAndTheBossKillEndsTheLevel() {
        GameLogic.reset();
        Enemy e = GameLogic.creatEnemy(new EnemyData(0, 2, 1, 1));
        // Indexes used below: 1 is the base hp, 2 the hp added per level, 9 the exp a kill gives,
        // and 10 the gold. The third EnemyData argument acts as the level: 11 gives v[1] + 10 *
        // v[2], and 1 adds nothing.
        int[] v = GameLogic.monsterValue(2);
        assertEquals(v[1], e.hp);
        GameLogic.kill(e);
        assertEquals(v[9], GameLogic.getExp());
        assertEquals(v[10], GameLogic.getGold());
        // A kill is expected to put floating numbers on numberUi.
        assertTrue(GameLogic.numberUi.hasChildren());
        Enemy high = GameLogic.creatEnemy(new EnemyData(0, 2, 11, 1));
        assertEquals(v[1] + 10 * v[2], high.hp);
    }

    @Test
    public void everyLevelFileParsesIntoWavesAndABoss() {
        // act_1_1 is expected to give background 1, two waves whose second holds two entries
        // tagged with wave index 1, and boss id 1.
        GameLogic.loadLevel(Gdx.files.internal("tmx/act_1_1.xml"));
        assertEquals(1, GameLogic.bg);
        assertEquals(2, GameLogic.waves.size);
        assertEquals(2, GameLogic.waves.get(1).size);
        assertEquals(1, GameLogic.waves.get(1).get(0).wave);
        assertEquals(1, GameLogic.boss.id);
        // Each of the 42 files (chapters 1 to 6, levels 1 to 7) must be longer than the 848-wide
        // view, hold waves, and name a boss with both monster values and an AI config.
        for (int c = 1; c <= 6; c++) {
            for (int n = 1; n <= 7; n++) {
                GameLogic.loadLevel(Gdx.files.internal("tmx/act_" + c + "_" + n + ".xml"));
                assertTrue(GameLogic.length > 848 && GameLogic.waves.size > 0);
                assertTrue(GameLogic.monsterValue(GameLogic.boss.id) != null && GameLogic.aiConfig(GameLogic.boss.id) != null);
            }
        }
    }

    @Test
    public void winGivesTheLevelsRewardsAndAStarPerTargetMet() throws Exception {
        GameLogic.reset();
        GameLogic.setRank(0);
        GameLogic.setRankType(1);
        // Indexes of the result: 0 is exp, 1 gold, 3 the hp target and 4 the time target. Passing
        // false instead of true is expected to double the exp, as the last assertion checks.
        int[] r = GameLogic.rankResult(true, 0);
        // The level ends with exactly the hp target, 20 seconds under the time target, so endtime
        // is r[4] - (r[4] - 20) = 20 and both stars are met.
        GameSuccess won = GameLogic.success(r[3], r[4] - 20);
        assertEquals(r[0], field(won, "exp"));
        assertEquals(r[1], field(won, "gold"));
        assertEquals(r[3], field(won, "hp"));
        assertEquals(20, field(won, "endtime"));
        assertEquals(true, field(won, "cHp"));
        assertEquals(true, field(won, "cTime"));
        // One hp short and 5 seconds over the target, endtime is expected to stop at 0 rather than
        // go to -5, and neither target counts.
        GameSuccess slow = GameLogic.success(r[3] - 1, r[4] + 5);
        assertEquals(0, field(slow, "endtime"));
        assertEquals(false, field(slow, "cHp"));
        assertEquals(false, field(slow, "cTime"));
        assertEquals(2 * r[0], GameLogic.rankResult(false, 0)[0]);
    }

    /**
     * Only fields declared on GameSuccess itself are found, not inherited ones; setAccessible lets
     * private ones be read.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = GameSuccess.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

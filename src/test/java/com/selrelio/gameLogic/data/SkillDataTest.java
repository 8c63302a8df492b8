/*
 * Checks a skill's upgrade cost and its two limits, the alien's level and the gold available.
 */
package com.selrelio.gameLogic.data;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class SkillDataTest {

    @BeforeClass
    public static void load() throws Exception {
        SavedGame.start();
    }

    private static SkillData skill() {
        SkillData skill = new SkillData();
        // Uses the table entry for skill (2, 3).
        skill.skillHurt = EntityData.getSkillHurt(2, 3);
        return skill;
    }

    @Test
    public void upgradeCostsTheTablesGoldAndStopsAtTheAlienLevel() {
        SkillData skill = skill();
        int gold = skill.getNextLevelGold();
        Wealth wealth = new Wealth();
        wealth.addGold(100000);
        // A skill's level may rise up to the alien's level, here from 1 to 2.
        assertTrue(skill.levelUp(2, wealth));
        assertEquals(2, skill.getLevel());
        assertEquals(100000 - gold, wealth.getGold());
        // The next cost is the table's gold for level 2.
        assertEquals(skill.skillHurt.getGold(2), skill.getNextLevelGold());
        // The skill has already reached the alien's level 2, so the upgrade fails and no gold is
        // taken.
        assertFalse(skill.levelUp(2, wealth));
        assertEquals(100000 - gold, wealth.getGold());
        Wealth poor = new Wealth();
        // Even with a higher alien level, an empty Wealth cannot pay.
        assertFalse(skill.levelUp(10, poor));
        assertEquals(2, skill.getLevel());
    }
}

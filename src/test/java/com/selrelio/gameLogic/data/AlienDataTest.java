/*
 * Checks an alien's experience, levelling and stat totals against the shipped tables. Each case
 * builds a fresh alien through SavedGame.alien, so results do not carry over between tests.
 */
package com.selrelio.gameLogic.data;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class AlienDataTest {

    @BeforeClass
    public static void load() throws Exception {
        SavedGame.start();
    }

    @Test
    public void addExpCrossesSeveralLevelsAndKeepsTheRest() {
        AlienData alien = SavedGame.alien(0);
        int hp = alien.getHp();
        // 100 + 200 + 300 fill levels 1..3, 50 is left over at level 4.
        alien.addExp(650);
        assertTrue(alien.isUp());
        assertEquals(4, alien.getLevel());
        assertEquals(50, alien.getExp());
        // Gaining levels raises the hit points.
        assertTrue(alien.getHp() > hp);
        alien.addExp(10);
        // The level-up flag reflects only the latest addExp, and 10 experience at level 4 crosses
        // no level.
        assertFalse(alien.isUp());
    }

    @Test
    public void levelStopsAt60() {
        AlienData alien = SavedGame.alien(1);
        // This is far more experience than the levels need, so the level is capped.
        alien.addExp(100000000);
        assertEquals(60, alien.getLevel());
        assertTrue(alien.isMaxLevel());
        alien.addExp(1000);
        // At the cap, added experience neither raises the level nor sets the level-up flag.
        assertFalse(alien.isUp());
        assertEquals(60, alien.getLevel());
    }

    /** RoleUI draws its bars against these level-60 values; a full lock chart reaches them. */
    @Test
    public void level60WithTheFullLockChartIsRoleUIsMaximum() {
        // The rows are hp, attack, defence and crit. The columns are alien ids 0 to 4.
        int[][] max = { { 24732, 27615, 32028, 37088, 40736 }, { 2863, 3182, 3633, 4207, 4592 },
                { 499, 564, 692, 821, 947 }, { 26, 26, 28, 28, 32 } };
        for (int id = 0; id < 5; id++) {
            AlienData alien = SavedGame.alien(id);
            alien.addExp(100000000);
            Wealth wealth = new Wealth();
            wealth.addConsumeX(1000000);
            // Charging repeats until it fails, lighting every dot on the lock chart that a million
            // crystals can pay for.
            while (alien.lockData.charge(wealth)) {
            }
            // Stats are recomputed after the lock chart has been filled.
            alien.updateData();
            assertEquals(max[0][id], alien.getHp());
            assertEquals(max[1][id], alien.getAttack());
            assertEquals(max[2][id], alien.getDefence());
            assertEquals(max[3][id], alien.getCrit());
        }
    }
}

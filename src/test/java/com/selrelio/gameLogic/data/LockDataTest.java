/*
 * Checks how a lock chart spends crystals dot by dot and moves on to the next grid. Each test uses
 * a fresh alien's chart and a new, empty Wealth.
 */
package com.selrelio.gameLogic.data;

import com.sg.client.entity.LockExtra;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class LockDataTest {

    @BeforeClass
    public static void load() throws Exception {
        SavedGame.start();
    }

    @Test
    public void shortCrystalsLightNothing() {
        LockData lock = SavedGame.alien(0).lockData;
        Wealth wealth = new Wealth();
        // Crystals one short of the first dot's cost.
        wealth.addConsumeX(lock.getNeedX() - 1);
        assertFalse(lock.charge(wealth));
        // An index of -1 means that no dot of the current grid is lit.
        assertEquals(-1, lock.getIndex());
        // A failed charge spends nothing.
        assertEquals(lock.getNeedX() - 1, wealth.getConsumeX());
    }

    @Test
    public void lightingTheLastDotOpensTheNextGridWithItsExtras() {
        LockData lock = SavedGame.alien(0).lockData;
        Wealth wealth = new Wealth();
        int paid = 0;
        int hp = 0;
        // Sums the cost of grid 0's seven spots, and the hp from those with attribute 0.
        for (int spot = 0; spot < 7; spot++) {
            paid += lock.getLockWuling(0, spot).getNeedX();
            if (lock.getLockWuling(0, spot).getAttribute() == 0) {
                hp += lock.getLockWuling(0, spot).getValue();
            }
        }
        // The grid's extras with attribute 0 also count towards hp.
        for (LockExtra extra : lock.getLockExtra(0)) {
            if (extra.getAttribute() == 0) {
                hp += extra.getValue();
            }
        }
        wealth.addConsumeX(paid);
        // Six charges light spots 0 to 5 and leave the seventh spot unlit.
        for (int spot = 0; spot < 6; spot++) {
            assertTrue(lock.charge(wealth));
        }
        assertEquals(0, lock.getGrid());
        assertEquals(5, lock.getIndex());
        // Lighting the seventh spot completes grid 0. The grid becomes 1 and the index resets to
        // -1.
        assertTrue(lock.charge(wealth));
        assertEquals(1, lock.getGrid());
        assertEquals(-1, lock.getIndex());
        // The exact total was spent, so nothing is left.
        assertEquals(0, wealth.getConsumeX());
        assertEquals(hp, lock.getHp());
        // The next cost is that of spot 0 in grid 1.
        assertEquals(lock.getLockWuling(1, 0).getNeedX(), lock.getNeedX());
    }
}

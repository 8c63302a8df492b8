/*
 * Checks LockPresenter.charged against the game data MenuGame.start loads, through an anonymous
 * ILockView that writes only its unLock and onCurrentSpot calls into a shared log. setUp spends
 * the whole consume-X balance, so each test funds exactly the crystals it means to spend. The
 * first test pays each dot's need in turn until the grid changes, then compares the log with the
 * sequence it built beforehand. The second test pays one crystal short and expects no change.
 */
package com.selrelio.gameLogic.ui.mvp;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.LockData;
import com.selrelio.gameLogic.data.Wealth;

public class LockPresenterTest {

    private final StringBuilder log = new StringBuilder();
    private final LockPresenter presenter = new LockPresenter();
    private LockData data;

    @Before
    public void setUp() throws Exception {
        MenuGame.start();
        Wealth wealth = GameData.getWealth();
        // Spending the full balance starts each test at zero, so the later assertEquals(0, ...)
        // proves a charge took exactly getNeedX and no more.
        wealth.consumeX(wealth.getConsumeX());
        data = GameData.getLockData();
        presenter.init(new Contract.ILockView() {
            public void create() {
            }

            public void show() {
            }

            public void visible(boolean isVisible) {
            }

            public void onCreateView(LockData data) {
            }

            public void onUpdateView(LockData data) {
            }

            public void unLock(int grid, LockData data) {
                log.append("unlock").append(grid).append(' ');
            }

            // Logs "grid,index" followed by " change " when change is true; the other view
            // callbacks leave no trace in the log.
            public void onCurrentSpot(int grid, int index, LockData data, boolean change) {
                log.append(grid).append(',').append(index).append(change ? " change " : " ");
            }
        });
    }

    @Test
    public void eachChargeLightsTheNextDotForItsCrystalsAndTheLastOneOpensTheNextGrid() {
        int grid = data.getGrid();
        StringBuilder expected = new StringBuilder();
        // The dots still unlit run from index+1 to 5; for example, index 2 expects "g,3 g,4 g,5 ".
        // The unlock of grid+1 is logged before the final "g,6 change".
        for (int i = data.getIndex() + 1; i < 6; i++) {
            expected.append(grid).append(',').append(i).append(' ');
        }
        expected.append("unlock").append(grid + 1).append(' ').append(grid).append(",6 change ");
        GameData.updateAllAlien();
        // Taken after updateAllAlien, so the last assert compares only what the charges change:
        // each point of lock hp gained shows up one for one in alien 0's hp.
        int alienHp = GameData.getAlienData(0).getHp(), lockHp = data.getHp();

        // The loop ends once the presenter moves the lock data on to the next grid; each pass
        // funds exactly the current dot's need.
        while (data.getGrid() == grid) {
            int need = data.getNeedX();
            GameData.getWealth().addConsumeX(need);
            presenter.charged(grid);
            assertEquals(0, GameData.getConsumeX());
        }

        assertEquals(expected.toString(), log.toString());
        // After the next grid opens, the index goes back to -1, before its first dot.
        assertEquals(-1, data.getIndex());
        assertEquals(data.getHp() - lockHp, GameData.getAlienData(0).getHp() - alienHp);
    }

    @Test
    public void withoutEnoughCrystalsNoDotIsLit() {
        int grid = data.getGrid(), index = data.getIndex();
        // This is one crystal short of the need, so charged must refuse the charge.
        GameData.getWealth().addConsumeX(data.getNeedX() - 1);

        presenter.charged(grid);

        assertEquals(index, data.getIndex());
        assertEquals(data.getNeedX() - 1, GameData.getConsumeX());
        assertEquals("", log.toString());
    }
}

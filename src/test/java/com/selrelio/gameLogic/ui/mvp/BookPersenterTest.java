/*
 * Drives BookPersenter through a view stub that logs only buyDiamond and up calls. Before each
 * test, diamonds and every exp book are brought to zero, so a test has only what it adds. The
 * cases cover using a book through the ExpUp window, being sent to the diamond shop when neither a
 * book nor enough diamonds are there, and buying a missing book at exactly its price.
 */
package com.selrelio.gameLogic.ui.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Wealth;
import com.selrelio.gameLogic.ui.ExpUp;

public class BookPersenterTest {

    private final StringBuilder log = new StringBuilder();
    private final BookPersenter presenter = new BookPersenter();

    @Before
    public void setUp() throws Exception {
        MenuGame.start();
        Wealth wealth = GameData.getWealth();
        // consumeDiamond of the whole balance and addNumber of minus the count bring both to zero.
        wealth.consumeDiamond(wealth.getDiamond());
        for (ExpBook book : GameData.getExpBooks()) {
            book.addNumber(-book.getNumber());
        }
        presenter.init(new Contract.IBookView() {
            public void create() {
            }

            public void show() {
            }

            public void visible(boolean isVisible) {
            }

            public void onShowBook(int index, ExpBook expBook) {
            }

            public void upExp(int currentExp, int nextExp) {
            }

            public void upLevel(int level) {
            }

            public void buyDiamond(int index) {
                log.append("buy").append(index);
            }

            public void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting,
                    int newFighting) {
                log.append("up").append(oldLevel).append('-').append(level);
            }
        });
    }

    @Test
    public void tappingABookInExpUpUsesItAndLevelsTheAlienUp() {
        AlienData alien = GameData.getAlienData(0);
        int level = alien.getLevel();
        // Adds one book at index 2; tapping button2 is expected to use it, leaving 0, and to raise
        // alien 0's level.
        GameData.getExpBooks().get(2).addNumber(1);
        ExpUp expUp = ExpUp.getExpUp();
        expUp.setClose(null);
        expUp.initUI(0);
        GameStage.addToLayer(GameLayer.sprite, expUp);

        MenuGame.tap(expUp.findActor("button2"));

        assertEquals(0, GameData.getExpBooks().get(2).getNumber());
        assertTrue(alien.getLevel() > level);
        expUp.close();
    }

    @Test
    public void withoutABookOrDiamondsTheDiamondShopIsOffered() {
        AlienData alien = GameData.getAlienData(0);
        int level = alien.getLevel(), exp = alien.getExp();
        // One diamond short of book 1's price, so the book can be neither used nor bought.
        GameData.getWealth().addDiamond(GameData.getExpBooks().get(1).buyDiamond - 1);

        // Alien 0 and book index 1, as the checks on alien 0 and on book 1 show.
        presenter.use(0, 1);

        // Only the shop for book 1 is expected; level, exp and diamonds stay as they were.
        assertEquals("buy1", log.toString());
        assertEquals(level, alien.getLevel());
        assertEquals(exp, alien.getExp());
        assertEquals(GameData.getExpBooks().get(1).buyDiamond - 1, GameData.getDiamond());
    }

    @Test
    public void aMissingBookIsBoughtWithDiamondsAndUsedAtOnce() {
        AlienData alien = GameData.getAlienData(0);
        int level = alien.getLevel();
        ExpBook book = GameData.getExpBooks().get(1);
        // Exactly the price, so the purchase is expected to leave 0 diamonds, use the bought book
        // at once, and log one up from the old level to the new.
        GameData.getWealth().addDiamond(book.buyDiamond);

        presenter.use(0, 1);

        assertEquals(0, GameData.getDiamond());
        assertEquals(0, book.getNumber());
        assertEquals("up" + level + "-" + alien.getLevel(), log.toString());
    }
}

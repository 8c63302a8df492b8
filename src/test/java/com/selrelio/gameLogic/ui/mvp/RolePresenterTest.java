/*
 * Checks that RolePresenter.oneKeyUp is a platform purchase. A failed payment answer leaves alien
 * 4's level alone and calls no view. A successful answer raises the level to 60 and shows the
 * alien once, which the view logs as "show" plus the level.
 */
package com.selrelio.gameLogic.ui.mvp;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Before;
import org.junit.Test;

import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;

public class RolePresenterTest {

    private final StringBuilder log = new StringBuilder();
    private final RolePresenter presenter = new RolePresenter();

    @Before
    public void setUp() throws Exception {
        MenuGame.start();
        presenter.init(new Contract.IRoleView() {
            public void create() {
            }

            public void show() {
            }

            public void visible(boolean isVisible) {
            }

            public void onShowView(AlienData alienData) {
                log.append("show").append(alienData.getLevel());
            }
        });
    }

    @Test
    public void oneKeyLevelUpIsAPurchaseThatOnlyAPaymentGrants() {
        AlienData alien = GameData.getAlienData(4);
        alien.unlock();
        int level = alien.getLevel();

        presenter.oneKeyUp(4);
        GMessage.sendFail();
        // Runs the runnables queued on the headless app, so a payment result posted for the next
        // frame is applied before the asserts.
        MenuGame.nextFrame();
        assertEquals(level, alien.getLevel());
        assertEquals("", log.toString());

        presenter.oneKeyUp(4);
        GMessage.sendSuccess();
        MenuGame.nextFrame();
        // Each oneKeyUp sends message 14 to the mocked platform, one per attempt, whatever the
        // answer was.
        verify(MenuGame.platform, times(2)).sendMessage(14);
        assertEquals(60, alien.getLevel());
        assertEquals("show60", log.toString());
    }
}

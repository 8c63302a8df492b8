/*
 * Checks that tapping SwitchPattern flips its mode and reports the new value to its
 * ClickCallListener, while setSimple changes the mode without calling the listener. All layers are
 * cleared first so MenuGame.tap hits the pattern and not actors left by other tests.
 */
package com.selrelio.gameLogic.ui.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.selrelio.HeadlessGdx;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.ui.mvp.MenuGame;

public class SwitchPatternTest {

    @Test
    public void aTapFlipsTheModeAndReportsItButSetSimpleStaysQuiet() throws InterruptedException {
        HeadlessGdx.start();
        GameStage.init(848, 480);
        for (GameLayer layer : GameLayer.values()) {
            layer.getGroup().clear();
        }
        final StringBuilder log = new StringBuilder();
        SwitchPattern pattern = new SwitchPattern();
        pattern.addSwitchListener(new ClickCallListener<Boolean>() {
            @Override
            public void clicked(Boolean simple) {
                log.append(simple).append(' ');
            }
        });
        // The pattern starts with true, so the first tap reports false and the second true. The
        // later setSimple(false) must add nothing to the log.
        pattern.initUI(true);
        pattern.setPosition(610, 325);
        GameStage.addToLayer(GameLayer.ui, pattern);

        for (int i = 0; i < 2; i++) {
            MenuGame.tap(pattern);
            // Apart in time, so the second tap is not the double tap of the first.
            Thread.sleep(450);
        }
        pattern.setSimple(false);

        assertEquals("false true ", log.toString());
    }
}

/*
 * Opens StartScreen with a mocked platform that reports multi-package mode 1 and the wheel switch
 * turned on, and renders until the Luckdraw2 singleton is on a stage. It then taps the wheel's
 * private close button through real stage input and expects the wheel to leave the stage without
 * any spin. The stage is made only when none exists, so one left by an earlier test is reused.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.SavedGame;
import com.selrelio.gameLogic.ui.Luckdraw2;
import com.selrelio.tools.MyTools;

/** The start screen of a paid build whose channel turns the lucky wheel on. */
public class StartScreenTest {

    @Test
    public void theLuckyWheelClosesWithoutASpin() throws Exception {
        SavedGame.start();
        GMessageInterface paid = mock(GMessageInterface.class);
        when(paid.getMultiPag()).thenReturn(1);
        GMessage.setGMessageInterface(paid);
        MyTools.getIntance().setZhuanPan(true);
        if (GameStage.getStage() == null) {
            GameStage.init(848, 480);
        }
        GMain game = new GMain();
        game.setScreen(new StartScreen());
        Luckdraw2 wheel = Luckdraw2.getLuckdraw();
        // At most 100 frames of 0.1 seconds, so the wheel has ten seconds of game time to show;
        // the assertion after the loop fails if it never does.
        for (int frame = 0; frame < 100 && wheel.getStage() == null; frame++) {
            game.getScreen().render(0.1f);
        }
        assertNotNull(wheel.getStage());

        // The close button is private, so it is read by reflection. Its centre is taken from local
        // to stage to screen coordinates after the viewport update, so the touch lands on it.
        Field field = Luckdraw2.class.getDeclaredField("closeButton");
        field.setAccessible(true);
        Actor close = (Actor) field.get(wheel);
        Stage stage = GameStage.getStage();
        stage.getViewport().update(848, 480);
        Vector2 p = stage.stageToScreenCoordinates(
                close.localToStageCoordinates(new Vector2(close.getWidth() / 2, close.getHeight() / 2)));
        stage.touchDown((int) p.x, (int) p.y, 0, 0);
        stage.touchUp((int) p.x, (int) p.y, 0, 0);
        // A null stage means the wheel was removed from the stage.
        assertEquals(null, wheel.getStage());
    }
}

package com.selrelio.gameLogic.ui.mvp;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.SavedGame;

/** The loaded game data, an empty stage for tips and a platform in the free mode (multiPag 0) that answers nothing. */
public final class MenuGame {
    static GMessageInterface platform;

    static void start() throws Exception {
        SavedGame.start();
        if (GameStage.getStage() == null) {
            GameStage.init(848, 480);
        }
        for (GameLayer layer : GameLayer.values()) {
            layer.getGroup().clear();
        }
        platform = mock(GMessageInterface.class);
        when(platform.getMultiPag()).thenReturn(0);
        GMessage.setGMessageInterface(platform);
    }

    /**
     * A tap in the middle of the actor, fired at the actor the stage finds there (the headless
     * backend has no screen size to map touches with).
     */
    public static void tap(Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor target = GameStage.getStage().hit(p.x, p.y, true);
        for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(GameStage.getStage());
            event.setStageX(p.x);
            event.setStageY(p.y);
            target.fire(event);
        }
    }

    static void nextFrame() {
        ((HeadlessApplication) Gdx.app).executeRunnables();
    }
}

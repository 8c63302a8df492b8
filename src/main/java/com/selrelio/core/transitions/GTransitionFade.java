package com.selrelio.core.transitions;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.util.GameStage;

/**
 * A fade between screens: the stage fades out over half the time, the next screen is set, and the
 * stage fades in over the other half. Touches wait until it ends. A time of 0 switches at once.
 */
public class GTransitionFade {
    private final float duration;

    private GTransitionFade(float duration) {
        this.duration = duration;
    }

    public static GTransitionFade init(float seconds) {
        return new GTransitionFade(seconds);
    }

    public void start(final Game game, final Screen next) {
        if (duration <= 0) {
            game.setScreen(next);
            return;
        }
        Group root = GameStage.getRoot();
        root.setTouchable(Touchable.disabled);
        root.addAction(Actions.sequence(Actions.fadeOut(duration / 2), Actions.run(new Runnable() {
            @Override
            public void run() {
                game.setScreen(next);
            }
        }), Actions.fadeIn(duration / 2), Actions.touchable(Touchable.enabled)));
    }
}

package com.selrelio.core.util;

import com.badlogic.gdx.Game;
import com.selrelio.core.transitions.GTransitionFade;

/**
 * The game as a run of GScreens, switched at once, with a fade, or through a LoadScreen.
 */
public abstract class GDirectedGame extends Game {
    static GDirectedGame game;

    public GDirectedGame() {
        game = this;
    }

    public void setScreen(GScreen screen, GTransitionFade transition) {
        if (transition == null) {
            setScreen(screen);
        } else {
            transition.start(this, screen);
        }
    }

    /** Shows a LoadScreen with the actor while the screen's assets load, then the screen. */
    public void loadToScreen(final GScreen screen, GTransitionFade transition, LoadScreen.LoadingActor actor) {
        setScreen(new LoadScreen(new LoadScreen.LoadTask() {
            @Override
            public void load() {
            }

            @Override
            public void begin() {
                screen.queueAssets();
            }

            @Override
            public void end() {
                setScreen(screen);
            }
        }, actor), transition);
    }
}

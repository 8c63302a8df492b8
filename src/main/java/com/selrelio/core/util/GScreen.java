package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.core.transitions.GTransitionFade;
import com.zifeiyu.AssetManger.GAssetsManager;

/**
 * A screen on the GameStage. On show it queues loadAssets(); once everything queued is loaded it
 * runs init() and from then on gets the stage's key and mouse events (gKeyDown, gKeyUp,
 * gMouseMoved, in stage coordinates). Leaving it empties the layers and calls dispose().
 */
public abstract class GScreen implements Screen {
    private boolean queued;
    private boolean ready;

    private final InputListener listener = new InputListener() {
        @Override
        public boolean keyDown(InputEvent event, int keycode) {
            return gKeyDown(keycode);
        }

        @Override
        public boolean keyUp(InputEvent event, int keycode) {
            return gKeyUp(keycode);
        }

        @Override
        public boolean mouseMoved(InputEvent event, float x, float y) {
            return gMouseMoved(event, x, y);
        }
    };

    public abstract void init();

    /** Queues the assets init() needs. */
    public void loadAssets() {
    }

    void queueAssets() {
        if (!queued) {
            queued = true;
            loadAssets();
        }
    }

    @Override
    public void show() {
        queueAssets();
    }

    @Override
    public void render(float delta) {
        if (!ready && GAssetsManager.update()) {
            ready = true;
            GameStage.getStage().addListener(listener);
            init();
        }
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        GameStage.render(delta);
    }

    @Override
    public void resize(int width, int height) {
        GameStage.resize(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        GameStage.getStage().removeListener(listener);
        GameStage.clearLayers();
        dispose();
    }

    /** Frees what the screen loaded; called when it is left. */
    @Override
    public void dispose() {
    }

    public boolean gKeyDown(int keycode) {
        return false;
    }

    public boolean gKeyUp(int keycode) {
        return false;
    }

    public boolean gMouseMoved(InputEvent event, float x, float y) {
        return false;
    }

    public void setScreen(Screen screen) {
        GDirectedGame.game.setScreen(screen);
    }

    public void loadScreen(GScreen screen, GTransitionFade transition, LoadScreen.LoadingActor actor) {
        GDirectedGame.game.loadToScreen(screen, transition, actor);
    }

    public static boolean isKeyPressed(int keycode) {
        return Gdx.input.isKeyPressed(keycode);
    }

    /** The last touch, in screen pixels. */
    public static int getX() {
        return Gdx.input.getX();
    }

    public static int getY() {
        return Gdx.input.getY();
    }
}

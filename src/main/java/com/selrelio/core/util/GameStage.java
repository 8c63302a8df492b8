package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.OrderedMap;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.zifeiyu.tools.Tools;

/**
 * The one stage of the game: y-down (0,0 is the top left), width x height in a FitViewport, made of
 * the GameLayer groups. Update services run every frame after the actors act.
 */
public class GameStage {
    private static Stage stage;
    private static float gameTime;
    private static final OrderedMap<String, GUpdateService> services = new OrderedMap<String, GUpdateService>();

    public interface GUpdateService {
        /** Returns true to be removed. */
        boolean update(float dt);
    }

    public static void init(int width, int height) {
        OrthographicCamera camera = new OrthographicCamera();
        camera.setToOrtho(true, width, height);
        stage = new Stage(new FitViewport(width, height, camera));
        for (GameLayer layer : GameLayer.values()) {
            stage.addActor(layer.getGroup());
        }
        Gdx.input.setInputProcessor(stage);
    }

    public static void addToLayer(GameLayer layer, Actor... actors) {
        for (Actor actor : actors) {
            layer.getGroup().addActor(actor);
        }
    }

    public static void addActor(Actor actor, GameLayer layer) {
        layer.getGroup().addActor(actor);
    }

    /** A null actor is ignored. */
    public static void removeActor(GameLayer layer, Actor actor) {
        layer.getGroup().removeActor(actor);
    }

    public static Group getLayer(GameLayer layer) {
        return layer.getGroup();
    }

    public static Group getRoot() {
        return stage.getRoot();
    }

    public static Stage getStage() {
        return stage;
    }

    /** Moves the view; Tools.setOffX follows its x. */
    public static void translate(float dx, float dy) {
        Camera camera = stage.getCamera();
        camera.translate(dx, dy, 0);
        camera.update();
        Tools.setOffX += dx;
    }

    /** Seconds the stage has run. */
    public static float getGameTime() {
        return gameTime;
    }

    public static void registerUpdateService(String name, GUpdateService service) {
        services.put(name, service);
    }

    static void render(float delta) {
        gameTime += delta;
        stage.act(delta);
        Array<String> names = services.orderedKeys();
        for (int i = 0; i < names.size; i++) {
            String name = names.get(i);
            if (services.get(name).update(delta)) {
                services.remove(name);
                i--;
            }
        }
        stage.draw();
    }

    static void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    /** Empties every layer and brings the view back to the origin, for the next screen. */
    static void clearLayers() {
        for (GameLayer layer : GameLayer.values()) {
            layer.getGroup().clear();
        }
        Camera camera = stage.getCamera();
        camera.position.set(stage.getViewport().getWorldWidth() / 2, stage.getViewport().getWorldHeight() / 2, 0);
        camera.update();
        Tools.setOffX = 0;
    }
}

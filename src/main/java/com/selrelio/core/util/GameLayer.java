package com.selrelio.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The stage's layers, drawn in this order (max on top).
 */
public enum GameLayer {
    bottom, map, sprite, ui, top, max;

    private final Group group = new Group();

    public Group getGroup() {
        return group;
    }
}

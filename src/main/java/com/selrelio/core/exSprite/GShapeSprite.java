package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A guide line, drawn with the stage's debug shapes in the actor's colour.
 */
public class GShapeSprite extends Actor {

	private float x1, y1, x2, y2;

	public void createLine(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		setDebug(true);
	}

	@Override
	public void drawDebug(ShapeRenderer shapes) {
		shapes.set(ShapeRenderer.ShapeType.Line);
		shapes.setColor(getColor());
		shapes.line(getX() + x1, getY() + y1, getX() + x2, getY() + y2);
	}
}

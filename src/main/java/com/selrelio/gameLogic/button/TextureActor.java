package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws one region at its own size. Changing the region resizes the actor to it.
 */
public class TextureActor extends Actor {

	private static final TextureRegion PART = new TextureRegion();

	private TextureRegion region;

	public TextureActor() {
	}

	public TextureActor(TextureRegion region) {
		setRegion(region);
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
		if (region == null) {
			setSize(0, 0);
		} else {
			setSize(region.getRegionWidth(), region.getRegionHeight());
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (region == null) {
			return;
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		drawPart(batch, this, region, 0, 0, getWidth(), getHeight(), 0, 0, 1, 1);
	}

	/**
	 * Draws the part [a0, a1] x [b0, b1] (fractions of the image; b counts from the top, as the
	 * stage is y-down) of a region whose whole image lies at (x, y) with size (w, h) in the
	 * actor's own coordinates, scaled and rotated about the actor's origin like the actor.
	 */
	public static void drawPart(Batch batch, Actor actor, TextureRegion region, float x, float y, float w,
			float h, float a0, float b0, float a1, float b1) {
		float u = region.getU(), u2 = region.getU2(), v = region.getV(), v2 = region.getV2();
		// batch.draw maps the region's v2 to the top (small y) of what it draws.
		PART.setTexture(region.getTexture());
		PART.setRegion(u + a0 * (u2 - u), v2 + b1 * (v - v2), u + a1 * (u2 - u), v2 + b0 * (v - v2));
		float px = x + a0 * w;
		float py = y + b0 * h;
		batch.draw(PART, actor.getX() + px, actor.getY() + py, actor.getOriginX() - px,
				actor.getOriginY() - py, (a1 - a0) * w, (b1 - b0) * h, actor.getScaleX(),
				actor.getScaleY(), actor.getRotation());
	}
}

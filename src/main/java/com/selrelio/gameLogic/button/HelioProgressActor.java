package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A gauge that fills its image from the bottom up. The fill runs between top and bottom, the
 * rows of the image above and below the part that the gauge covers: at 0 only the bottom rows
 * show, at 100 everything below the top rows.
 */
public class HelioProgressActor extends Actor {

	private final TextureRegion region;
	private int top;
	private int bottom;
	private int percentage = 100;

	public HelioProgressActor(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setTB(int top, int bottom) {
		this.top = top;
		this.bottom = bottom;
	}

	public void setPercentage(int percentage) {
		this.percentage = MathUtils.clamp(percentage, 0, 100);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float h = getHeight();
		float cut = (h - bottom) - percentage / 100f * (h - top - bottom);
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		TextureActor.drawPart(batch, this, region, 0, 0, getWidth(), h, 0, cut / h, 1, 1);
	}
}

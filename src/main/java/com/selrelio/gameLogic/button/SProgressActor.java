/*
 * Holds a fill fraction and draws the background at the actor's size, then the left part of the
 * foreground centred on it. setValue derives the fraction from current/max, while the
 * package-level setPercent takes it directly, as SlideProgress does.
 */
package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A bar: the background, and over it the left part of the foreground for current/max.
 */
public class SProgressActor extends Actor {

	private final TextureRegion bg;
	private final TextureRegion fg;
	private float percent;

	public SProgressActor(TextureRegion bg, TextureRegion fg) {
		this.bg = bg;
		this.fg = fg;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setValue(int current, int max) {
		// A max of zero or less gives 0 instead of dividing by zero; 30 of 120 gives 0.25, and 150
		// of 120 clamps to 1.
		percent = max <= 0 ? 0 : MathUtils.clamp(current / (float) max, 0, 1);
	}

	/** Same as setValue, as a fraction 0..1 (SlideProgress). */
	void setPercent(float percent) {
		// Not clamped here, so the caller keeps the value within 0..1.
		this.percent = percent;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		TextureActor.drawPart(batch, this, bg, 0, 0, getWidth(), getHeight(), 0, 0, 1, 1);
		if (percent > 0) {
			// The foreground is centred on the background; a1 = percent crops it, so 0.25 draws
			// the left quarter of its width.
			TextureActor.drawPart(batch, this, fg, (getWidth() - fg.getRegionWidth()) / 2,
					(getHeight() - fg.getRegionHeight()) / 2, fg.getRegionWidth(),
					fg.getRegionHeight(), 0, 0, percent, 1);
		}
	}
}

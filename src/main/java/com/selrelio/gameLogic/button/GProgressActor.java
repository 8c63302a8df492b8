package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A bar on a background with one or more foreground layers, drawn at (fgX, fgY) on it. With n
 * layers each layer holds max/n of the progress: the current layer is drawn in part over the
 * full layer below it (a boss bar's colours). The listener hears change(index) when the current
 * layer changes and end() when the progress drops to 0. The fill grows from the left edge; with
 * setLeft(true) it hugs the right edge, so the bar empties from the left.
 */
public class GProgressActor extends Actor {

	private final TextureRegion bg;
	private final TextureRegion[] fgs;
	private int max = 100;
	private int progress;
	private int fgX, fgY;
	private boolean left;
	private int index = -1;
	private ProgressChange changeListener;

	public GProgressActor(TextureRegion bg, TextureRegion... fgs) {
		this.bg = bg;
		this.fgs = fgs;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setProgress(int progress) {
		int old = this.progress;
		this.progress = MathUtils.clamp(progress, 0, max);
		int newIndex = this.progress == 0 ? -1
				: Math.min(fgs.length - 1, MathUtils.ceil(this.progress * fgs.length / (float) max) - 1);
		if (newIndex != index) {
			index = newIndex;
			if (changeListener != null && newIndex >= 0) {
				changeListener.change(newIndex);
			}
		}
		if (old > 0 && this.progress == 0 && changeListener != null) {
			changeListener.end();
		}
	}

	public void setFgXY(int x, int y) {
		fgX = x;
		fgY = y;
	}

	public void setLeft(boolean left) {
		this.left = left;
	}

	public void setChangeListener(ProgressChange changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * How full the current layer is, 0..1.
	 */
	public float getPercentX() {
		if (index < 0) {
			return 0;
		}
		float per = max / (float) fgs.length;
		return Math.min(1, (progress - index * per) / per);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		TextureActor.drawPart(batch, this, bg, 0, 0, getWidth(), getHeight(), 0, 0, 1, 1);
		if (index < 0) {
			return;
		}
		if (index > 0) {
			drawFg(batch, fgs[index - 1], 1);
		}
		drawFg(batch, fgs[index], getPercentX());
	}

	private void drawFg(Batch batch, TextureRegion fg, float part) {
		float a0 = left ? 1 - part : 0;
		TextureActor.drawPart(batch, this, fg, fgX, fgY, fg.getRegionWidth(), fg.getRegionHeight(),
				a0, 0, a0 + part, 1);
	}

	public interface ProgressChange {

		void end();

		void change(int currentFgIndex);
	}
}

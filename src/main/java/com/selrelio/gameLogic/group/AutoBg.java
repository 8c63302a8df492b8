package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A parallax background as wide as the map. setOffx(offx) gives it the view's offset: each
 * layer shifts by offx times its rate within its parent, so a rate-0 layer stays where it is
 * in the map, 0.5 scrolls by at half the speed of the view, and 1 stays with the view. The
 * images of a BgGroup shift with the group, plus by their own rates.
 */
public class AutoBg extends Group {

	public AutoBg(float mapWidth, Layer... layers) {
		setSize(mapWidth, 480);
		for (Layer layer : layers) {
			addActor(layer);
		}
	}

	public void setOffx(float offx) {
		for (Actor layer : getChildren()) {
			((Layer) layer).setOffx(offx);
		}
	}

	/** A layer of the background; the rate is 0 until set. */
	public static abstract class Layer extends Group {
		private float rate;
		private float shift;

		public void setRate(float rate) {
			this.rate = rate;
		}

		void setOffx(float offx) {
			float newShift = offx * rate;
			moveBy(newShift - shift, 0);
			shift = newShift;
		}
	}

	/** One image at its position; a cycling one repeats across its parent's width. */
	public static class Bg extends Layer {
		private final TextureRegion region;
		private boolean cycle;

		public Bg(TextureRegion region) {
			this.region = region;
			setSize(region.getRegionWidth(), region.getRegionHeight());
		}

		public void setCycle(boolean cycle) {
			this.cycle = cycle;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			float old = batch.getPackedColor();
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			float w = getWidth();
			if (!cycle) {
				batch.draw(region, getX(), getY(), w, getHeight());
			} else {
				for (float x = getX() % w - (getX() % w > 0 ? w : 0); x < getParent().getWidth(); x += w) {
					batch.draw(region, x, getY(), w, getHeight());
				}
			}
			batch.setPackedColor(old);
		}
	}

	/** Images that shift together. */
	public static class BgGroup extends Layer {

		public void add(Bg... bgs) {
			for (Bg bg : bgs) {
				addActor(bg);
			}
		}

		@Override
		void setOffx(float offx) {
			super.setOffx(offx);
			for (Actor bg : getChildren()) {
				((Layer) bg).setOffx(offx);
			}
		}
	}
}

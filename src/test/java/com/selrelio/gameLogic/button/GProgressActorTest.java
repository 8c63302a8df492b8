/*
 * Steps a six-region progress bar with a maximum of 100 down one unit at a time, from 100 to -5.
 * It checks the fill fraction at one point and the exact sequence of listener callbacks.
 */
package com.selrelio.gameLogic.button;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selrelio.HeadlessGdx;
import org.junit.Test;

public class GProgressActorTest {

	@Test
	public void eachLayerHoldsItsShareAndTheEndIsHeardOnce() {
		HeadlessGdx.start();
		TextureRegion r = new TextureRegion(new Texture(new Pixmap(100, 10, Pixmap.Format.RGBA8888)));
		GProgressActor bar = new GProgressActor(r, r, r, r, r, r);
		bar.setMax(100);
		// The log records callbacks in order, so the final string checks both which callbacks fire
		// and how often.
		final StringBuilder log = new StringBuilder();
		bar.setChangeListener(new GProgressActor.ProgressChange() {
			@Override
			public void end() {
				log.append("end ");
			}

			@Override
			public void change(int currentFgIndex) {
				log.append(currentFgIndex).append(' ');
			}
		});
		for (int p = 100; p >= -5; p--) {
			bar.setProgress(p);
			if (p == 90) {
				// The five foreground indices split 100 into 20-point shares. At 90, the top share
				// (80..100) is half spent, so 0.5 is expected.
				assertEquals(0.5f, bar.getPercentX(), 1e-4f);
			}
		}
		// Each index from 4 down to 0 is reported once. "end" appears once, although progress
		// keeps falling past zero.
		assertEquals("4 3 2 1 0 end ", log.toString());
	}
}

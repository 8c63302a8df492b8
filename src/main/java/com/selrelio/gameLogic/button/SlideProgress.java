/*
 * Combines an SProgressActor bar with a knob, both centred vertically in a group as tall as the
 * taller of the two. A touch's x maps to a value in min..max, setValue snaps it to the step grid,
 * then passes the fraction to the bar and centres the knob on the fill's end.
 */
package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A slider: a bar filled up to the value and a knob on it. Touching or dragging along the bar
 * sets the value from the touch point, snapped to the step; each new value goes to the listener.
 */
public class SlideProgress extends Group {

	private final SProgressActor bar;
	private final TextureActor knob;
	private float min = 0, max = 1, step = 0.01f;
	private float value;
	private SlideListener listener;

	public SlideProgress(TextureRegion bg, TextureRegion fill, TextureRegion knob) {
		bar = new SProgressActor(bg, fill);
		this.knob = new TextureActor(knob);
		setSize(bar.getWidth(), Math.max(bar.getHeight(), this.knob.getHeight()));
		bar.setY((getHeight() - bar.getHeight()) / 2);
		this.knob.setY((getHeight() - this.knob.getHeight()) / 2);
		addActor(bar);
		addActor(this.knob);
		// Runs before any listener is set, so nothing is notified; the knob starts half outside
		// the left edge.
		setValue(0);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				slideTo(x);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				slideTo(x);
			}
		});
	}

	public void setMax(float min, float max, float step) {
		this.min = min;
		this.max = max;
		this.step = step;
		// Re-snaps and re-clamps the current value for the new range and step.
		setValue(value);
	}

	public void setValue(float value) {
		// Clamping after snapping keeps the value in range; with min 0, max 1, step 0.25, an input
		// of 0.6 rounds 2.4 to 2, giving 0.5.
		value = MathUtils.clamp(min + Math.round((value - min) / step) * step, min, max);
		this.value = value;
		// Equal bounds give 0 rather than dividing by zero.
		float percent = max > min ? (value - min) / (max - min) : 0;
		bar.setPercent(percent);
		// With percent 0.5, a 200-wide bar and a 20-wide knob, x is 90.
		knob.setX(percent * bar.getWidth() - knob.getWidth() / 2);
	}

	private void slideTo(float x) {
		float old = value;
		setValue(min + MathUtils.clamp(x / bar.getWidth(), 0, 1) * (max - min));
		// The check runs after snapping, so a drag within one step does not notify.
		if (value != old && listener != null) {
			listener.change(value);
		}
	}

	public void setListener(SlideListener listener) {
		this.listener = listener;
	}

	public interface SlideListener {

		/**
		 * Receives the snapped value in min..max.
		 */
		void change(float percent);
	}
}

package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The special-attack button: its frame, with the energy fill gauge centred under it, scaling on
 * press like a GroupButton.
 */
public class KillButton extends GroupButton {

	public KillButton(TextureRegion frame, TextureRegion fill) {
		super(frame);
		HelioProgressActor gauge = new HelioProgressActor(fill);
		gauge.setPosition((getWidth() - gauge.getWidth()) / 2, (getHeight() - gauge.getHeight()) / 2);
		addActorAt(0, gauge);
	}
}

package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/**
 * An image button that grows to its press scale (1.1 unless given) about its centre while it is
 * held. isScale false keeps it at its size. Clicks are heard with the caller's own listeners.
 */
public class TextureButton extends TextureActor {

	public TextureButton(TextureRegion region) {
		this(region, true, 1.1f);
	}

	public TextureButton(TextureRegion region, float scale) {
		this(region, true, scale);
	}

	public TextureButton(TextureRegion region, boolean isScale) {
		this(region, isScale, 1.1f);
	}

	public TextureButton(TextureRegion region, final boolean isScale, final float scale) {
		super(region);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (isScale) {
					setOrigin(Align.center);
					setScale(scale);
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isScale) {
					setScale(1);
				}
			}
		});
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}
}

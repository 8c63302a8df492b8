package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.gameLogic.listener.CheckUpListener;

/**
 * The attack button. On touch down the listener's check decides whether the press counts; a
 * counted press shrinks the button while held, and its release is reported through up.
 */
public class AttackButton extends TextureActor {

	private CheckUpListener listener;
	private boolean pressed;

	public AttackButton(TextureRegion region) {
		super(region);
		setOrigin(Align.center);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pressed || listener != null && !listener.check(event, x, y, pointer, button)) {
					return false;
				}
				pressed = true;
				setScale(0.9f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pressed = false;
				setScale(1);
				if (listener != null) {
					listener.up(event, x, y, pointer, button);
				}
			}
		});
	}

	public void setCheckuplistener(CheckUpListener listener) {
		this.listener = listener;
	}
}

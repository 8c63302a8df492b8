package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.gameLogic.listener.CheckUpListener;

/**
 * A skill icon. A press that the listener's check accepts shows the down image; its release is
 * reported through up and starts the cool-down of endTimer seconds, shown as a clockwise wipe of
 * the cool-down image over the icon. Touches are ignored until the cool-down has run out.
 */
public class SkillButton extends Group {

	private final CircularProgress cdActor;
	private final TextureActor downActor;
	private CheckUpListener listener;
	private int endTimer;
	private float timer;
	private boolean pressed;

	public SkillButton(TextureRegion icon, TextureRegion cd, TextureRegion down) {
		TextureActor iconActor = new TextureActor(icon);
		setSize(iconActor.getWidth(), iconActor.getHeight());
		cdActor = new CircularProgress(cd, true, true);
		cdActor.setBounds(0, 0, getWidth(), getHeight());
		cdActor.getColor().a = 0.7f;
		cdActor.setVisible(false);
		downActor = new TextureActor(down);
		downActor.setBounds(0, 0, getWidth(), getHeight());
		downActor.setVisible(false);
		addActor(iconActor);
		addActor(cdActor);
		addActor(downActor);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pressed || timer > 0
						|| listener != null && !listener.check(event, x, y, pointer, button)) {
					return false;
				}
				pressed = true;
				downActor.setVisible(true);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pressed = false;
				downActor.setVisible(false);
				if (listener != null) {
					listener.up(event, x, y, pointer, button);
				}
				timer = endTimer;
				cdActor.setPercent(1);
				cdActor.setVisible(timer > 0);
			}
		});
	}

	@Override
	public void act(float delta) {
		if (timer > 0) {
			timer -= delta;
			if (timer <= 0) {
				timer = 0;
				cdActor.setVisible(false);
			} else {
				cdActor.setPercent(timer / endTimer);
			}
		}
		super.act(delta);
	}

	public void setEndTimer(int endTimer) {
		this.endTimer = endTimer;
	}

	public void setCheckuplistener(CheckUpListener listener) {
		this.listener = listener;
	}
}

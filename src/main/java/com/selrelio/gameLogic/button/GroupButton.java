package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/**
 * A button group on a background actor. While held it takes its press scale (scaleValue, 1.1
 * unless given) about its centre, and on release it goes back to its normal scale.
 */
public class GroupButton extends Group {

	private TextureActor bg;
	private float scaleValue;
	private float normalScale;
	private boolean scaleButton = true;

	public GroupButton() {
		this(null, 1.1f, 1);
	}

	public GroupButton(TextureRegion region) {
		this(region, 1.1f, 1);
	}

	public GroupButton(TextureRegion region, float scaleValue) {
		this(region, scaleValue, 1);
	}

	public GroupButton(TextureRegion region, float scaleValue, float normalScale) {
		this.scaleValue = scaleValue;
		this.normalScale = normalScale;
		setScale(normalScale);
		if (region != null) {
			changeBg(new TextureActor(region));
		}
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (scaleButton) {
					setScale(GroupButton.this.scaleValue);
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (scaleButton) {
					setScale(GroupButton.this.normalScale);
				}
			}
		});
	}

	/**
	 * Replaces the background; the button takes the new background's (scaled) size.
	 */
	public void changeBg(TextureActor bg) {
		if (this.bg != null) {
			this.bg.remove();
		}
		this.bg = bg;
		addActorAt(0, bg);
		setSize(bg.getWidth() * bg.getScaleX(), bg.getHeight() * bg.getScaleY());
		setOrigin(Align.center);
	}

	public void setScaleValue(float scaleValue) {
		this.scaleValue = scaleValue;
	}

	public void setScaleButton(boolean scaleButton) {
		this.scaleButton = scaleButton;
	}

	public void addActor(Actor actor, float x, float y) {
		actor.setPosition(x, y);
		addActor(actor);
	}
}

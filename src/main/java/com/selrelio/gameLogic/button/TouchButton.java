package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A button group that shows its down image while held and its up image otherwise. It is sized
 * to the up image; children added by callers draw above the image.
 */
public class TouchButton extends Group {

	public TouchButton(final TextureRegion up, final TextureRegion down) {
		final TextureActor image = new TextureActor(up);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				image.setRegion(down);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				image.setRegion(up);
			}
		});
	}
}

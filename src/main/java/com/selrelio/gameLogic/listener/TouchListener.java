package com.selrelio.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A click listener that also reports each click as a tap with its tap count, so a double tap
 * arrives with count 2.
 */
public class TouchListener extends ClickListener {

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		boolean click = isPressed() && pointer == getPressedPointer()
				&& isOver(event.getListenerActor(), x, y)
				&& (pointer != 0 || getButton() == -1 || button == getButton());
		super.touchUp(event, x, y, pointer, button);
		if (click) {
			tap(event, x, y, getTapCount(), pointer, button);
		}
	}

	public void tap(InputEvent event, float x, float y, int count, int pointer, int button) {
	}
}

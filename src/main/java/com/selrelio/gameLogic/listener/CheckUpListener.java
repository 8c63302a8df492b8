package com.selrelio.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Press and release of a battle button: check decides on touch down whether the press counts,
 * up reports the release of a press that counted.
 */
public interface CheckUpListener {

	boolean check(InputEvent event, float x, float y, int pointer, int button);

	void up(InputEvent event, float x, float y, int pointer, int button);

	/**
	 * Every press counts; callers override up.
	 */
	public static abstract class CheckUpAdapter implements CheckUpListener {

		@Override
		public boolean check(InputEvent event, float x, float y, int pointer, int button) {
			return true;
		}

		@Override
		public void up(InputEvent event, float x, float y, int pointer, int button) {
		}
	}
}

package com.selrelio.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Reports of the direction pad. dir is -1 for left and 1 for right.
 */
public interface DirButtonListener {

	/** The press ended (or was cancelled; event is then null). */
	void stop(InputEvent event, float x, float y);

	/** A direction was pressed, or the finger slid onto the other direction. */
	void direction(InputEvent event, float x, float y, int dir);

	/** The same direction was pressed twice in quick succession. */
	void doubleDirection(InputEvent event, float x, float y, int dir);
}

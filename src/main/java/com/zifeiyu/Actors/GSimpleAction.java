package com.zifeiyu.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action made from a callback: it runs every frame until the callback returns true.
 */
public class GSimpleAction extends Action {

	private GActInterface act;

	public static Action simpleAction(GActInterface act) {
		GSimpleAction action = new GSimpleAction();
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return act.run(delta, actor);
	}

	public interface GActInterface {

		boolean run(float delta, Actor actor);
	}
}

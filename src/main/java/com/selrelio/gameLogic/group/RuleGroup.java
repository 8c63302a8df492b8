package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * Developer layout tool: holds the actors it is given, outlined, and lets each be dragged with
 * the pointer; on release it prints the actor's name and new position in its parent.
 */
public class RuleGroup extends Group {

	private final DragListener drag = new DragListener() {
		@Override
		public void drag(InputEvent event, float x, float y, int pointer) {
			event.getListenerActor().moveBy(x - getTouchDownX(), y - getTouchDownY());
		}

		@Override
		public void dragStop(InputEvent event, float x, float y, int pointer) {
			Actor actor = event.getListenerActor();
			System.out.println("RuleGroup " + actor.getName() + " " + actor.getX() + "," + actor.getY());
		}
	};

	public RuleGroup() {
		setDebug(true);
	}

	/** The actors become children of this group, at their own positions, each draggable. */
	public void setTarget(Actor... actors) {
		for (Actor actor : actors) {
			actor.addListener(drag);
			addActor(actor);
		}
		setDebug(true, true);
	}

	/** The group becomes a child of this one; each of its children is draggable within it. */
	public void setTargetGroup(Group group) {
		for (Actor actor : group.getChildren()) {
			actor.addListener(drag);
		}
		addActor(group);
		setDebug(true, true);
	}
}

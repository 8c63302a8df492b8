package com.selrelio.gameLogic.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.tools.Util;

/**
 * A modal layer that shows its Receive windows one after another and runs its end runnable once
 * the last one has closed (at once when it has none).
 */
public class ReceiveGroup extends UIFill {

	private Array<Receive> receives = new Array<Receive>();
	private Runnable endRunnable;

	public static ReceiveGroup receiveGroup() {
		return new ReceiveGroup();
	}

	/** Shows one window on parent, then runs end; a null window runs end at once. */
	public static void showGif(Runnable end, Group parent, Receive receive) {
		ReceiveGroup group = receiveGroup();
		group.initUI();
		group.setEndRunnable(end);
		group.addReceive(receive);
		parent.addActor(group);
		group.start();
	}

	public static void showGif(Receive[] receives) {
		show(GameLayer.ui, receives);
	}

	public static void showGifMax(Receive receive) {
		show(GameLayer.max, receive);
	}

	private static void show(GameLayer layer, Receive... receives) {
		ReceiveGroup group = receiveGroup();
		group.initUI();
		group.addReceive(new Array<Receive>(receives));
		GameStage.addToLayer(layer, group);
		group.start();
	}

	/** Null windows (a gift type without a window) are left out. */
	public void addReceive(Receive receive) {
		if (receive != null) {
			receives.add(receive);
		}
	}

	public void addReceive(Array<Receive> receives) {
		for (Receive receive : receives) {
			addReceive(receive);
		}
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	public void start() {
		Util.pageAdd();
		next();
	}

	/** Shows the next window, or closes the layer and runs the end runnable. */
	void next() {
		if (receives.size > 0) {
			Receive receive = receives.removeIndex(0);
			receive.setReceiveGroup(this);
			receive.setScale(0.8f);
			receive.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.swingOut));
			addActor(receive);
			return;
		}
		remove();
		Util.pageRemove();
		if (endRunnable != null) {
			endRunnable.run();
		}
	}
}

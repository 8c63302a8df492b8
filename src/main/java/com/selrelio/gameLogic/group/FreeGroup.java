package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * A pooled Group: taken with group() or freeGroup(type) (one Pools pool per type, private
 * constructors allowed); given back to its pool (CustomActions.FreeActor() does), it is emptied
 * and set back as new by reset().
 */
public class FreeGroup extends Group implements Pool.Poolable {

	public static FreeGroup group() {
		return freeGroup(FreeGroup.class);
	}

	public static <T extends FreeGroup> T freeGroup(Class<T> type) {
		return Pools.obtain(type);
	}

	@Override
	public void reset() {
		clear();
		setPosition(0, 0);
		setSize(0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		getColor().set(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
	}

	public void setAlpha(float a) {
		getColor().a = a;
	}
}

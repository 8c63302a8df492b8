package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * A pooled TextureActor. CustomActions.FreeActor() removes it and returns it to its pool, where
 * reset() brings it back to a fresh actor.
 */
public class FreeActor extends TextureActor implements Pool.Poolable {

	public FreeActor() {
	}

	public static FreeActor createTextureActor(TextureRegion region) {
		FreeActor actor = Pools.obtain(FreeActor.class);
		actor.setRegion(region);
		return actor;
	}

	public static <T extends FreeActor> T freeActor(Class<T> type) {
		return Pools.obtain(type);
	}

	@Override
	public void reset() {
		clear();
		setRegion(null);
		setPosition(0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
	}
}

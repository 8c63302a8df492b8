package com.selrelio.core.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pools;

/**
 * Actions of the game's own.
 */
public class CustomActions {

	public static final Interpolation linear = Interpolation.linear;

	/** Reaches the target, swings one half-wave past it and settles on it. */
	public static final Interpolation damp1 = settle(1);

	/** Like damp1 with two half-waves. */
	public static final Interpolation damp2 = settle(2);

	/**
	 * A shake: swings toward the target and back three times, shrinking, and ends where it began,
	 * so a repeated shake does not drift.
	 */
	public static final Interpolation damp3 = new Interpolation() {
		@Override
		public float apply(float a) {
			return MathUtils.sin(a * MathUtils.PI * 3) * (1 - a);
		}
	};

	private static Interpolation settle(final int halfWaves) {
		return new Interpolation() {
			@Override
			public float apply(float a) {
				return 1 - MathUtils.cos(a * MathUtils.PI * (halfWaves + 0.5f)) * (1 - a);
			}
		};
	}

	/**
	 * Ends a sequence: removes the actor from its parent and gives it back to its pool (a pooled
	 * FreeActor, FreeGroup or GNumSprite; other actors are only removed).
	 */
	public static Action FreeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				Actor actor = getActor();
				actor.remove();
				Pools.free(actor);
				return true;
			}
		};
	}

	public static Action rotateTo(float rotation, float duration, Interpolation interpolation) {
		return Actions.rotateTo(rotation, duration, interpolation);
	}

	public static Action goTo(float x, float y, float duration, Interpolation interpolation) {
		return Actions.moveTo(x, y, duration, interpolation);
	}

	public static Action goBy(float x, float y, float duration, Interpolation interpolation) {
		return Actions.moveBy(x, y, duration, interpolation);
	}
}

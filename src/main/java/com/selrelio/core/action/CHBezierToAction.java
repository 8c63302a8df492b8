package com.selrelio.core.action;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor along a Bezier curve whose first control point is where the actor stands when
 * the action starts, followed by the given points: with two given points the flight is a
 * quadratic arc that ends on the last one, with three a cubic.
 */
public class CHBezierToAction extends TemporalAction {

	private Bezier<Vector2> bezier;
	private final Bezier<Vector2> curve = new Bezier<Vector2>();
	private final Vector2 start = new Vector2();
	private final Vector2 out = new Vector2();

	public static Action obtain(Bezier<Vector2> bezier, float duration) {
		return action(bezier, duration, null);
	}

	public static Action action(Bezier<Vector2> bezier, float duration, Interpolation interpolation) {
		CHBezierToAction action = Actions.action(CHBezierToAction.class);
		action.bezier = bezier;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		start.set(target.getX(), target.getY());
		Vector2[] points = new Vector2[bezier.points.size + 1];
		points[0] = start;
		for (int i = 0; i < bezier.points.size; i++) {
			points[i + 1] = bezier.points.get(i);
		}
		curve.set(points);
	}

	@Override
	protected void update(float percent) {
		curve.valueAt(out, percent);
		target.setPosition(out.x, out.y);
	}

	@Override
	public void reset() {
		super.reset();
		bezier = null;
	}
}

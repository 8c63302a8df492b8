package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A radial wipe of one image: only the pie slice for the percent (0..1) is drawn, measured from
 * twelve o'clock, clockwise or not. With reverse the slice that shows is the one that ends at
 * twelve o'clock, so as the percent drops its edge runs on in the wipe direction (a cool-down
 * clock); without it the slice starts at twelve o'clock.
 */
public class CircularProgress extends Actor {

	private final TextureRegion region;
	private final boolean clockwise;
	private final boolean reverse;
	private float percent = 1;
	private final float[] vertices = new float[20 * 8];
	private final Vector2 point = new Vector2();

	public CircularProgress(TextureRegion region, boolean clockwise, boolean reverse) {
		this.region = region;
		this.clockwise = clockwise;
		this.reverse = reverse;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setPercent(float percent) {
		this.percent = MathUtils.clamp(percent, 0, 1);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (percent <= 0) {
			return;
		}
		Color c = getColor();
		float color = Color.toFloatBits(c.r, c.g, c.b, c.a * parentAlpha);
		float corner = MathUtils.atan2(getWidth(), getHeight()) * MathUtils.radiansToDegrees;
		// Between two of these angles the slice edge runs along one side of the image.
		float[] edges = { 0, corner, 90, 180 - corner, 180, 180 + corner, 270, 360 - corner, 360 };
		float from = reverse ? 360 * (1 - percent) : 0;
		float to = reverse ? 360 : 360 * percent;
		int n = 0;
		for (int i = 0; i < 8; i++) {
			float a0 = Math.max(edges[i], from);
			float a1 = Math.min(edges[i + 1], to);
			if (a0 < a1) {
				n = vertex(n, getWidth() / 2, getHeight() / 2, color);
				n = edgeVertex(n, a0, color);
				n = edgeVertex(n, a1, color);
				n = edgeVertex(n, a1, color);
			}
		}
		batch.draw(region.getTexture(), vertices, 0, n);
	}

	private int edgeVertex(int n, float angle, float color) {
		float hw = getWidth() / 2, hh = getHeight() / 2;
		float dx = MathUtils.sinDeg(angle), dy = -MathUtils.cosDeg(angle);
		float t = Math.min(Math.abs(dx) < 1e-6f ? Float.MAX_VALUE : hw / Math.abs(dx),
				Math.abs(dy) < 1e-6f ? Float.MAX_VALUE : hh / Math.abs(dy));
		float x = hw + dx * t;
		return vertex(n, clockwise ? x : getWidth() - x, hh + dy * t, color);
	}

	/** Adds the vertex at local (x, y), y-down, with the matching point of the region. */
	private int vertex(int n, float x, float y, float color) {
		float u = region.getU() + x / getWidth() * (region.getU2() - region.getU());
		float v = region.getV2() + y / getHeight() * (region.getV() - region.getV2());
		localToParentCoordinates(point.set(x, y));
		vertices[n] = point.x;
		vertices[n + 1] = point.y;
		vertices[n + 2] = color;
		vertices[n + 3] = u;
		vertices[n + 4] = v;
		return n + 5;
	}
}

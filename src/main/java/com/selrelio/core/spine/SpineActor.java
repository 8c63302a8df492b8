package com.selrelio.core.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.zifeiyu.AssetManger.GAssetsManager;

/**
 * A skeleton from spine/<name>.json (through GAssetsManager, which loads it now if it was not) with
 * its AnimationState. The actor's position is the
 * skeleton's root; its scale and flip pose the skeleton. The layout size (setSize) is the
 * caller's own box and does not change the drawing, which is one solid shape over the
 * skeleton's bounds, in a colour of its own per skeleton.
 */
public class SpineActor extends Actor {

	private static Texture white;

	private final Skeleton skeleton;
	private final AnimationState state;
	private final Color shapeColor = new Color();
	private boolean pause;

	public SpineActor(String spineName) {
		SkeletonData data = GAssetsManager.getSpine(spineName);
		skeleton = new Skeleton(data);
		state = new AnimationState(data);
		shapeColor.fromHsv((spineName.hashCode() & 0x7fffffff) % 360, 0.6f, 0.9f);
		setName(spineName);
	}

	public void setAnimation(int trackIndex, String animationName, boolean loop) {
		state.setAnimation(trackIndex, animationName, loop);
	}

	public void addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
		state.addAnimation(trackIndex, animationName, loop, delay);
	}

	public void addStateListener(AnimationState.AnimationStateListener listener) {
		state.addListener(listener);
	}

	public void removeStateListener(AnimationState.AnimationStateListener listener) {
		state.removeListener(listener);
	}

	public AnimationState getAnimationState() {
		return state;
	}

	/** The skeleton posed at this actor's position, scale and flip. */
	public Skeleton getSkeleton() {
		skeleton.setPosition(getX(), getY());
		skeleton.setScale(getScaleX(), getScaleY());
		return skeleton;
	}

	public float getTimeScale() {
		return state.getTimeScale();
	}

	/** While paused the animations stand still and fire nothing. */
	public void setPause(boolean pause) {
		this.pause = pause;
	}

	public void setFlipX(boolean flipX) {
		skeleton.setFlipX(flipX);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!pause) {
			state.update(delta);
		}
	}

	/** The skeleton's bounds are y-up from the root, so the shape rises above y in the y-down stage. */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new Texture(pixmap);
			pixmap.dispose();
		}
		SkeletonData data = skeleton.getData();
		float w = data.getWidth() * getScaleX();
		float h = data.getHeight() * getScaleY();
		float left = skeleton.getFlipX() ? -(data.getX() * getScaleX() + w) : data.getX() * getScaleX();
		float top = -(data.getY() * getScaleY() + h);
		float old = batch.getPackedColor();
		batch.setColor(shapeColor.r, shapeColor.g, shapeColor.b, getColor().a * parentAlpha);
		batch.draw(white, getX() + left, getY() + top, w, h);
		batch.setPackedColor(old);
	}
}

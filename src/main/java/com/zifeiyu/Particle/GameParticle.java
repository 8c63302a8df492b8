package com.zifeiyu.Particle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor playing one particle effect of a GParticleSystem, emitted at its position and turned
 * and scaled with it. Unless it loops, it frees itself when the effect has ended.
 */
public class GameParticle extends Actor {

	private GParticleSystem system;
	private ParticleEffectPool.PooledEffect effect;
	private boolean loop;
	private final Matrix4 parentTransform = new Matrix4();
	private final Matrix4 transform = new Matrix4();

	GameParticle() {
	}

	void init(GParticleSystem system, ParticleEffectPool.PooledEffect effect, boolean loop) {
		this.system = system;
		this.effect = effect;
		this.loop = loop;
		effect.reset(false);
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public void scaleEffect(float scaleFactor, float motionScaleFactor) {
		effect.scaleEffect(scaleFactor, motionScaleFactor);
	}

	/** Starts the effect over, keeping its scale. */
	public void reset() {
		effect.reset(false);
	}

	/** Takes the particle off its parent and gives it back to its system; once only. */
	public void free() {
		if (effect == null) {
			return;
		}
		remove();
		clearActions();
		clearListeners();
		setRotation(0);
		setScale(1);
		setVisible(true);
		getColor().set(Color.WHITE);
		system.free(this, effect);
		effect = null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (effect == null) {
			return;
		}
		effect.update(delta);
		if (effect.isComplete()) {
			if (loop) {
				effect.start();
			} else {
				free();
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		parentTransform.set(batch.getTransformMatrix());
		transform.set(parentTransform).translate(getX(), getY(), 0).rotate(0, 0, 1, getRotation())
				.scale(getScaleX(), getScaleY(), 1);
		batch.setTransformMatrix(transform);
		effect.draw(batch);
		batch.setTransformMatrix(parentTransform);
	}
}

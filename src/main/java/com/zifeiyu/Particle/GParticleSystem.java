package com.zifeiyu.Particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Pool;
import com.zifeiyu.AssetManger.GAssetsManager;

/**
 * The particle effect dataPartical/DATAPARTICAL_NAME[id] (through GAssetsManager, which loads it now
 * if it was not) and a pool of GameParticles playing it.
 * A new system is kept by its id (replacing an older one of that id) until the game ends.
 */
public class GParticleSystem {

	private static final IntMap<GParticleSystem> systems = new IntMap<GParticleSystem>();

	private final ParticleEffectPool effectPool;
	private final Pool<GameParticle> particlePool;
	private boolean loop;

	public GParticleSystem(int id) {
		this(id, Align.center, 1);
	}

	/**
	 * alignType is the libGDX Align of the effect on its position; callers pass Align.center,
	 * which a particle, having no size, always is. maxNum is how many freed particles are kept
	 * for reuse.
	 */
	public GParticleSystem(int id, int alignType, int maxNum) {
		effectPool = new ParticleEffectPool(GAssetsManager.getParticleEffect(id), 1, maxNum);
		particlePool = new Pool<GameParticle>(1, maxNum) {
			@Override
			protected GameParticle newObject() {
				return new GameParticle();
			}
		};
		systems.put(id, this);
	}

	/** The system made for id, or null if none was. */
	public static GParticleSystem getGParticleSystem(int id) {
		return systems.get(id);
	}

	/** Whether particles created from now on start over when their effect ends. */
	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public GameParticle create() {
		GameParticle particle = particlePool.obtain();
		particle.init(this, effectPool.obtain(), loop);
		return particle;
	}

	public GameParticle create(float x, float y) {
		GameParticle particle = create();
		particle.setPosition(x, y);
		return particle;
	}

	public GameParticle create(Group parent, float x, float y) {
		GameParticle particle = create(x, y);
		parent.addActor(particle);
		return particle;
	}

	void free(GameParticle particle, ParticleEffectPool.PooledEffect effect) {
		effectPool.free(effect);
		particlePool.free(particle);
	}
}

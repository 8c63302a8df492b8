/*
 * Shows a timed swipe prompt over a half-dimmed screen. act counts time, and after 0.5 s it calls
 * start. start reports to the GRunnable, attaches a gesture listener to the stage root and plays a
 * full-screen effect. Five seconds later end detaches the listener, reports whether a qualifying
 * swipe happened and removes the group. While the window is open, pan draws a trail particle along
 * the finger at most once per 0.08 s.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.GRunnable;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class SlidingGroup extends UIFill{
	private GParticleSystem showAlienParticle;
	private GParticleSystem allScreen;
	/**
	 * Optional; receives start(true) when the swipe window opens and end(sliding) when it closes.
	 */
	private GRunnable<Boolean> gRunnable;
	private final int TIME_END = 5;
	private float timer = 0;
	TextureActor textureActor;
	private final float interval = 0.08f;
	/**
	 * Time since the last trail sample; it only advances while the window is open.
	 */
	private float slidingTimer = 0;
	private float px;
	private float py;
	/**
	 * Set once GameLogic.slidng accepts any single sampled segment and not cleared until the next
	 * initUI, so one good stroke is enough.
	 */
	private boolean sliding = false;
	
	public void setRun(GRunnable<Boolean> gRunnable) {
		this.gRunnable = gRunnable;
	}
	
	@Override
	public void initUI() {
		clear();
		super.initUI();
		// These flags restart the 0.5 s wait, and forget the last round's slide, when an instance
		// is initialised again.
		end = false;
		start = true;
		sliding = false;
		bgActor.getColor().a = 0.5f;
		textureActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP04));
		textureActor.setPosition(424-textureActor.getWidth()/2,40);
		textureActor.setOrigin(Align.center);
		addActor(textureActor);
		showAlienParticle = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_BATTLE_BISHA, 1,10);
		allScreen = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_BATTLE_FIRE);
	}

	ActorGestureListener actorGestureListener = 
			new ActorGestureListener(){
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			// Records the touch-down point so the first pan segment starts where the finger went
			// down.
			px = x;
			py = y;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			
		}

			@Override
			public void pan(InputEvent event, float x, float y,
					float deltaX, float deltaY) {
				// Throttles sampling: at 60 fps about five frames pass before 0.08 s is reached,
				// so each segment spans several frames of motion.
				if (slidingTimer >= interval) {
					float ax = x;
					float ay = y;
					if (GameLogic.slidng(px, py, ax, ay)) {
						sliding = true;
					}
					// radiansToDegrees converts radians to degrees. The angle points from the
					// new touch back to the previous one.
					float cutAngle = MathUtils.atan2(py - ay, px - ax) * MathUtils.radiansToDegrees;
					GameParticle particle = showAlienParticle.create(
							GameLogic.getEffectFS(), ax, ay);
					particle.setRotation(cutAngle);
					// The current point becomes the start of the next segment.
					px = ax;
					py = ay;
					slidingTimer = 0;
				}
			}
				};
	
	private boolean end = false;
	private boolean start = true;
	

	public void start() {
		if (gRunnable != null) {
			gRunnable.start(true);
		}
		Gdx.app.error("GDX", "SlidingGroup.start()");
		// Listening on the root rather than on this group catches swipes anywhere on the stage,
		// which is why end must remove the listener again.
		GameStage.getRoot().addListener(actorGestureListener);
		// Marks the window open; from here act advances slidingTimer and counts toward TIME_END.
		end = true;
		allScreen.create(this, 424, 240);
		Teaching.getTeaching().checkTeach(4,18);
	}

	private void end() {
		// Cancelling the detector first drops any gesture in progress, so no pan arrives after
		// removal.
		actorGestureListener.getGestureDetector().cancel();
		GameStage.getRoot().removeListener(actorGestureListener);
		if (gRunnable != null) {
			gRunnable.end(sliding);
		}
		remove();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
		timer+=delta;
		if (end) {
			slidingTimer+=delta;
			// timer was reset to 0 when start ran, so this fires TIME_END seconds after start, 5.5
			// s after init.
			if (timer>=TIME_END) {
				timer=0;
				end();
			}
		}
		if (start) {
			if (timer>=0.5f) {
				timer=0;
				start =false;
				start();
			}
		}
	}

}

package com.selrelio.gameLogic.act.alien;

import com.esotericsoftware.spine.AnimationState;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.scene.GameLogic;

/**
 * The hero on the field: the skeleton of alien data.id, its HP for this level, and the move the
 * pad gives it. Attack and skill animations play to their end before it walks again.
 */
public class Alien extends SpineActor {
	/** Skeletons in GameData.A_* order. */
	public static final String[] SPINE = { "ginga", "sailuo", "mebius", "dijia", "aikesi" };
	private static final float SPEED = 220;

	private final AlienData data;
	private AlienState state;
	private boolean end;
	public int hp;
	public int maxHp;
	/** 1 faces right, -1 left. */
	public int dir = 1;
	/** -1, 0 or 1, set by the move pad. */
	public int move;

	public Alien(AlienData data) {
		super(SPINE[data.id]);
		this.data = data;
		maxHp = hp = data.getHp();
		addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(int trackIndex, int loopCount) {
				end = true;
			}
		});
		setAnimation(AlienState.idle, true);
	}

	public AlienData getData() {
		return data;
	}

	public void setAnimation(AlienState state, boolean loop) {
		this.state = state;
		end = false;
		setAnimation(0, state.anim, loop);
	}

	public boolean isState(AlienState state) {
		return this.state == state;
	}

	public String getCurrentName() {
		return state.anim;
	}

	public boolean isEnd() {
		return end;
	}

	/** True while an attack or a skill is still playing. */
	public boolean isBusy() {
		return state != AlienState.idle && state != AlienState.run && !end;
	}

	@Override
	public void act(float delta) {
		if (GameLogic.isPause()) {
			return;
		}
		super.act(delta);
		if (!GameLogic.isPlay() || isBusy()) {
			return;
		}
		if (move != 0) {
			dir = move;
			setFlipX(move < 0);
			moveBy(move * SPEED * delta, 0);
			if (!isState(AlienState.run)) {
				setAnimation(AlienState.run, true);
			}
		} else if (!isState(AlienState.idle)) {
			setAnimation(AlienState.idle, true);
		}
	}
}

package com.selrelio.gameLogic.act.enemy;

import com.esotericsoftware.spine.AnimationState;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.config.AIConfig;
import com.selrelio.gameLogic.scene.GameLogic;

/**
 * A monster or the boss: skeleton moster_NN, stats from its database/monster_value.data row at
 * its level. In a level it walks to the hero once within its AIConfig's viewRange, and hits it
 * within attackRange once per attackTime.
 */
public class Enemy extends SpineActor {
	private EnemyState state;
	private boolean end;
	public int hp, attack, defence, crit, exp, gold;
	private final int speed;
	private final AIConfig ai;
	private float attackTimer;

	/**
	 * value is the monster's row: id hp hpUp attack attackUp defence defenceUp crit speed exp
	 * gold; a stat at level L is base + up * (L - 1).
	 */
	public Enemy(EnemyData data, int[] value, AIConfig ai) {
		super(String.format("moster_%02d", data.id));
		this.ai = ai;
		int up = data.level - 1;
		hp = value[1] + value[2] * up;
		attack = value[3] + value[4] * up;
		defence = value[5] + value[6] * up;
		crit = value[7];
		speed = value[8];
		exp = value[9];
		gold = value[10];
		addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(int trackIndex, int loopCount) {
				end = true;
			}
		});
		setAnimation(EnemyState.stand, true);
	}

	public void setAnimation(EnemyState state, boolean loop) {
		this.state = state;
		end = false;
		setAnimation(0, state.anim, loop);
	}

	@Override
	public void act(float delta) {
		if (GameLogic.isPause()) {
			return;
		}
		super.act(delta);
		if (state == EnemyState.die) {
			if (end) {
				remove();
			}
			return;
		}
		if (!GameLogic.isPlay()) {
			return;
		}
		attackTimer -= delta;
		if (state == EnemyState.attack1 && !end) {
			return;
		}
		Alien alien = GameLogic.getAlien();
		float dx = alien.getX() - getX();
		setFlipX(dx > 0);
		float distance = Math.abs(dx);
		if (distance > ai.attackRange && distance <= ai.viewRange) {
			moveBy(Math.signum(dx) * speed * delta, 0);
			if (state != EnemyState.run) {
				setAnimation(EnemyState.run, true);
			}
		} else if (distance <= ai.attackRange && attackTimer <= 0) {
			attackTimer = ai.attackTime;
			setAnimation(EnemyState.attack1, false);
			GameLogic.hurtAlien(this);
		} else if (state != EnemyState.stand) {
			setAnimation(EnemyState.stand, true);
		}
	}
}

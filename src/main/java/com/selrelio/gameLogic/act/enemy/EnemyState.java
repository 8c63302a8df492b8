package com.selrelio.gameLogic.act.enemy;

/** A monster's states, each with the animation its skeleton plays. */
public enum EnemyState {
	stand("Stand"), run("Run"), attack1("attack1"), die("Die");

	public final String anim;

	EnemyState(String name) {
		this.anim = name;
	}
}

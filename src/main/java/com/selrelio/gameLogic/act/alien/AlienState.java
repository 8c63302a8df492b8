package com.selrelio.gameLogic.act.alien;

/** The hero's states, each with the animation its skeleton plays. */
public enum AlienState {
	idle("Stand"), run("Run"), attack("attack1"),
	skill1("skill1"), skill2("skill2"), skill3("skill3"), skill4("skill4");

	public final String anim;

	AlienState(String name) {
		this.anim = name;
	}
}

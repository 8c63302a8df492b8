package com.selrelio.gameLogic.constant;

/** The alien name and skill icon lookups under a second name; A holds them. */
public class AlienSkillRes {

    public static int getAlienNameResId(int alienId) {
        return A.getAlienNameResId(alienId);
    }

    public static int getSkillResId(int alienId, int skill) {
        return A.getSkillResId(alienId, skill);
    }
}

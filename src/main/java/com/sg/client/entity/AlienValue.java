package com.sg.client.entity;

/**
 * Base stats of one alien (a row of alien_value.data): each stat at level 1 and at the cap, level
 * 60. Levels between grow evenly.
 */
public class AlienValue {
    private final int[] level1;
    private final int[] level60;

    /** Stat indexes follow AttriEnum ids: 0 hp, 1 attack, 2 defence, 3 crit. */
    public AlienValue(int[] level1, int[] level60) {
        this.level1 = level1;
        this.level60 = level60;
    }

    public int getValue(int attri, int level) {
        return level1[attri] + (level60[attri] - level1[attri]) * (level - 1) / 59;
    }
}

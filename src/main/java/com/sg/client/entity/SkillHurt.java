package com.sg.client.entity;

/**
 * One skill of one alien (a row of skill_hurt.data). Damage and upgrade gold grow by a fixed step
 * per skill level.
 */
public class SkillHurt {
    private final int alienId;
    private final int id;
    private final String name;
    private final int cd;
    private final int baseAttack;
    private final int damage;
    private final int damageUp;
    private final int gold;
    private final int goldUp;
    private final String info;

    public SkillHurt(int alienId, int id, String name, int cd, int baseAttack, int damage, int damageUp,
            int gold, int goldUp, String info) {
        this.alienId = alienId;
        this.id = id;
        this.name = name;
        this.cd = cd;
        this.baseAttack = baseAttack;
        this.damage = damage;
        this.damageUp = damageUp;
        this.gold = gold;
        this.goldUp = goldUp;
        this.info = info;
    }

    public int getAlienId() {
        return alienId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Cool-down in seconds. */
    public int getCd() {
        return cd;
    }

    /** Percent of the alien's attack. */
    public int getBaseAttack() {
        return baseAttack;
    }

    public int getDamage(int level) {
        return damage + damageUp * (level - 1);
    }

    public int getDamageUp() {
        return damageUp;
    }

    /** Gold to raise the skill from level to level + 1. */
    public int getGold(int level) {
        return gold + goldUp * (level - 1);
    }

    public String getInfo() {
        return info;
    }
}

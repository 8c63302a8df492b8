package com.selrelio.gameLogic.data;

import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.gameLogic.constant.AttriEnum;
import com.sg.client.entity.AlienValue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One alien: unlock state, level (1..60) and exp, and the stats made of its table values at that
 * level plus the lock chart's bonuses. Saved in SAVE_DATA after the skills.
 */
public class AlienData {
    public static final int MAX_LEVEL = 60;

    public int id;
    /** 0 unlocked, 1 locked. */
    public int unlock;
    public AlienValue alienValue;
    public LockData lockData;
    public ObjectMap<Integer, SkillData> skills;

    private int level = 1;
    private int exp;
    private boolean up;

    private int hp, attack, defence, crit;

    public boolean isUnlock() {
        return unlock == 0;
    }

    public void unlock() {
        unlock = 0;
    }

    public void lock() {
        unlock = 1;
    }

    public int getLevel() {
        return level;
    }

    public int getExp() {
        return exp;
    }

    /** Exp needed to leave the current level. */
    public int getNextExp() {
        return level * 100;
    }

    public boolean isMaxLevel() {
        return level >= MAX_LEVEL;
    }

    /** Whether the last addExp raised the level. */
    public boolean isUp() {
        return up;
    }

    /** Adds exp, crossing as many levels as it fills; at level 60 the bar stays full. */
    public void addExp(int add) {
        up = false;
        if (isMaxLevel()) {
            return;
        }
        exp += add;
        while (!isMaxLevel() && exp >= getNextExp()) {
            exp -= getNextExp();
            level++;
            up = true;
        }
        if (isMaxLevel()) {
            exp = getNextExp();
        }
        if (up) {
            updateData();
        }
    }

    public int getHp() {
        return hp;
    }

    public int getAttack() {
        return attack;
    }

    public int getDefence() {
        return defence;
    }

    /** Percent. */
    public int getCrit() {
        return crit;
    }

    public int getFighting() {
        return hp / 10 + attack + defence * 2 + crit * 20;
    }

    public ObjectMap<Integer, SkillData> getSkills() {
        return skills;
    }

    /** Recomputes the stats from the table values, the level and the lock bonuses. */
    public void updateData() {
        hp = alienValue.getValue(AttriEnum.hp.getId(), level) + lockData.getHp();
        attack = alienValue.getValue(AttriEnum.attack.getId(), level) + lockData.getAttack();
        defence = alienValue.getValue(AttriEnum.defence.getId(), level) + lockData.getDefence();
        crit = alienValue.getValue(AttriEnum.crit.getId(), level) + lockData.getCrit();
    }

    public void read(DataInputStream dis) throws IOException {
        unlock = dis.readInt();
        level = dis.readInt();
        exp = dis.readInt();
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(unlock);
        dos.writeInt(level);
        dos.writeInt(exp);
    }
}

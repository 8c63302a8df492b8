package com.selrelio.gameLogic.data;

import com.sg.client.entity.SkillHurt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** One skill of one alien: its level over the table values of skillHurt. Saved in SAVE_DATA. */
public class SkillData {
    public int id;
    public String name;
    public SkillHurt skillHurt;
    private int level = 1;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getCd() {
        return skillHurt.getCd();
    }

    public int getBaseAttack() {
        return skillHurt.getBaseAttack();
    }

    public int getDamage() {
        return skillHurt.getDamage(level);
    }

    /** What the next level adds to the damage. */
    public int getNextDamage() {
        return skillHurt.getDamageUp();
    }

    public String getInfo() {
        return skillHurt.getInfo();
    }

    public int getNextLevelGold() {
        return skillHurt.getGold(level);
    }

    /**
     * Raises the skill one level for getNextLevelGold() gold. Refused (false, nothing spent) once
     * the skill has reached the alien's level, or when the gold is short.
     */
    public boolean levelUp(int alienLevel, Wealth wealth) {
        if (level >= alienLevel || !wealth.consumeGold(getNextLevelGold())) {
            return false;
        }
        level++;
        return true;
    }

    public void read(DataInputStream dis) throws IOException {
        level = dis.readInt();
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(level);
    }
}

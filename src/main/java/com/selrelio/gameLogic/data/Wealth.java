/*
 * Keeps the player's three balances as plain ints. The add methods raise a balance unchecked, the
 * consume methods spend only when the balance covers the amount and report whether they did, and
 * read and write carry all three as ints. SkillData.levelUp pays through consumeGold.
 */
package com.selrelio.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Gold, diamonds and crystals (consumeX, "宇宙水晶"). Saved in SAVE_WEALTH. */
public class Wealth {
    private int gold;
    private int diamond;
    private int consumeX;

    public int getGold() {
        return gold;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getConsumeX() {
        return consumeX;
    }

    public void addGold(int gold) {
        this.gold += gold;
    }

    public void addDiamond(int diamond) {
        this.diamond += diamond;
    }

    public void addConsumeX(int consumeX) {
        this.consumeX += consumeX;
    }

    /** Spends gold; false, and nothing spent, when there is too little. */
    public boolean consumeGold(int gold) {
        // An equal amount is allowed: with 50 gold, spending 50 leaves 0, while spending 51
        // returns false and keeps 50.
        if (this.gold < gold) {
            return false;
        }
        this.gold -= gold;
        return true;
    }

    public boolean consumeDiamond(int diamond) {
        if (this.diamond < diamond) {
            return false;
        }
        this.diamond -= diamond;
        return true;
    }

    public boolean consumeX(int consumeX) {
        if (this.consumeX < consumeX) {
            return false;
        }
        this.consumeX -= consumeX;
        return true;
    }

    /**
     * Fields are read in the order write puts them (gold, diamond, consumeX); changing either side
     * alone would mix up the balances.
     */
    public void read(DataInputStream dis) throws IOException {
        gold = dis.readInt();
        diamond = dis.readInt();
        consumeX = dis.readInt();
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(gold);
        dos.writeInt(diamond);
        dos.writeInt(consumeX);
    }
}

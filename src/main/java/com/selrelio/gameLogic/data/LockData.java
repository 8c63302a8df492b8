package com.selrelio.gameLogic.data;

import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.constant.AttriEnum;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The lock chart shared by every alien: 5 grids of 7 dots, lit in order with crystals. grid is
 * the grid being lit and index its last lit dot (-1 none yet). Lighting dot 6 of a grid opens the
 * next grid at index -1 and grants that grid's extras; the chart is full at grid 4, index 6.
 * Saved first in SAVE_DATA.
 */
public class LockData {
    public static final int GRID_NUM = 5;
    public static final int SPOT_NUM = 7;

    private int grid;
    private int index = -1;
    private Array<LockWuling> lockItems;
    private Array<Array<LockExtra>> lockExtras;

    /** Dots in grid order, SPOT_NUM per grid, by spot. */
    public void setLockItems(Array<LockWuling> lockItems) {
        this.lockItems = lockItems;
    }

    public void setLockExtras(Array<LockExtra> extras) {
        lockExtras = new Array<Array<LockExtra>>(GRID_NUM);
        for (int i = 0; i < GRID_NUM; i++) {
            lockExtras.add(new Array<LockExtra>());
        }
        for (LockExtra extra : extras) {
            lockExtras.get(extra.getGrid()).add(extra);
        }
    }

    public int getGrid() {
        return grid;
    }

    public int getIndex() {
        return index;
    }

    public LockWuling getLockWuling(int grid, int spotId) {
        return lockItems.get(grid * SPOT_NUM + spotId);
    }

    public Array<LockExtra> getLockExtra(int grid) {
        return lockExtras.get(grid);
    }

    public boolean isFull() {
        return grid == GRID_NUM - 1 && index == SPOT_NUM - 1;
    }

    /** Crystals for the next dot; 0 once the chart is full. */
    public int getNeedX() {
        return isFull() ? 0 : getLockWuling(grid, index + 1).getNeedX();
    }

    /**
     * Lights the next dot, paying getNeedX() crystals. False, and nothing paid, when the chart is
     * full or the crystals are short.
     */
    public boolean charge(Wealth wealth) {
        if (isFull() || !wealth.consumeX(getNeedX())) {
            return false;
        }
        index++;
        if (index == SPOT_NUM - 1 && grid < GRID_NUM - 1) {
            grid++;
            index = -1;
        }
        return true;
    }

    public int getHp() {
        return total(AttriEnum.hp);
    }

    public int getAttack() {
        return total(AttriEnum.attack);
    }

    public int getDefence() {
        return total(AttriEnum.defence);
    }

    public int getCrit() {
        return total(AttriEnum.crit);
    }

    public int getSpeed() {
        return total(AttriEnum.speed);
    }

    public int getHurtReduce() {
        return total(AttriEnum.hurtReduce);
    }

    /** Lit dots plus the extras of the completed grids. */
    private int total(AttriEnum attri) {
        int sum = 0;
        for (LockWuling item : lockItems) {
            if ((item.getGrid() < grid || item.getGrid() == grid && item.getSpot() <= index)
                    && attri.compare(item.getAttribute())) {
                sum += item.getValue();
            }
        }
        int done = isFull() ? GRID_NUM : grid;
        for (int i = 0; i < done; i++) {
            for (LockExtra extra : lockExtras.get(i)) {
                if (attri.compare(extra.getAttribute())) {
                    sum += extra.getValue();
                }
            }
        }
        return sum;
    }

    public void read(DataInputStream dis) throws IOException {
        grid = dis.readInt();
        index = dis.readInt();
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(grid);
        dos.writeInt(index);
    }
}

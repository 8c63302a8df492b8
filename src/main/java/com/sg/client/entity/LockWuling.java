package com.sg.client.entity;

/** One dot of the lock chart (a row of lock_wuling.data): its bonus and its crystal cost. */
public class LockWuling {
    private final int grid;
    private final int spot;
    private final int attribute;
    private final int value;
    private final int needX;

    public LockWuling(int grid, int spot, int attribute, int value, int needX) {
        this.grid = grid;
        this.spot = spot;
        this.attribute = attribute;
        this.value = value;
        this.needX = needX;
    }

    public int getGrid() {
        return grid;
    }

    public int getSpot() {
        return spot;
    }

    /** An AttriEnum id. */
    public int getAttribute() {
        return attribute;
    }

    public int getValue() {
        return value;
    }

    public int getNeedX() {
        return needX;
    }
}

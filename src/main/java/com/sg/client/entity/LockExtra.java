package com.sg.client.entity;

/** A bonus granted once every dot of a grid is lit (a row of lock_extra.data). */
public class LockExtra {
    private final int grid;
    private final int attribute;
    private final int value;

    public LockExtra(int grid, int attribute, int value) {
        this.grid = grid;
        this.attribute = attribute;
        this.value = value;
    }

    public int getGrid() {
        return grid;
    }

    /** An AttriEnum id. */
    public int getAttribute() {
        return attribute;
    }

    public int getValue() {
        return value;
    }
}

package com.selrelio.gameLogic.act.event;

/**
 * A plain pair: what (for rewards 0 gold, 1 diamond, 2 crystals, 3 exp book) and an int value.
 */
public class DefaultData extends GEventData {
    public int what;
    public int intValue;

    @Override
    public void reset() {
        what = 0;
        intValue = 0;
    }
}

/*
 * Plain holder of six reward amounts. The empty constructor leaves every amount at zero, and the
 * full constructor sets all six in their declared order.
 */
package com.selrelio.gameLogic.data;

/** What a purchase, draw or gift grants; PayItem.executeGoods hands it out. */
public class Goods {
    public int gold;
    public int diamond;
    public int consumeX;
    public int expBookA;
    public int expBookB;
    public int expBookC;

    public Goods() {
    }

    public Goods(int gold, int diamond, int consumeX, int expBookA, int expBookB, int expBookC) {
        this.gold = gold;
        this.diamond = diamond;
        this.consumeX = consumeX;
        this.expBookA = expBookA;
        this.expBookB = expBookB;
        this.expBookC = expBookC;
    }
}

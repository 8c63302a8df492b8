package com.selrelio.gameLogic.constant;

/** How an alien is obtained: free from the start, with gold, or paid with money. */
public enum BuyType {
    free, gold, rmb
}

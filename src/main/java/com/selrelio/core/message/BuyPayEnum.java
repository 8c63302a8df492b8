package com.selrelio.core.message;

/**
 * The billing pay ids (the ids PopUp and FeePay pass on): payN has the id N.
 */
public enum BuyPayEnum {
    pay0, pay1, pay2, pay3, pay4, pay5, pay6, pay7, pay8, pay9,
    pay10, pay11, pay12, pay13, pay14, pay15, pay16, pay17;

    public int getId() {
        return ordinal();
    }
}

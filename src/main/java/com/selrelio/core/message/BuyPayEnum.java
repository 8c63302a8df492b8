package com.selrelio.core.message;

/**
 * The billing pay ids (the ids PopUp and FeePay pass on).
 */
public enum BuyPayEnum {
    pay0(0), pay1(1), pay2(2), pay3(3), pay4(4), pay5(5), pay6(6), pay7(7), pay8(8), pay9(9),
    pay10(10), pay11(11), pay12(12), pay13(13), pay14(14), pay15(15), pay16(16), pay17(17);

    private final int id;

    BuyPayEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

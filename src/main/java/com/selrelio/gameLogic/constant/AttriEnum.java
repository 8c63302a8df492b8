package com.selrelio.gameLogic.constant;

/**
 * Attributes shown by the panels and granted by the lock chart. Ids follow the data files:
 * -1 level, 0 hp, 1 attack, 2 defence, 3 crit (percent), 4 speed, 5 hurt reduce (percent).
 */
public enum AttriEnum {
    lv(-1, "等级"),
    hp(0, "生命"),
    attack(1, "攻击"),
    defence(2, "防御"),
    crit(3, "暴击"),
    speed(4, "速度"),
    hurtReduce(5, "减伤");

    private final int id;
    private final String attriName;

    AttriEnum(int id, String attriName) {
        this.id = id;
        this.attriName = attriName;
    }

    public int getId() {
        return id;
    }

    public String getAttriName() {
        return attriName;
    }

    public boolean compare(int id) {
        return this.id == id;
    }

    public static AttriEnum get(int id) {
        for (AttriEnum attriEnum : values()) {
            if (attriEnum.id == id) {
                return attriEnum;
            }
        }
        return null;
    }
}

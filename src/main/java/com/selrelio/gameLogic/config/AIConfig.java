/*
 * Plain holder for one monster behaviour. The constructor copies the id, view, attack and time
 * attributes of an XML element into final fields, and toString prints all four.
 */
package com.selrelio.gameLogic.config;

import com.badlogic.gdx.utils.XmlReader;

/** One monster behaviour of database/AIConfig.xml: how far it sees, attacks and how often. */
public class AIConfig {
    public final int id;
    public final int viewRange;
    public final int attackRange;
    public final float attackTime;

    /**
     * Every attribute must be present and numeric; getIntAttribute and getFloatAttribute throw a
     * runtime exception when one is missing.
     */
    public AIConfig(XmlReader.Element element) {
        id = element.getIntAttribute("id");
        viewRange = element.getIntAttribute("view");
        attackRange = element.getIntAttribute("attack");
        attackTime = element.getFloatAttribute("time");
    }

    @Override
    public String toString() {
        return "AIConfig{id=" + id + ", view=" + viewRange + ", attack=" + attackRange + ", time=" + attackTime + "}";
    }
}

package com.selrelio.gameLogic.config;

/** A status a hit can leave (database/StatusConfig.xml): how long it lasts and its strength. */
public class StatusConfig {
    public int id;
    public String name;
    public float time;
    public int value;

    /** How the screen shakes when a role strikes (database/ShakeConfig.xml). */
    public static class RoleConfig {
        public int id;
        public float time;
        public int offset;

        @Override
        public String toString() {
            return "RoleConfig{id=" + id + ", time=" + time + ", offset=" + offset + "}";
        }
    }

    @Override
    public String toString() {
        return "StatusConfig{id=" + id + ", name=" + name + ", time=" + time + ", value=" + value + "}";
    }
}

/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): the name of an event that an
 * animation fires, as read from spine/<name>.json. Only the members the game calls.
 */
package com.esotericsoftware.spine;

public class EventData {
    private final String name;

    public EventData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): an animation reduced to its
 * name, its duration and its keyed events (sorted by time). It moves no bone.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class Animation {
    private final String name;
    private final float duration;
    final Array<Event> events;

    public Animation(String name, float duration, Array<Event> events) {
        this.name = name;
        this.duration = duration;
        this.events = events;
    }

    public String getName() {
        return name;
    }

    public float getDuration() {
        return duration;
    }
}

/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): one keyed event of an
 * animation, handed to AnimationStateListener.event when the animation passes its time.
 */
package com.esotericsoftware.spine;

public class Event {
    private final EventData data;
    private final float time;

    public Event(float time, EventData data) {
        this.time = time;
        this.data = data;
    }

    public EventData getData() {
        return data;
    }

    public float getTime() {
        return time;
    }
}

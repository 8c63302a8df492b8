/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): an animation playing (or
 * queued) on one track of an AnimationState. getEndTime() is the animation's duration, in
 * animation time (divide by the time scale for seconds).
 */
package com.esotericsoftware.spine;

public class TrackEntry {
    final Animation animation;
    final boolean loop;
    final float delay;
    float time;
    boolean complete;
    TrackEntry next;

    TrackEntry(Animation animation, boolean loop, float delay) {
        this.animation = animation;
        this.loop = loop;
        this.delay = delay;
    }

    public Animation getAnimation() {
        return animation;
    }

    public float getEndTime() {
        return animation.getDuration();
    }
}

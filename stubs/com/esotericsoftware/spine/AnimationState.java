/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): plays animations on tracks
 * in time and tells listeners about it, with the old callbacks (track index, not entry):
 *   start(track)  an entry becomes current (setAnimation, or a queued entry takes over)
 *   event(track, Event)  the entry's time passes a keyed event, in time order, every loop
 *   complete(track, loopCount)  the entry reaches its end time; a looping entry every loop
 *   end(track)  the entry is replaced
 * A non-looping entry holds at its end. An entry queued by addAnimation takes over once the one
 * before it has played its end time plus the delay. Listeners may be added or removed, and
 * animations set, from inside a callback.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

public class AnimationState {
    private final SkeletonData data;
    private final Array<TrackEntry> tracks = new Array<TrackEntry>();
    private final SnapshotArray<AnimationStateListener> listeners = new SnapshotArray<AnimationStateListener>(AnimationStateListener.class);

    public AnimationState(SkeletonData data) {
        this.data = data;
    }

    public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
        TrackEntry entry = new TrackEntry(findAnimation(animationName), loop, 0);
        setCurrent(trackIndex, entry);
        return entry;
    }

    public TrackEntry addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
        TrackEntry entry = new TrackEntry(findAnimation(animationName), loop, delay);
        TrackEntry last = getCurrent(trackIndex);
        if (last == null) {
            setCurrent(trackIndex, entry);
        } else {
            while (last.next != null) {
                last = last.next;
            }
            last.next = entry;
        }
        return entry;
    }

    public TrackEntry getCurrent(int trackIndex) {
        return trackIndex < tracks.size ? tracks.get(trackIndex) : null;
    }

    /** Nothing here sets a time scale: animations play at their own speed. */
    public float getTimeScale() {
        return 1;
    }

    public void addListener(AnimationStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AnimationStateListener listener) {
        listeners.removeValue(listener, true);
    }

    public void update(float delta) {
        for (int i = 0; i < tracks.size; i++) {
            TrackEntry entry = tracks.get(i);
            if (entry != null) {
                updateEntry(i, entry, delta);
            }
        }
    }

    private void updateEntry(int trackIndex, TrackEntry entry, float delta) {
        float duration = entry.getEndTime();
        float from = entry.time;
        entry.time += delta;
        if (!entry.complete) {
            // One pass per loop the time crosses this frame (a non-looping entry has one loop).
            int loop = entry.loop ? (int) (from / duration) : 0;
            float offset = from - loop * duration;
            Array<Event> events = entry.animation.events;
            while (true) {
                float loopStart = loop * duration;
                boolean ends = entry.time >= loopStart + duration;
                float to = ends ? duration : entry.time - loopStart;
                for (int i = 0; i < events.size; i++) {
                    float t = events.get(i).getTime();
                    if (t >= offset && (t < to || ends && t <= to)) {
                        fireEvent(trackIndex, events.get(i));
                        if (getCurrent(trackIndex) != entry) {
                            return;
                        }
                    }
                }
                if (!ends) {
                    break;
                }
                if (!entry.loop) {
                    entry.complete = true;
                }
                fireComplete(trackIndex, loop + 1);
                if (getCurrent(trackIndex) != entry || !entry.loop) {
                    break;
                }
                loop++;
                offset = 0;
            }
        }
        TrackEntry next = entry.next;
        if (next != null && getCurrent(trackIndex) == entry && entry.time >= duration + next.delay) {
            setCurrent(trackIndex, next);
        }
    }

    private Animation findAnimation(String animationName) {
        Animation animation = data.findAnimation(animationName);
        if (animation == null) {
            throw new IllegalArgumentException("Animation not found: " + animationName);
        }
        return animation;
    }

    private void setCurrent(int trackIndex, TrackEntry entry) {
        while (tracks.size <= trackIndex) {
            tracks.add(null);
        }
        TrackEntry old = tracks.get(trackIndex);
        tracks.set(trackIndex, entry);
        AnimationStateListener[] items = listeners.begin();
        int n = listeners.size;
        if (old != null) {
            for (int i = 0; i < n; i++) {
                items[i].end(trackIndex);
            }
        }
        for (int i = 0; i < n; i++) {
            items[i].start(trackIndex);
        }
        listeners.end();
    }

    private void fireEvent(int trackIndex, Event event) {
        AnimationStateListener[] items = listeners.begin();
        for (int i = 0, n = listeners.size; i < n; i++) {
            items[i].event(trackIndex, event);
        }
        listeners.end();
    }

    private void fireComplete(int trackIndex, int loopCount) {
        AnimationStateListener[] items = listeners.begin();
        for (int i = 0, n = listeners.size; i < n; i++) {
            items[i].complete(trackIndex, loopCount);
        }
        listeners.end();
    }

    public interface AnimationStateListener {
        void start(int trackIndex);

        void event(int trackIndex, Event event);

        void complete(int trackIndex, int loopCount);

        void end(int trackIndex);
    }

    public static abstract class AnimationStateAdapter implements AnimationStateListener {
        @Override
        public void start(int trackIndex) {
        }

        @Override
        public void event(int trackIndex, Event event) {
        }

        @Override
        public void complete(int trackIndex, int loopCount) {
        }

        @Override
        public void end(int trackIndex) {
        }
    }
}

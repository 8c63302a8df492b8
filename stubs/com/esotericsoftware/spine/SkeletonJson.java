/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): reads a skeleton's JSON in
 * Spine's own shape, kept to what the stand-in uses:
 *   "skeleton": {"x", "y", "width", "height"}   bounds of the setup pose from the root (y-up)
 *   "bones": [{"name", "parent", "x", "y"}]      parents first
 *   "events": {"name": {}}
 *   "animations": {"name": {"bones": {bone: {timeline: [{"time", ...}]}}, "events": [{"time", "name"}]}}
 * An animation lasts until its last keyed time. Nothing is read for drawing.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;

public class SkeletonJson {

    public SkeletonData readSkeletonData(FileHandle file) {
        JsonValue root = new JsonReader().parse(file);
        SkeletonData data = new SkeletonData();

        JsonValue skeleton = root.get("skeleton");
        if (skeleton != null) {
            data.x = skeleton.getFloat("x", 0);
            data.y = skeleton.getFloat("y", 0);
            data.width = skeleton.getFloat("width", 0);
            data.height = skeleton.getFloat("height", 0);
        }

        for (JsonValue bone = root.getChild("bones"); bone != null; bone = bone.next) {
            BoneData parent = null;
            String parentName = bone.getString("parent", null);
            if (parentName != null) {
                parent = data.findBone(parentName);
                if (parent == null) {
                    throw new IllegalArgumentException("Parent bone not found: " + parentName);
                }
            }
            data.bones.add(new BoneData(bone.getString("name"), parent,
                    bone.getFloat("x", 0), bone.getFloat("y", 0)));
        }

        ObjectMap<String, EventData> events = new ObjectMap<String, EventData>();
        for (JsonValue event = root.getChild("events"); event != null; event = event.next) {
            events.put(event.name, new EventData(event.name));
        }

        for (JsonValue animation = root.getChild("animations"); animation != null; animation = animation.next) {
            Array<Event> keyed = new Array<Event>();
            for (JsonValue key = animation.getChild("events"); key != null; key = key.next) {
                EventData eventData = events.get(key.getString("name"));
                if (eventData == null) {
                    throw new IllegalArgumentException("Event not found: " + key.getString("name"));
                }
                keyed.add(new Event(key.getFloat("time", 0), eventData));
            }
            keyed.sort((a, b) -> Float.compare(a.getTime(), b.getTime()));
            data.animations.add(new Animation(animation.name, lastTime(animation), keyed));
        }
        return data;
    }

    /** The largest "time" keyed anywhere in a timeline of the animation. */
    private float lastTime(JsonValue value) {
        float last = 0;
        for (JsonValue child = value.child; child != null; child = child.next) {
            if ("time".equals(child.name) && child.isNumber()) {
                last = Math.max(last, child.asFloat());
            } else if (child.isObject() || child.isArray()) {
                last = Math.max(last, lastTime(child));
            }
        }
        return last;
    }
}

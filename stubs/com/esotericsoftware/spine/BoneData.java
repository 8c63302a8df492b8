/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): a bone of the setup pose,
 * its parent and its offset from the parent (Spine's y-up units).
 */
package com.esotericsoftware.spine;

public class BoneData {
    final String name;
    final BoneData parent;
    final float x, y;

    public BoneData(String name, BoneData parent, float x, float y) {
        this.name = name;
        this.parent = parent;
        this.x = x;
        this.y = y;
    }
}

/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): a bone of a Skeleton. Its
 * world position is set by Skeleton.updateWorldTransform and is in the y-down stage: a bone
 * above the root has a smaller y.
 */
package com.esotericsoftware.spine;

public class Bone {
    final BoneData data;
    final Bone parent;
    float worldX, worldY;

    public Bone(BoneData data, Bone parent) {
        this.data = data;
        this.parent = parent;
    }

    public float getWorldX() {
        return worldX;
    }

    public float getWorldY() {
        return worldY;
    }
}

/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): a skeleton posed in its
 * setup pose at a root position, with a scale and a horizontal flip. Bone world positions are in
 * the y-down stage (Spine's y-up offsets are turned over), after updateWorldTransform().
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class Skeleton {
    private final SkeletonData data;
    private final Array<Bone> bones = new Array<Bone>();
    private float x, y;
    private float scaleX = 1, scaleY = 1;
    private boolean flipX;

    public Skeleton(SkeletonData data) {
        this.data = data;
        for (BoneData boneData : data.bones) {
            Bone parent = boneData.parent == null ? null : bones.get(data.bones.indexOf(boneData.parent, true));
            bones.add(new Bone(boneData, parent));
        }
    }

    public SkeletonData getData() {
        return data;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setFlipX(boolean flipX) {
        this.flipX = flipX;
    }

    public boolean getFlipX() {
        return flipX;
    }

    public void updateWorldTransform() {
        float sx = flipX ? -scaleX : scaleX;
        for (Bone bone : bones) {
            float px = bone.parent == null ? x : bone.parent.worldX;
            float py = bone.parent == null ? y : bone.parent.worldY;
            bone.worldX = px + bone.data.x * sx;
            bone.worldY = py - bone.data.y * scaleY;
        }
    }

    public Bone findBone(String boneName) {
        for (Bone bone : bones) {
            if (bone.data.name.equals(boneName)) {
                return bone;
            }
        }
        return null;
    }
}

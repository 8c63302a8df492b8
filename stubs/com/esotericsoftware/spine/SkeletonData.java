/*
 * Stand-in for the Spine runtime (spine-libgdx, old API before 3.5): what one spine/<name>.json
 * holds here: bones, the bounds of the setup pose (offset and size from the root, y-up) and the
 * animations. Bones come parents first.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class SkeletonData {
    float x, y, width, height;
    final Array<BoneData> bones = new Array<BoneData>();
    final Array<Animation> animations = new Array<Animation>();

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public BoneData findBone(String boneName) {
        for (BoneData bone : bones) {
            if (bone.name.equals(boneName)) {
                return bone;
            }
        }
        return null;
    }

    public Animation findAnimation(String animationName) {
        for (Animation animation : animations) {
            if (animation.getName().equals(animationName)) {
                return animation;
            }
        }
        return null;
    }
}

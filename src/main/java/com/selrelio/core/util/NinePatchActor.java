package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A panel stretched from a nine-patch to the actor's size.
 */
public class NinePatchActor extends Actor {
    private final NinePatch patch;

    public NinePatchActor(NinePatch patch, float x, float y, float width, float height) {
        this.patch = patch;
        setBounds(x, y, width, height);
    }

    /**
     * The insets are in the image's own orientation (top is the image's top). The patch is cut from
     * the unflipped image; draw() mirrors it back for the y-down stage.
     */
    public static NinePatch creatNinePatch(TextureRegion region, int left, int right, int top, int bottom) {
        TextureRegion image = new TextureRegion(region);
        if (image.isFlipY()) {
            image.flip(false, true);
        }
        return new NinePatch(image, left, right, top, bottom);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        patch.draw(batch, getX(), getY(), getOriginX(), getHeight() / 2, getWidth(), getHeight(),
                getScaleX(), -getScaleY(), getRotation());
        batch.setColor(Color.WHITE);
    }
}

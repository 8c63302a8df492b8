/*
 * Checks how Tools loads, queues and unloads texture regions through GAssetsManager on a headless
 * libGDX, and how fonts come from it. Sizes are checked against the image file itself, read with a
 * Pixmap.
 */
package com.zifeiyu.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selrelio.HeadlessGdx;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetsManager;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class ToolsTest {

    @BeforeClass
    public static void start() {
        HeadlessGdx.start();
    }

    @Test
    public void anImageNeverQueuedIsLoadedByIdAndComesFlipped() {
        // The id was never queued, so getImage must load it on the spot and return a region the
        // size of the file.
        TextureRegion region = Tools.getImage(PAK_ASSETS.IMG_BG);

        Pixmap file = new Pixmap(Gdx.files.internal("imageOther/bg.jpg"));
        assertEquals(file.getWidth(), region.getRegionWidth());
        assertEquals(file.getHeight(), region.getRegionHeight());
        assertTrue(region.isFlipY());
        // The Pixmap is only a reference for the size and is disposed once compared.
        file.dispose();
    }

    @Test
    public void aPackRowQueuesItsImagesFromThePackFolder() {
        Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);
        // loadPackTextureRegion only queues the images; finishLoading has to run before isLoaded
        // can report them.
        GAssetsManager.getAssetManager().finishLoading();

        for (int id = 128; id < 132; id++) {
            // Ids 128 to 131 of the pack row must each be loaded from image/load/.
            assertTrue(GAssetsManager.isLoaded("image/load/" + PAK_ASSETS.imageNameStr[id]));
        }
    }

    @Test
    public void anUnloadedImageIsLoadedAgainOnTheNextGet() {
        TextureRegion before = Tools.getImage(PAK_ASSETS.IMG_BG);
        Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG);
        // Unloading removes the file from the asset manager entirely.
        assertFalse(GAssetsManager.isLoaded("imageOther/bg.jpg"));

        TextureRegion after = Tools.getImage(PAK_ASSETS.IMG_BG);
        // The next getImage reloads the file as a new texture, which is still flipped on y.
        assertNotSame(before.getTexture(), after.getTexture());
        assertTrue(after.isFlipY());
    }

    @Test
    public void fontsAreFlippedWithMarkupOn() {
        BitmapFont font = GAssetsManager.getBitmapFont("font/info.fnt");
        // Fonts from GAssetsManager are flipped on y and have color markup on.
        assertTrue(font.isFlipped());
        assertTrue(font.getData().markupEnabled);
    }
}

package com.zifeiyu.tools;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Logger;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetsManager;

/**
 * Images by PAK_ASSETS image id. An image of a pack row of packNameStr is the file
 * "image/<pack>/<name>", any other image is "imageOther/<name>". Loads go through GAssetsManager;
 * getImage loads at once what was not loaded. Regions come flipped for the y-down stage.
 */
public class Tools {
    /** Horizontal offset of the view (GameStage.translate moves it); UI groups follow it with setX(setOffX). */
    public static float setOffX;

    private static final String[] paths = new String[PAK_ASSETS.IMG_LEN];
    private static final TextureRegion[] regions = new TextureRegion[PAK_ASSETS.IMG_LEN];
    private static final TextureLoader.TextureParameter LINEAR = new TextureLoader.TextureParameter();

    static {
        LINEAR.minFilter = Texture.TextureFilter.Linear;
        LINEAR.magFilter = Texture.TextureFilter.Linear;
        for (String[] pack : PAK_ASSETS.packNameStr) {
            for (int i = Integer.parseInt(pack[0]); i < Integer.parseInt(pack[1]); i++) {
                paths[i] = "image/" + pack[2] + "/" + PAK_ASSETS.imageNameStr[i];
            }
        }
        for (int i = 0; i < paths.length; i++) {
            if (paths[i] == null) {
                paths[i] = "imageOther/" + PAK_ASSETS.imageNameStr[i];
            }
        }
    }

    /** isDebug: the asset manager logs what it loads. */
    public static void initTools(boolean isDebug) {
        GAssetsManager.getAssetManager().getLogger().setLevel(isDebug ? Logger.DEBUG : Logger.NONE);
        setOffX = 0;
    }

    public static TextureRegion getImage(int id) {
        Texture texture = GAssetsManager.get(paths[id], Texture.class, LINEAR);
        if (regions[id] == null || regions[id].getTexture() != texture) {
            regions[id] = new TextureRegion(texture);
            regions[id].flip(false, true);
        }
        return regions[id];
    }

    /** Queues the image once; a second call while it is queued or loaded does nothing. */
    public static void loadTextureRegion(int id) {
        GAssetsManager.queue(paths[id], Texture.class, LINEAR);
    }

    public static void unloadTextureRegion(int id) {
        GAssetsManager.unload(paths[id]);
        regions[id] = null;
    }

    /** Queues every image of the packNameStr row. */
    public static void loadPackTextureRegion(int row) {
        String[] pack = PAK_ASSETS.packNameStr[row];
        for (int i = Integer.parseInt(pack[0]); i < Integer.parseInt(pack[1]); i++) {
            loadTextureRegion(i);
        }
    }

    public static void loadParticleEffect(int id) {
        GAssetsManager.loadParticleEffect(id);
    }
}

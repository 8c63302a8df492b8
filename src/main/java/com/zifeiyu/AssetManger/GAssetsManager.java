package com.zifeiyu.AssetManger;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.selrelio.core.util.GRes;
import com.selrelio.pak.PAK_ASSETS;

/**
 * Static front of the game's one asset manager. Assets are named by their path under the assets
 * folder, or by their index in PAK_ASSETS. The load* calls only queue (update() loads them), once:
 * loading what is queued or loaded does nothing, and one unload frees it. The get* calls load at
 * once what is not loaded yet.
 */
public class GAssetsManager {
    private static GAssetManagerImpl manager;

    private static final BitmapFontLoader.BitmapFontParameter FONT = new BitmapFontLoader.BitmapFontParameter();
    static {
        FONT.flip = true;
    }

    public static AssetManager getAssetManager() {
        if (manager == null) {
            manager = new GAssetManagerImpl();
        }
        return manager;
    }

    /** Queues the asset once: while it is queued or loaded, a second load does nothing. */
    public static <T> void queue(String path, Class<T> type, AssetLoaderParameters<T> parameter) {
        if (!getAssetManager().contains(path)) {
            getAssetManager().load(path, type, parameter);
        }
    }

    /** The asset, loaded at once if it is not loaded yet. */
    public static <T> T get(String path, Class<T> type, AssetLoaderParameters<T> parameter) {
        AssetManager assets = getAssetManager();
        if (!assets.isLoaded(path, type)) {
            queue(path, type, parameter);
            assets.finishLoadingAsset(path);
        }
        return assets.get(path, type);
    }

    private static String spinePath(String name) {
        return PAK_ASSETS.SPINE_PATH + name + ".json";
    }

    public static void loadSpine(int index) {
        loadSpine(PAK_ASSETS.SPINE_NAME[index]);
    }

    public static void loadSpine(String name) {
        queue(spinePath(name), SkeletonData.class, null);
    }

    public static SkeletonData getSpine(String name) {
        return get(spinePath(name), SkeletonData.class, null);
    }

    public static void unloadSpine(int index) {
        unload(spinePath(PAK_ASSETS.SPINE_NAME[index]));
    }

    public static void loadMusic(int index) {
        queue(PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[index], Music.class, null);
    }

    public static Music getMusic(int index) {
        return getMusic(PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[index]);
    }

    /** path: "music/" + file name. */
    public static Music getMusic(String path) {
        return get(path, Music.class, null);
    }

    public static Sound getSound(int index) {
        return getSound(PAK_ASSETS.SOUND_NAME[index]);
    }

    /** name: the bare file name, e.g. "win.ogg". */
    public static Sound getSound(String name) {
        return get(GRes.getSoundPath(name), Sound.class, null);
    }

    public static Object getRes(String path) {
        return getAssetManager().get(path);
    }

    /** Fonts are loaded flipped for the y-down stage. */
    public static void loadBitmapFont(String path) {
        queue(path, BitmapFont.class, FONT);
    }

    /** The font comes with colour markup ([RED]...[]) turned on. */
    public static BitmapFont getBitmapFont(String path) {
        BitmapFont font = get(path, BitmapFont.class, FONT);
        font.getData().markupEnabled = true;
        return font;
    }

    private static String particlePath(int index) {
        return PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[index];
    }

    public static void loadParticleEffect(int index) {
        queue(particlePath(index), ParticleEffect.class, null);
    }

    public static ParticleEffect getParticleEffect(int index) {
        return get(particlePath(index), ParticleEffect.class, null);
    }

    /** The key may name no file ("gameData"); isLoaded(key) and getRes(key) then answer for it. */
    public static void loadCustomData(String key, GAssetManagerImpl.GDataAssetLoad load) {
        queue(key, Object.class, new GAssetManagerImpl.DataParameter(load));
    }

    public static boolean isLoaded(String path) {
        return getAssetManager().isLoaded(path);
    }

    /** Unloading what is neither queued nor loaded does nothing. */
    public static void unload(String path) {
        if (getAssetManager().contains(path)) {
            getAssetManager().unload(path);
        }
    }

    public static void unload(Object asset) {
        unload(getAssetManager().getAssetFileName(asset));
    }

    /** Loads for up to about a frame; true once everything queued is loaded. */
    public static boolean update() {
        return getAssetManager().update(15);
    }

    public static boolean isFinished() {
        return getAssetManager().isFinished();
    }

    /** In percent, 0 to 100. */
    public static float getProgress() {
        return getAssetManager().getProgress() * 100;
    }

    public static Array<String> getAssetNameList() {
        return getAssetManager().getAssetNames();
    }
}

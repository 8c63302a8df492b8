package com.zifeiyu.AssetManger;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * The one AssetManager behind GAssetsManager, reading the internal (assets) files. Besides libGDX's
 * own loaders it loads custom data through a GDataAssetLoad (the key need not be a file) and spine
 * skeletons ("spine/name.json") as SkeletonData.
 */
public class GAssetManagerImpl extends AssetManager {

    public GAssetManagerImpl() {
        super(new InternalFileHandleResolver());
        setLoader(Object.class, new DataLoader(getFileHandleResolver()));
        setLoader(SkeletonData.class, new SpineLoader(getFileHandleResolver()));
    }

    /** Called on the render thread when the asset manager reaches the key; the value returned is kept as the asset. */
    public interface GDataAssetLoad {
        Object load(String fileName, FileHandle file);
    }

    static class DataParameter extends AssetLoaderParameters<Object> {
        final GDataAssetLoad load;

        DataParameter(GDataAssetLoad load) {
            this.load = load;
        }
    }

    static class DataLoader extends SynchronousAssetLoader<Object, DataParameter> {
        DataLoader(FileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public Object load(AssetManager manager, String fileName, FileHandle file, DataParameter parameter) {
            return parameter.load.load(fileName, file);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, DataParameter parameter) {
            return null;
        }
    }

    static class SpineLoader extends SynchronousAssetLoader<SkeletonData, AssetLoaderParameters<SkeletonData>> {
        SpineLoader(FileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public SkeletonData load(AssetManager manager, String fileName, FileHandle file,
                AssetLoaderParameters<SkeletonData> parameter) {
            return new SkeletonJson().readSkeletonData(file);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                AssetLoaderParameters<SkeletonData> parameter) {
            return null;
        }
    }
}

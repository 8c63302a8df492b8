package com.selrelio.core.util;

import com.selrelio.pak.PAK_ASSETS;

/**
 * Asset paths from bare file names.
 */
public class GRes {

    public static String getSoundPath(String name) {
        return PAK_ASSETS.SOUND_PATH + name;
    }
}

package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;

public class GTools {

    /** rgba8888: 0xRRGGBBAA. */
    public static Color getColor(int rgba8888) {
        return new Color(rgba8888);
    }
}

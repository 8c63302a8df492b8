package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.selrelio.gameLogic.scene.GameAssist;

/** Colour lookup under a second name; GameAssist.getColor holds it. */
public class GTools {

    /** rgba8888: 0xRRGGBBAA. */
    public static Color getColor(int rgba8888) {
        return GameAssist.getColor(rgba8888);
    }
}

package com.sg.atmrxgd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test only: Robolectric never loads javax.microedition.khronos.egl into its sandbox, so libGDX's
 * GL check would reach real native EGL code. Answer it as the device would.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}

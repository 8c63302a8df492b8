/*
 * A one-image toggle between the normal and elite modes. initUI builds the image and the tap
 * handler, and setSimple swaps the image for the mode.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * 普通/精英切换: a tap flips the mode and tells the listener, true meaning normal (simple).
 */
public class SwitchPattern extends Group {

    private boolean simple;
    private TextureActor bgActor;
    private ClickCallListener<Boolean> switchListener;

    public void initUI(boolean simple) {
        bgActor = new TextureActor();
        addActor(bgActor);
        // This must come after bgActor exists, because setSimple draws on it; it also sizes the
        // group before the listener is added.
        setSimple(simple);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The second tap of a quick double tap is dropped, so a double tap flips the mode
                // once, not twice.
                if (getTapCount() > 1)
                    return;
                UISound.playButton();
                // The mode is flipped before the listener runs, so the listener is passed the new
                // value.
                setSimple(!SwitchPattern.this.simple);
                if (switchListener != null) {
                    switchListener.clicked(SwitchPattern.this.simple);
                }
            }
        });
    }

    public void addSwitchListener(ClickCallListener<Boolean> switchListener) {
        this.switchListener = switchListener;
    }

    /** Shows the mode without telling the listener. */
    public void setSimple(boolean simple) {
        this.simple = simple;
        bgActor.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN007 : PAK_ASSETS.IMG_CHUANGGUAN008));
        // The group takes the image's size, so the tap area always matches the image shown.
        setSize(bgActor.getWidth(), bgActor.getHeight());
    }
}

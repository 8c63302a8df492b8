/*
 * Builds a single shared "about" dialog: a nine-patch frame centred on an 848x480 screen, a block
 * of blue text, and a confirm button. The text lists the app name, a notice paragraph that only
 * one payment channel gets, the support phone and email, and the version. initUI registers a page
 * with Util.pageAdd, and the confirm listener undoes it with Util.pageRemove. The listener then
 * runs the one-shot close callback, if one was set, and detaches the panel, so setCloseRunnable
 * must be called before the button is pressed.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

public class About extends UIFill {
	/**
	 * Created on the first getAbout call and reused afterwards, so every showing rebuilds the same
	 * instance.
	 */
	private static About about;
	/**
	 * Optional callback run once when the dialog closes; closeListener nulls it afterwards, so it
	 * must be set again before each showing.
	 */
	private Runnable closeRunnable;
	
	private About(){}
	
	
	public static About getAbout() {
		if (about == null) {
			about = new About();
		}
		return about;
	}
	
	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}



	@Override
	public void initUI() {
		super.initUI();
		
		// This pairs with the Util.pageRemove in closeListener; the two calls must stay balanced.
		Util.pageAdd();
	
		TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));
		// The 60-pixel borders on all four sides stay unscaled, and only the middle stretches to
		// fill the 460x340 box.
		NinePatch patch=NinePatchActor.creatNinePatch(ninePatchRegion,60, 60, 60, 60);
		NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, 460, 340);
		// Align.center centres the box on 424,240, the middle of an 848x480 screen.
		ninePatchActor.setPosition(424, 240, Align.center);
		addActor(ninePatchActor);
		
		BitmapFont bitmapFont = GameAssist.getBitmapFont1();
		// Turns on colour markup tags for this font before any text is set on the actor.
		bitmapFont.getData().markupEnabled = true;
		GTextActor textActor = new GTextActor(bitmapFont);
		textActor.setColor(Color.BLUE);
		textActor.setSize(370, 260);
		textActor.setPosition(424, 240, Align.center);
		addActor(textActor);
		StringBuilder aboutBuilder = new StringBuilder();
		aboutBuilder.append("游戏名称:  " ).append(GMessage.getAppName()).append("\n\n");
		// The notice paragraph is added only when GMessage.payName() returns "ctcc"; any other
		// value, including null, adds three blank lines instead.
		if ("ctcc".equals(GMessage.payName())) {
			aboutBuilder.append("本游戏版权归示例游戏工作室所有,游戏中的问题,图片等内容均为游戏版权所有者的个人态度或立场,炫彩互动(中国电信)对此不承担任何法律责任。").append("\n\n");
		} else {
			aboutBuilder.append("\n\n\n");
		}
		aboutBuilder.append("客服电话: " ).append("4000000000").append("\n");
		aboutBuilder.append("客服邮箱: " ).append("support@studio.example").append("\n");
		aboutBuilder.append("版本：v").append(GMessage.getAppVersionName()).append("\n");
		textActor.setText(aboutBuilder.toString());
    
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		sure.setName("sure");
		// The button's centre sits at y 360, 120 pixels below the centre of the text box.
		sure.setPosition(424, 360, Align.center);
		addActor(sure);
		sure.addListener(closeListener);
	}

	/**
	 * As a field initialiser, this listener already exists before initUI attaches it to the
	 * button.
	 */
	private ClickListener closeListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Any tap after the first in a quick multi-tap is ignored, so a double tap cannot
			// remove the page twice or run the callback twice.
			if (getTapCount() > 1) return;
			UISound.playButton();
			Util.pageRemove();
			if (closeRunnable != null) {
				closeRunnable.run();
			}
			// Clearing the callback stops a later close from running it again.
			closeRunnable = null;
			remove();
		}
	};
	
	
}

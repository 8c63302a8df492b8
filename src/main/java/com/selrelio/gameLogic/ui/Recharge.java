/*
 * Shows the recharge-event notice as a single shared instance: a panel image with one line of text
 * and a close button. Opening calls Util.pageAdd and closing calls Util.pageRemove before removing
 * the group. The static creatText helper builds a font1 text actor; NewYear also uses it for its
 * count labels.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 累计充值: the recharge event's notice (image 25, a 500 x 360 panel).
 */
public class Recharge extends UIFill {

	private static Recharge recharge;

	public static Recharge getRecharge() {
		if (recharge == null) {
			recharge = new Recharge();
		}
		return recharge;
	}

	/** A line of text in font1. */
	public static GTextActor creatText(String text) {
		// Each call returns a new actor with the given text already set.
		GTextActor textActor = new GTextActor(GameAssist.getBitmapFont1());
		textActor.setText(text);
		return textActor;
	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();

		TextureActor panel = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_LEIJICHONGZHI));
		panel.setPosition(174, 60);
		addActor(panel);

		GTextActor info = creatText("活动期间累计充值，即可获得丰厚奖励!");
		info.setPosition(214, 360);
		addActor(info);

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(640, 40);
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Closing undoes the pageAdd made in initUI and then detaches this group from its
				// parent.
				Util.pageRemove();
				remove();
			}
		});
	}
}

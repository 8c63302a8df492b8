/*
 * Shows the reward rows of this activity as a single shared instance. initUI places a 320 x 400
 * Group, adds the background image and six Item rows built with their indices and refreshed before
 * they are added, then adds a close button inside the same Group. Closing calls Util.pageRemove to
 * match the pageAdd made on opening, then detaches the whole page.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 小米活动: the six reward rows (Item) on panel 566 (320 x 400); each row opens with progress.
 */
public class XiaoMiActivity extends UIFill {

	private static XiaoMiActivity xiaoMiActivity;

	public static XiaoMiActivity getIntance() {
		if (xiaoMiActivity == null) {
			xiaoMiActivity = new XiaoMiActivity();
		}
		return xiaoMiActivity;
	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();

		// The rows and the close button are children of this Group, so their positions are
		// relative to its corner at (264, 40).
		Group panel = new Group();
		panel.setBounds(264, 40, 320, 400);
		addActor(panel);
		panel.addActor(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_XIAOMI04)));
		// the rows place themselves 65 apart
		for (int i = 0; i < 6; i++) {
			Item item = new Item(i);
			// Each row is refreshed before it is added, so it shows current progress the first
			// time it is drawn.
			item.refresh();
			panel.addActor(item);
		}

		TextureButton close = GameAssist.getAllClose();
		// This position is relative to the panel Group, which puts the button at (564, 20) in this
		// page's coordinates.
		close.setPosition(300, -20);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Util.pageRemove();
				remove();
			}
		});
	}
}

/*
 * Shows the shop as a single shared instance. initUI lays a nine-patch panel, a title and six
 * goods buttons in a 3 x 2 grid. A click on a goods button plays the buy sound and passes that
 * item's Receive, built by goods(id), to ReceiveGroup.showGif. Closing removes the page and then
 * runs the optional runnable set through setClose.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 商店: the chests and packs on sale, each bought through its pay window. Image 509 is the title,
 * 510..515 the six goods.
 */
public class StoreUI extends UIFill {

	private static StoreUI storeUI;
	/**
	 * This is optional; when it is null, closing only removes the page.
	 */
	private Runnable closeRunnable;

	public static StoreUI getStoreUI() {
		if (storeUI == null) {
			storeUI = new StoreUI();
		}
		return storeUI;
	}

	public void setClose(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	/** There is one tab, 0. */
	public void initUI(int tab) {
		// The tab argument is not read in this method.
		super.initUI();
		Util.pageAdd();

		NinePatchActor panel = GameAssist.creatNinePatch(740, 400);
		panel.setPosition(54, 50);
		addActor(panel);

		TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN001));
		title.setPosition(424, 50, Align.center);
		addActor(title);

		// 3 x 2 goods of 200 x 150
		for (int i = 0; i < 6; i++) {
			final int id = i;
			TextureButton goods = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN002 + i), true, 1.05f);
			// The column is i % 3 and the row is i / 3. For example, i = 4 gives x = 124 + 1*220 =
			// 344 and y = 110 + 1*170 = 280.
			goods.setPosition(124 + i % 3 * 220, 110 + i / 3 * 170);
			addActor(goods);
			goods.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						UISound.playBuyButton();
						ReceiveGroup.showGif(new Receive[] { goods(id) });
					}
				}
			});
		}

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(760, 40);
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});
	}

	private Receive goods(int id) {
		// Ids 0 to 4 each map to one PopUp item, and the default branch covers id 5 and any other
		// id.
		switch (id) {
		case 0:
			return PopUp.JinBiDaBaoXiang();
		case 1:
			return PopUp.ZuanSiDaBaoXiang();
		case 2:
			return PopUp.ShuijingBaoXiang();
		case 3:
			return PopUp.ChaoRenDaLiBao();
		case 4:
			return PopUp.XianShiDaBaoXiang();
		default:
			return PopUp.ZhanliChongCiLiBao();
		}
	}

	private void close() {
		Util.pageRemove();
		remove();
		if (closeRunnable != null) {
			closeRunnable.run();
		}
	}
}

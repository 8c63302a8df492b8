/*
 * Builds the left-hand column of gift and activity buttons for both the main screen and the level
 * screen. initUI creates everything: the activity menu, the crystal chest and a shaking gift
 * button stacked at y 0, 90 and 180, plus four more buttons off to the right that start hidden.
 * setMain then moves the column and chooses what shows on each screen, so it must follow initUI.
 * It also sets PopUp.Gift_Type from the message channel values.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.XiaoMiActivity;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.MyTools;
import com.zifeiyu.tools.Tools;

public class GifLeft extends Group {

	private static GifLeft gifLeft;

	private GifLeft() {

	}

	public static GifLeft getGifLeft() {
		if (gifLeft == null) {
			gifLeft = new GifLeft();
		}
		return gifLeft;
	}

	private GroupButton rumenButton, jingyingButton, zhanshenButton,
			xiaomiButton, crdlbButton, yzsjbxButton;// 按钮
	
    /**
     * The single instance getActivitys returns; this group is its host.
     */
    private Activitys activitys;// 活动

	public void initUI() {
		clear();

		// 活动
		activitys = Activitys.getActivitys();
		activitys.init();
		// The zero offset puts the menu's closed button at this group's origin; on opening, it
		// adds this group's position to place itself on the UI layer.
		activitys.setButtonParent(this, 0, 0);
		addActor(activitys);
		
		// 水晶宝箱
		yzsjbxButton = new GroupButton(
				Tools.getImage(PAK_ASSETS.IMG_ZHU014),
				1.1f, 1);
		yzsjbxButton.setY(90);
		addActor(yzsjbxButton);
		GameAssist.addButtonParticle(
				PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1, yzsjbxButton);

		// 超人达人礼包
		crdlbButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU012),
				1.1f, 1);
		crdlbButton.setY(180);
		addActor(crdlbButton);
		GameAssist.addButtonParticle(
				PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1, crdlbButton);

		crdlbButton.addAction(GameAssist.shakeAction());

		// 入门
		rumenButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_RUMENTUBIAO),
				1.1f, 1);
		// Level-screen packs on a row at x 90, 180 and 270; only setMain(false) shows them.
		rumenButton.setPosition(90, 186);
		addActor(rumenButton);
		rumenButton.setVisible(false);

		// 精英
		jingyingButton = new GroupButton(
				Tools.getImage(PAK_ASSETS.IMG_JINGYINGTUBIAO), 1.1f, 1);
		jingyingButton.setPosition(180, 187);
		addActor(jingyingButton);
		jingyingButton.setVisible(false);

		// 战神
		zhanshenButton = new GroupButton(
				Tools.getImage(PAK_ASSETS.IMG_ZHANSHENTUBIAO), 1.1f, 1);
		zhanshenButton.setPosition(270, 192);
		addActor(zhanshenButton);
		zhanshenButton.setVisible(false);

		// 小米按钮
		xiaomiButton = new GroupButton(
				Tools.getImage(PAK_ASSETS.IMG_XIAOMI05), 1.1f, 1);
		xiaomiButton.setPosition(495, 176);
		addActor(xiaomiButton);
		xiaomiButton.setVisible(false);

		rumenButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				ReceiveGroup.showGif(new Receive[] { PopUp.RuMenLiBao() });
			}
		});
		jingyingButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				ReceiveGroup.showGif(new Receive[] { PopUp.JingYingLiBao() });
			}
		});
		zhanshenButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				ReceiveGroup.showGif(new Receive[] { PopUp.ZhanShenLiBao() });
			}
		});
		xiaomiButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				// 小米商店 UI
				XiaoMiActivity xiaoMiActivity = XiaoMiActivity.getIntance();
				xiaoMiActivity.initUI();
				GameStage.addActor(xiaoMiActivity, GameLayer.ui);
			}
		});
		crdlbButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				ReceiveGroup.showGif(new Receive[] { PopUp.ChaoRenDaLiBao() });
			}
		});
		yzsjbxButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				ReceiveGroup.showGif(new Receive[] { PopUp.ShuijingBaoXiang() });
			}
		});
	}

	/** 设置主要画面，true为主界面，false为关卡界面 */
	public void setMain(boolean main) {
		// Every field used here is built by initUI, so that must run first.
		yzsjbxButton.setVisible(main);
		// The menu needs both the main screen and PopUp.isActivity(); on the level screen it stays
		// hidden whatever isActivity returns.
		activitys.setVisible(main && PopUp.isActivity());
		if (main) {
			setPosition(0, 65);
			rumenButton.setVisible(false);
			jingyingButton.setVisible(false);
			zhanshenButton.setVisible(false);
			xiaomiButton.setVisible(false);
		} else {
			setPosition(10, 110);
			rumenButton.setVisible(true);
			jingyingButton.setVisible(true);
			zhanshenButton.setVisible(true);
			// The store button needs a non-zero GMessage.getMultiPag() and MyTools reporting
			// isXiaoMi; setMain(true) hides it again.
			if (GMessage.getMultiPag() != 0
					&& MyTools.getIntance().isXiaoMi()) {
				xiaomiButton.setVisible(true);
			}
			// A non-zero simId or canalId 2 undoes the three packs just shown, hiding them again.
			if (GMessage.getMessage().simId() != 0 || GMessage.getMessage().canalId() == 2) {
				rumenButton.setVisible(false);
				jingyingButton.setVisible(false);
				zhanshenButton.setVisible(false);
				PopUp.Gift_Type = 3;
			}
		}
		// The same test runs for both screens, so Gift_Type becomes 3 whenever it holds, the main
		// screen included; otherwise Gift_Type keeps its earlier value.
		if (GMessage.getMessage().simId() != 0 || GMessage.getMessage().canalId() == 2) {
			PopUp.Gift_Type = 3;
		}
		System.err.println("PopUp.Gift_Type==22222="+PopUp.Gift_Type);
	}
}

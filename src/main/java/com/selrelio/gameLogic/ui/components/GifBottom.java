/*
 * Holds a single bar of three shaking gift buttons, 100 px apart. Each button opens a gift offer
 * built by PopUp and shown by ReceiveGroup. initUI rebuilds the bar and then hides the buttons
 * whose aliens are already unlocked. unlock can also be called later, when an alien gets unlocked,
 * to hide its button.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * 礼包栏
 */
public class GifBottom extends Group {
	private static GifBottom gifBottom;

	private GifBottom() {

	}

	public static GifBottom getGifBottom() {
		if (gifBottom == null) {
			gifBottom = new GifBottom();
		}
		return gifBottom;
	}

	private GroupButton xButton, djButton, mbysButton;// 各种按钮

	public void initUI() {
		clear();
		setSize(300, 94);

		// 信
		xButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN001),
				1.1f, 1);
		addActor(xButton);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,
				xButton);
		xButton.addAction(GameAssist.shakeAction());
		// 敌甲
		djButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN003),
				1.1f, 1);
		djButton.setX(100);
		addActor(djButton);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,
				djButton);
		djButton.addAction(GameAssist.shakeAction());
		// 蒙比悠丝
		mbysButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN002),
				1.1f, 1);
		mbysButton.setX(200);
		addActor(mbysButton);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,
				mbysButton);
		mbysButton.addAction(GameAssist.shakeAction());

		xButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				// PopUp is given null here, and its single Receive is wrapped in a one-element
				// array for showGif.
				Receive gif = PopUp.ZhaoHuanX(null);
				ReceiveGroup.showGif(new Receive[] { gif });
			}
		});
		djButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				Receive gif = PopUp.ZhaoHuanDiJa(null);
				ReceiveGroup.showGif(new Receive[] { gif });
			}
		});
		mbysButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				Receive gif = PopUp.ZhaoHuanMengBiYouSi(null);
				ReceiveGroup.showGif(new Receive[] { gif });
			}
		});

		// Runs after all three buttons exist, so unlock() finds them built.
		initLock(4);
		initLock(3);
		initLock(2);
	}

	/** 异星魔兽解锁 */
	private void initLock(int roleId) {
		System.err.println("roleId=="+roleId);
		AlienData alienData = GameData.getAlienData(roleId);
		if (alienData.isUnlock()) {
			unlock(roleId);
		}
	}

	/** 解锁异星魔兽的礼包 */
	public void unlock(int roleId) {
		// Maps role ids to buttons. 2 hides mbysButton and 4 hides xButton; 3 hides djButton only
		// once Teaching.getTryOut() reaches 4. Other ids do nothing. The null checks let this run
		// before initUI has built the buttons.
		switch (roleId) {
		case 2:
			if (mbysButton != null) {
				mbysButton.setVisible(false);
			}
			break;
		case 3:
			if (Teaching.getTryOut() >= 4 && djButton != null) {
				djButton.setVisible(false);
			}
			break;
		case 4:
			if (xButton != null) {
				xButton.setVisible(false);
			}
			break;
		default:
			break;
		}
	}
}

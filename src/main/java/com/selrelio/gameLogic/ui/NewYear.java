/*
 * Shows the character-collection activity panel as a single shared instance. initUI builds the
 * panel, one icon and one count label per activity slot, an exchange button and a close button,
 * pairing Util.pageAdd with Util.pageRemove on close. refresh writes "x" plus each slot's count
 * from GameData. An exchange first checks that every slot holds at least one. Only then does it
 * take one from each slot, grant REWARD through PayItem, save the activity data and refresh the
 * labels.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.ActivityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 集字活动: the four characters (activity tokens 286..289) found in the levels; one of each is
 * exchanged for a reward. Panel image 12 (500 x 360), exchange button 13.
 */
public class NewYear extends UIFill {

	private static NewYear newYear;
	/** 集齐四字的奖励 */
	private static final Goods REWARD = new Goods(5000, 20, 0, 0, 0, 0);
	/**
	 * Label i shows slot i. refresh and exchange both index this array by slot number.
	 */
	private Array<GTextActor> counts = new Array<GTextActor>(ActivityData.ACTIVITY_NUM);

	public static NewYear getNewYear() {
		if (newYear == null) {
			newYear = new NewYear();
		}
		return newYear;
	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();

		TextureActor panel = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIZI001));
		panel.setPosition(174, 60);
		addActor(panel);

		// Clearing resets the array before each rebuild, so that indices 0 to ACTIVITY_NUM-1 point
		// at the labels just created.
		counts.clear();
		for (int i = 0; i < ActivityData.ACTIVITY_NUM; i++) {
			TextureActor icon = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ACTIVITY001 + i));
			// Slots are 110 apart; slot 1, for example, has its icon at x = 334 and its label at x
			// = 344.
			icon.setPosition(224 + i * 110, 170);
			addActor(icon);
			GTextActor count = Recharge.creatText("");
			count.setPosition(234 + i * 110, 250);
			addActor(count);
			counts.add(count);
		}
		refresh();

		TextureButton exchange = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_JIZI002), true, 1.1f);
		exchange.setPosition(364, 320);
		addActor(exchange);
		exchange.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first click of a quick multi-tap counts, so one press makes at most one
				// exchange.
				if (getTapCount() <= 1) {
					exchange();
				}
			}
		});

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(640, 40);
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Util.pageRemove();
				remove();
			}
		});
	}

	private void refresh() {
		ActivityData data = GameData.getActivityData();
		for (int i = 0; i < ActivityData.ACTIVITY_NUM; i++) {
			counts.get(i).setText("x" + data.getActivity(i));
		}
	}

	/** One of each character for REWARD. */
	void exchange() {
		ActivityData data = GameData.getActivityData();
		// Every slot is checked before anything is changed, so a missing character leaves all
		// counts untouched.
		for (int i = 0; i < ActivityData.ACTIVITY_NUM; i++) {
			if (data.getActivity(i) < 1) {
				UISound.playMoneyBuzhu();
				GameAssist.tip("集齐四个字才能兑换");
				return;
			}
		}
		for (int i = 0; i < ActivityData.ACTIVITY_NUM; i++) {
			data.addActivity(i, -1);
		}
		UISound.playBuyButton();
		PayItem.executeGoods(REWARD);
		// The deductions are saved right after the reward is granted.
		GameData.writeActivity();
		GameAssist.tip("兑换成功");
		refresh();
	}
}

/*
 * Shows one unlockable alien as a 300×340 card with a looping Spine animation, a gold price tag
 * and an unlock button. id picks both the price in goldNumber and the payment kind in buyTypes, so
 * it must be 0 to 4. refresh() chooses what shows from the saved unlock state. A click either pays
 * gold on the spot or goes to MainUI.ZhaoHuan, and both paths end in unlock(), which refreshes and
 * plays a particle burst.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.BuyType;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.tools.Tools;

public class AlienItem extends Group {

	private int id;// 异星魔兽id
	private GNumSprite goldNum;// 金币数量

	private SpineActor relo;// 角色动画

	private BuyType buyType = BuyType.gold;// 购买类型
	private Group goldGroup;// 金币部分
	private TouchButton unlockButton;// 解锁按钮

	/**
	 * Indexed by id like buyTypes; a price only appears on screen for BuyType.gold entries.
	 */
	private final int[] goldNumber = { 0, 30000, 10, 20, 29, };// 解锁价格
	private final BuyType[] buyTypes = { BuyType.free, BuyType.gold, BuyType.rmb, BuyType.rmb, BuyType.rmb };

	public void initUI(int id) {
		clear();

		setSize(300, 340);
		this.id = id;
		this.buyType = buyTypes[id];

		relo = new SpineActor(AlienSkillRes.reloAnimationName(id));
		relo.setAnimation(0, "animation", true);
		relo.setScale(0.9f);
		relo.setSize(100, 100);
		relo.setPosition(175, 170);
		if (id == GameData.A_MBYS) {
			relo.setPosition(160, 230);
		}
		addActor(relo);

		// 购买金币
		goldGroup = new Group();
		goldGroup.setSize(116, 32);
		{
			TextureActor goldBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU024));
			goldGroup.addActor(goldBg);
			goldNum = new GNumSprite(
					Tools.getImage(PAK_ASSETS.IMG_ZHU040), goldNumber[id], -1,
					(byte) 3);
			goldNum.setWidth(100);
			goldNum.setPosition(65, 7);
			goldGroup.addActor(goldNum);
		}
		goldGroup.setPosition(getWidth() / 2 + 5, 280, Align.center);
		goldGroup.setOrigin(Align.center);
		goldGroup.setScale(0.7f);
		addActor(goldGroup);
		// 解锁
		unlockButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU025),
				Tools.getImage(PAK_ASSETS.IMG_ZHU026));
		unlockButton.setVisible(true);
		unlockButton.addListener(clickListener);
		unlockButton.setPosition(getWidth() / 2, 250, Align.center);
		addActor(unlockButton);
		refresh();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Touches count only inside the card's own 300×340 bounds, so children drawn past its
		// edges cannot be hit outside it.
		if (touchable && getTouchable() != Touchable.enabled)
			return null;
		return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? super
				.hit(x, y, touchable) : null;
	}

	public void refresh() {
		AlienData alienData = GameData.getAlienData(id);
		unlockButton.setVisible(!alienData.isUnlock());
		// The price tag needs a locked alien and a gold price; id 0 is free and id 2 is paid in
		// rmb, so neither ever shows it.
		goldGroup.setVisible(!alienData.isUnlock() && buyType == BuyType.gold);
	}

	public int getId() {
		return id;
	}

	public void unlock() {
		refresh();
		// 以下是添加激活成功粒子效果
		GParticleSystem unlockParticle = GameAssist
				.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_JUESE_JIESUO);
		unlockParticle.create(this, getWidth() / 2, getHeight() / 2);
	}

	@Override
	public String toString() {
		return id + "[" + relo.getName() + "]";
	}

	// 释放点击
	private ClickListener clickListener = new ClickListener() {
		// 按下
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Cancelling on press stops the touch travelling further, while super.touchDown still
			// returns true so the release is tracked as a click.
			event.cancel();
			return super.touchDown(event, x, y, pointer, button);
		}

		// 弹起
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1)
				return;
			UISound.playButton();
			// Only id 1 is bought in place, with the same 30000 as goldNumber[1]. With 29999 gold,
			// or for any other id, the click goes to MainUI.ZhaoHuan, which is handed a Runnable
			// that calls unlock().
			if (id == 1 && GameData.getGold() >= 30000) {
				GameData.unlockAlien(id);
				WealthGroup.getWealthGroup().addGoldNum(-30000);
				unlock();
			} else {
				MainUI.ZhaoHuan(id, new Runnable() {
					@Override
					public void run() {
						unlock();
					}
				});
			}
			Gdx.app.log("GDX_LOG", "AlienItem.clickListener().clicked unlockButton"
					+ id);

		}
	};
}

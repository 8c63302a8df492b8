/*
 * A singleton level-up popup shows an alien's old and new level, counts three stat gains up from
 * zero, and counts combat power from its old to its new value beside an arrow that bobs in a loop.
 * Callers get the instance with getGameAlienUp(), which re-enables the sound flag, then call
 * setInfo, optionally setPlay(false), then initUI, then add the popup to a layer, as the victory
 * screen does. The confirm button removes the popup and runs close(), which undoes the page count
 * taken in initUI and, at one tutorial step, also closes two other screens.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class GameAlienUp extends UIFill {

	private int oldLevel; // 旧等级
	private int level; // 新等级
	private int addHp; // 新加生命
	private int addAttack; // 新加攻击
	private int addDefence; // 新加防御

	private int oldFighting; // 旧战斗力
	private int newFighting; // 新战斗力

	/**
	 * Controls only whether initUI plays the level-up sound; getGameAlienUp() sets it back to true
	 * on every call, so setPlay(false) must come after getting the instance and before initUI.
	 */
	private boolean play;

	public void setPlay(boolean play) {
		this.play = play;
	}
	
	private static GameAlienUp gameAlienUp = null;

	/**
	 * The single shared instance is reused, so values from an earlier setInfo stay until the next
	 * setInfo overwrites them.
	 */
	public static GameAlienUp getGameAlienUp() {
		if (gameAlienUp == null) {
			gameAlienUp = new GameAlienUp();
		}
		gameAlienUp.play = true;
		return gameAlienUp;
	}

	private GameAlienUp() {
	}

	/**
	 * Must run before initUI, which reads every field set here; hp, attack and defence are gains
	 * (new minus old), not totals.
	 */
	public void setInfo(int oldLevel, int level, int addHp, int addAttack,
			int addDefence, int oldFighting, int newFighting) {
		this.oldLevel = oldLevel;// 升前等级
		this.level = level;// 升后等级
		this.addHp = addHp;
		this.addAttack = addAttack;
		this.addDefence = addDefence;
		this.oldFighting = oldFighting;
		this.newFighting = newFighting;
	}

	public void act(float delta) {
		super.act(delta);

		// Re-pins X to the global offset on every frame, so the popup's horizontal position always
		// follows Tools.setOffX.
		setX(Tools.setOffX);
	}

	public void initUI() {
		super.initUI();

		bgActor.getColor().a = 1;

		// Balanced by Util.pageRemove() in close(); both calls must stay paired.
		Util.pageAdd();

		/* 粒子效果 */
		GameParticle shine = GameAssist.getParticleSystem(
				PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 10).create(425, 120);
		addActor(shine);

		/* 升级名牌 */
		TextureActor bgPlank = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI001));
		bgPlank.setName("bgPlank");
		bgPlank.setPosition(424 - bgPlank.getWidth() / 2, 20);
		addActor(bgPlank);

		/* 升级等级 */
		GNumSprite oldLevelNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), oldLevel, -3,
				(byte) 0);
		oldLevelNum.setName("oldLevel");
		oldLevelNum.setPosition(363, 223);
		addActor(oldLevelNum);

		GNumSprite newLevelNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), level, -3,
				(byte) 0);
		newLevelNum.setName("newLevel");
		newLevelNum.setPosition(540, 223);
		addActor(newLevelNum);

		/* 属性增加 */
		int[] addNums = { addHp, addAttack, addDefence };
		// Builds three rows, for hp, attack and defence in that order, at y 280, 310 and 340; each
		// row starts at "+0" and counts up to its gain over 0.6 s.
		for (int i = 0; i < 3; i++) {
			GNumSprite addNum = GNumSprite.getNumSprite(
					Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+0", "+",
					-3, (byte) 0);
			addNum.setPosition(445, i * 30 + 280);
			Gdx.app.error("GDX", "GameAlienUp.initUI():::" + addNums[i]);
			addActor(addNum);

			addNum.addAction(Util.changeNumAction(addNum, 0, addNums[i], 0.6f, "+"));
		}

		/* 战斗力 */
		GNumSprite fighting = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), newFighting, -3,
				(byte) 0);
		// The width is measured while the sprite still shows newFighting, before it is reset to
		// oldFighting, so the arrow is placed after the final number: x = 453 + width.
		float width = fighting.getWidth();
		fighting.setNum(oldFighting);
		fighting.setPosition(448, 391);
		addActor(fighting);
		fighting.addAction(Util.changeNumAction(fighting, oldFighting, newFighting,
				0.8f));

		TextureActor arrow = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI002));
		arrow.setName("arrow");
		arrow.setPosition(453 + width, 392);
		addActor(arrow);
		// A repeat count of -1 loops forever, so the arrow keeps sliding 6px up, and back to its
		// start, for as long as the popup exists.
		arrow.addAction(Actions.repeat(
				RepeatAction.FOREVER,
				Actions.sequence(CustomActions.goTo(arrow.getX(), arrow.getY() - 6, 0.8f,
						CustomActions.linear), Actions.moveTo(arrow.getX(), arrow.getY()))));

		/* 确定按钮 */
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		sure.setName("sure");
		sure.setPosition(345, 420);
		addActor(sure);
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playButton();
				// The popup is taken off first; close() then handles the page count and the
				// tutorial case.
				remove();
				close();
			}
		});
		
		if (play) {
			GSound.playSound(PAK_ASSETS.SOUND_LEVELUP);
		}
	}

	private void close() {
		Util.pageRemove();

		// Only at tutorial group 4, child 14, does closing also shut ExpUp and RoleUI and make
		// MainUI visible again.
		if (Teaching.getGroudId() == 4 && Teaching.getChildId() == 14) {
			ExpUp.getExpUp().close();
			RoleUI.getRoleUI().close();

			MainUI.getMainUI().setVisible(true);
		}
	}
}

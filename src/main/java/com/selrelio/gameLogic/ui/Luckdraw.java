/*
 * Lucky-draw wheel panel. initUI lays out a header, a wheel image, a rotating pointer, two draw
 * buttons stacked in one spot and a close button, then refresh picks which draw button shows from
 * PayItem state. A tap on either draw button calls lottery, which picks a random sector, and click
 * spins the pointer to it. When the spin ends, execute grants that sector's reward, updates
 * PayItem's draw state and refreshes the buttons. The shared isRun flag makes all three listeners
 * refuse touches while a spin is running.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 抽奖转盘
 */
public class Luckdraw extends UIFill {

	private TextureActor pointer;
	private TextureButton closeButton, freeButton;
	private GroupButton countButton;
	private GNumSprite countNum;
	/**
	 * True from the start of click until the spin's completion runnable finishes; every touchDown
	 * below checks it.
	 */
	private boolean isRun;
	private static Luckdraw luckdraw;
	/**
	 * Spin amount for each sector id, each seven full turns plus a sector angle: 2550 = 7*360 +
	 * 30, 2610 = 7*360 + 90, and so on in 60-degree steps up to 2850 = 7*360 + 330, so the six ids
	 * stop on six evenly spaced sectors.
	 */
	private final int[] spinAngles = { 2550, 2610, 2670, 2730, 2790, 2850 };

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		final int dh = 225;

		TextureActor head = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG03));
		head.setPosition(424, 35, Align.center);
		addActor(head);

		final TextureActor card = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG02));
		card.setPosition(424, dh, Align.center);
		addActor(card);

		pointer = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG01));
		// With origin (41, 79), the position (424 - 41, 225 - 79) = (383, 146) puts the pivot on
		// the wheel centre (424, 225), so rotateBy turns the pointer around the centre.
		pointer.setOrigin(41, 79);
		pointer.setPosition(424 - pointer.getOriginX(), dh
				- pointer.getOriginY());
		addActor(pointer);

		freeButton = new TextureButton(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG05), false);
		freeButton.setAlpha(0.9f);
		// Shares its spot with countButton; refresh keeps exactly one of the two visible.
		freeButton.setPosition(424, 430, Align.center);
		addActor(freeButton);
		freeButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean flag = false;
				// Returning false means this listener does not take the touch, so clicked never
				// fires while a spin is running.
				if (isRun) {
					GameAssist.tip("抽奖中");
				} else {
					flag = super.touchDown(event, x, y, pointer, button);
				}
				return flag;
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playButton();
				lottery();
			}
		});

		countButton = new GroupButton(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG04), 0.9f);
		countNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG06), 0, -1, (byte) 3);
		countNum.setSize(40, 30);
		countButton.setScaleButton(false);
		countButton.addActor(countNum, 110, 12);
		countButton.setPosition(424, 430, Align.center);
		addActor(countButton);
		countButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean flag = false;
				if (isRun) {
					GameAssist.tip("抽奖中");
				} else if (PayItem.getBuyCount() <= 0) {
					GameAssist.tip("抽奖次数已经用尽");
				} else {
					flag = super.touchDown(event, x, y, pointer, button);
				}
				return flag;
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				UISound.playButton();
				lottery();
			}
		});

		closeButton = GameAssist.getAllClose();
		closeButton.setPosition(800, 0);
		addActor(closeButton);
		closeButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean flag = false;
				if (isRun) {
					GameAssist.tip("抽奖中");
				} else {
					flag = super.touchDown(event, x, y, pointer, button);
				}
				return flag;
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores the second and later taps of a quick multi-tap, so pageRemove and remove
				// run once for a double tap.
				if (getTapCount() > 1) {
					return;
				}
				Util.pageRemove();
				remove();
			}
		});
		refresh();
	}

	private void lottery() {
		// MathUtils.random(0, 5) includes both ends, so each of the six sectors has an equal
		// chance.
		click(MathUtils.random(0, 5));
	}

	private void refresh() {
		// While isDayOne is false only the free button shows; once it is true only the count
		// button shows, with the remaining draw count.
		boolean isDayOne = PayItem.isDayOne();
		countNum.setNum(PayItem.getBuyCount());
		freeButton.setVisible(!isDayOne);
		countButton.setVisible(isDayOne);
	}

	private void click(final int id) {
		isRun = true;
		// Resetting to 0 first makes the final angle depend only on rota, not on where the last
		// spin stopped.
		pointer.setRotation(0);
		// The ±20 jitter stays inside the 30-degree half-width of a 60-degree sector; for id 2 the
		// result lies in 2650..2690, always within 20 degrees of the 150-degree sector centre.
		float rota = spinAngles[id] + MathUtils.random(-20, 20);
		// Five seconds with circleOut easing; the reward and the isRun reset run only after the
		// rotation completes.
		pointer.addAction(Actions.sequence(Actions.rotateBy(rota, 5, Interpolation.circleOut),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						execute(id);
						isRun = false;
					}
				})));
	}

	private void execute(int id) {
		String txt = "";
		Goods goods = new Goods();
		// Sets one reward field on a fresh Goods for the sector id and builds the matching tip
		// text.
		switch (id) {
		case 0:
			goods.diamond = 15;
			txt = "钻石x" + goods.diamond;
			break;
		case 1:
			goods.consumeX = 250;
			txt = "宇宙水晶x" + goods.consumeX;
			break;
		case 2:
			goods.gold = 500;
			txt = "金币x" + goods.gold;
			break;
		case 3:
			goods.expBookA = 1;
			txt = "初级经验书x" + goods.expBookA;
			break;
		case 4:
			goods.gold = 1000;
			txt = "金币x" + goods.gold;
			break;
		case 5:
			goods.expBookB = 1;
			txt = "中级经验书x" + goods.expBookB;
			break;
		}
		// The first draw only sets the isDayOne flag; later draws go through PayItem.loucDrow
		// instead.
		if (!PayItem.isDayOne()) {
			PayItem.setDayOne();
		} else {
			PayItem.loucDrow();
		}
		PayItem.executeGoods(goods);
		GameAssist.tip(txt);
		// Refreshing after the flag change swaps the free button for the count button and shows
		// the new count.
		refresh();
	}

	/**
	 * 获取本实例
	 */
	public static Luckdraw getLuckdraw() {
		// Lazily creates one shared instance and returns it on every later call.
		if (luckdraw == null) {
			luckdraw = new Luckdraw();
		}
		return luckdraw;
	}

}

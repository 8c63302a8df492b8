/*
 * Single-spin wheel panel that hands out a box reward and then closes itself. initUI lays out a
 * header, a wheel image, a pointer, a free-draw button and an invisible full-panel tap area. A tap
 * on the button or the tap area starts a spin through lottery and click. When the spin ends,
 * execute shows the box reward via ReceiveGroup.showGif, isRun is cleared and ClearThis removes
 * the panel. The isRun flag blocks every listener during the spin, the close button included.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.MyTools;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 抽奖转盘，转完后弹出宝箱并关闭
 */
public class Luckdraw2 extends UIFill {

	private TextureActor pointer;
	private TextureButton closeButton, freeButton;

	private boolean isRun;
	private static Luckdraw2 luckdraw;
	/**
	 * Invisible 848x480 actor covering the panel, added before the other actors so that they sit
	 * above it and get hit first, while taps anywhere else land on it and start a spin.
	 */
	private Actor allbuy;

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		final int dh = 225;

		allbuy = new Actor();
		allbuy.setBounds(0, 0, 848, 480);
		addActor(allbuy);

		TextureActor head = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG03));
		head.setPosition(424, 35, Align.center);
		addActor(head);

		final TextureActor card = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_DC_ZP));
		card.setPosition(424, dh, Align.center);
		addActor(card);

		pointer = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG01));
		// With origin (41, 79) the pivot lands on the wheel centre (424, 225), so the pointer
		// turns around the centre.
		pointer.setOrigin(41, 79);
		pointer.setPosition(424 - pointer.getOriginX(), dh
				- pointer.getOriginY());
		addActor(pointer);

		freeButton = new TextureButton(
				Tools.getImage(PAK_ASSETS.IMG_CHOUJIANG05), false);
		freeButton.setAlpha(0.9f);
		freeButton.setPosition(424, 430, Align.center);
		addActor(freeButton);
		freeButton.addListener(new ClickListener() {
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
				UISound.playButton();
				lottery();
			}
		});

		allbuy.addListener(new ClickListener() {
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
				// Ignores the second and later taps of a multi-tap so the panel is closed only
				// once.
				if (getTapCount() > 1) {
					return;
				}
				ClearThis();
			}
		});

	}

	/**
	 * Shared close path for the close button and the end of a spin; it balances the Util.pageAdd
	 * made in initUI.
	 */
	private void ClearThis() {
		Util.pageRemove();
		remove();
	}

	private void lottery() {
		click();
	}

	private void click() {
		isRun = true;
		// Reset so every spin starts from the same angle.
		pointer.setRotation(0);
		// Fixed 2850 degrees, which is 7 full turns plus 330, so the pointer always stops at the
		// same place and the reward does not depend on where it lands.
		float rota = 2 * 1425;
		// Duration is 3 seconds plus MyTools.getZhuanpanTime(), with circleOut easing; the
		// runnable runs only after the rotation completes.
		pointer.addAction(Actions.sequence(
				Actions.rotateBy(rota,
						+ (3f + MyTools.getIntance()
								.getZhuanpanTime()),
						Interpolation.circleOut), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Order matters: the reward is shown, isRun is cleared, and only then is
						// the panel removed.
						execute();
						isRun = false;
						ClearThis();
					}
				})));
	}

	private void execute() {
		// Passes a one-element Receive array holding the box from PopUp.box().
		ReceiveGroup.showGif(new Receive[] { PopUp.box() });

	}

	/**
	 * 获取本实例
	 */
	public static Luckdraw2 getLuckdraw() {
		// Lazily creates one shared instance and returns it on every later call.
		if (luckdraw == null) {
			luckdraw = new Luckdraw2();
		}
		return luckdraw;
	}

}

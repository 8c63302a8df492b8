/*
 * Builds a drop-down activity menu. It starts as one button inside a host group. While open, it is
 * lifted onto the UI layer with an invisible 848×480 backdrop behind it. The outer single instance
 * handles placement and the backdrop; the inner ActionGroup handles the bar, the entry buttons and
 * the open/close animation, and reports back through onAndOff, startOver and endOver.
 * setButtonParent must run before the first open, since placement reads the host's position, and
 * Util.pageAdd on opening is paired with Util.pageRemove once closing finishes.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.Bulletin;
import com.selrelio.gameLogic.ui.Luckdraw;
import com.selrelio.gameLogic.ui.NewYear;
import com.selrelio.gameLogic.ui.Recharge;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

//活动行为集合
public class Activitys extends Group implements RunListener {
	private static Activitys activitys;

	public static Activitys getActivitys() {
		if (activitys == null) {
			activitys = new Activitys();
		}
		return activitys;
	}

	private Activitys() {
		setSize(80, 80);
	}

	/**
	 * A plain Actor draws nothing, so it serves only as a touch area: the whole screen while the
	 * menu is open, 0×0 while it is closed.
	 */
	private Actor bg;// 按钮背景
	ActionGroup actionGroup;
	private Group buttonParent;// 按钮所在容器
	/**
	 * Offset of this group inside buttonParent; it places the group there and, added to the host's
	 * position, places it on the UI layer.
	 */
	private float childX, childY;// 按钮位置
	private GroupButton huodongButton;// 活动按钮

	public void setButtonParent(Group buttonParent, float childX, float childY) {
		this.buttonParent = buttonParent;
		this.childX = childX;
		this.childY = childY;
		setPosition(childX, childY);
	}

	public void init() {
		// clear() on a Group also drops its actions and listeners, so calling init again rebuilds
		// the children without stacking old handlers.
		clear();
		bg = new Actor();
		addActor(bg);

		actionGroup = new ActionGroup();
		actionGroup.setY(7);
		actionGroup.init();
		actionGroup.setListener(this);
		addActor(actionGroup);

		huodongButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU010),
				1.1f, 1);
		addActor(huodongButton);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,
				huodongButton);

		huodongButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				// Taps during an animation are ignored, so a half-finished open or close is never
				// reversed midway.
				if (actionGroup.isRun) {
					return;
				}
				onAndOff();
			}
		});

	}

	private void showBg() {
		// Negating this group's own layer position puts the backdrop's corner at the layer origin.
		// For example, host at (0,65) with offset (0,0) puts the group at (0,65) and the backdrop
		// at (0,-65).
		bg.setPosition(-(buttonParent.getX() + childX), -(buttonParent.getY() + childY));
		bg.setSize(848, 480);
	}

	private void hideBg() {
		bg.setSize(0, 0);
		// Zero size stops it catching touches, and dropping its listeners keeps startOver from
		// adding a second close handler on the next open.
		bg.clearListeners();
	}

	@Override
	public void onAndOff() {
		UISound.playButton();
		if (actionGroup.isOpen) {
			actionGroup.close();
		} else {
			Util.pageAdd();
			// The absolute position must be set before showBg, which negates these same numbers;
			// endOver later puts the group back into buttonParent.
			setPosition(buttonParent.getX() + childX, buttonParent.getY() + childY);
			showBg();
			actionGroup.open();
			GameStage.addToLayer(GameLayer.ui, this);
		}
	}

	@Override
	public void startOver() {
		// Runs when the opening animation has finished. Only from then on does a tap on the
		// backdrop close the menu; before that the backdrop just blocks touches to what lies
		// beneath.
		bg.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				UISound.playButton();
				actionGroup.close();
			}
		});
	}

	@Override
	public void endOver() {
		// Runs from the closing animation: restores the local offset, returns the group to its
		// host, then frees the backdrop and the page count taken in onAndOff.
		setPosition(childX, childY);
		buttonParent.addActor(this);
		hideBg();
		Util.pageRemove();
	}

	/**
	 * 下拉按钮
	 */
	public class ActionGroup extends Group {
		/**
		 * isRun is true while an open or close is playing; isOpen only changes when that animation
		 * completes, in start or end.
		 */
		private boolean isOpen = false;
		private boolean isRun = false;
		private TextureActor arrow;
		private NinePatchActor ninePatchActor;
		/**
		 * Entry buttons in IMG_INDEXS order; a button's index is also the id its click passes to
		 * click().
		 */
		private Array<TextureButton> buttons = new Array<TextureButton>(4);
		private RunListener listener;
		/**
		 * IN is the base step, in seconds, for every menu animation. BAR_HEIGHT is the bar's fixed height.
		 */
		private final float IN = 0.1f;
		private final float BAR_HEIGHT = 40;
		/**
		 * Each ID matches a position in IMG_INDEXS and in buttons.
		 */
		private final int ID_JIZI        = 0;
		private final int ID_CHOUJIANG   = 1;
		private final int ID_CHONGZHI    = 2;
		private final int ID_GONGGAO     = 3;
		private final int[] IMG_INDEXS = {
			PAK_ASSETS.IMG_JIZI,
			PAK_ASSETS.IMG_MIANFEICHOUJIANG,
			PAK_ASSETS.IMG_CHONGZHI,
			PAK_ASSETS.IMG_GONGGAO,
		};

		public void setListener(RunListener listener) {
			this.listener = listener;
		}

		public void init() {
			clear();
			setSize(90, 68);

			TextureRegion ninePatchRegion = new TextureRegion(
					Tools.getImage(PAK_ASSETS.IMG_HENGTIAO));
			NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 10, 10, 8, 8);
			ninePatchActor = new NinePatchActor(patch, 14, 14, 80, BAR_HEIGHT);
			addActor(ninePatchActor);
			ninePatchActor.setVisible(false);

			for (int i = 0; i < IMG_INDEXS.length; i++) {
				TextureButton button = new TextureButton(Tools.getImage(IMG_INDEXS[i]), 1.1f);
				// Buttons start hidden at x=10, the spot close() slides them back to.
				button.setX(10);
				button.setVisible(false);
				button.addListener(clickListener(i));
				addActor(button);
				buttons.add(button);
			}

			arrow = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_XIAOSANJIAO)) {
				@Override
				public void act(float delta) {
					// While animating, the arrow stays 10 px inside the bar's right edge: width
					// 400 puts it at x=390, and the starting x of 70 matches the closed width of
					// 80.
					if (isRun) // 展开过程中需要做图片位置实时跟新
						setX(ninePatchActor.getWidth() - 10);
				}
			};
			arrow.setPosition(70, 20);
			// A centred origin lets setScaleX(-1) in start() mirror the arrow in place.
			arrow.setOrigin(Align.center);
			arrow.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Ignores taps mid-animation, then toggles through the listener, which is the
					// outer onAndOff.
					if (getTapCount() > 1 || isRun)
						return false;

					if (listener != null) {
						listener.onAndOff();
					}

					return super.touchDown(event, x, y, pointer, button);
				}
			});
			addActor(arrow);
		}

		// 开
		private void open() {
			// Only starts from rest and closed; the bar grows from 80 to 400 wide in 0.4 s, then
			// start() ends the opening.
			if (!isRun && !isOpen) {
				isRun = true;
				// bar
				ninePatchActor.addAction(Actions.sequence(Actions.show(),
						sizeTo(400, IN * 4),
						Actions.run(new Runnable() {
							public void run() {
								start();
							}
						}))); // 弹出按钮
				// button
				for (int i = buttons.size; i >= 1; i--) {
					buttons.get(i - 1).addAction(
							Actions.delay((buttons.size - i) * IN,
									Actions.sequence(Actions.show(), moveTo(i * 78, i * IN))));
				}
			}
		}

		// 开动完成--箭头反转
		private void start() {
			arrow.setScaleX(-1);
			isRun = false;
			isOpen = true;
			if (listener != null) {
				listener.startOver();
			}
		}

		// 关
		private void close() {
			// Only runs from rest and open; the bar shrinks back to 80 in 0.4 s.
			if (!isRun && isOpen) {
				isRun = true;
				// bar
				ninePatchActor.addAction(Actions.sequence(
						sizeTo(80, IN * 4),
						Actions.run(new Runnable() {
							public void run() {
								end();
							}
						}),
						Actions.hide()));
				// button
				for (int i = buttons.size; i >= 1; i--) {
					buttons.get(i - 1).addAction(
							Actions.sequence(moveTo(10, IN * i),
									Actions.hide())); // 隐藏一个按钮
				}
			}
		}

		// 关闭完成--箭头反转
		private void end() {
			arrow.setScaleX(1);
			isRun = false;
			isOpen = false;
			if (listener != null) {
				listener.endOver();
			}
		}

		private ClickListener clickListener(final int id) {
			return new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() > 1)
						return;
					UISound.playButton();
					click(id);
					// The panel opens first, then the menu closes; close() does nothing if an
					// animation is already running.
					close();
				}
			};
		}

		private void click(int id) {
			// Each case fetches a single shared panel, rebuilds it and adds it to the UI layer; an
			// unknown id only reaches the log line.
			switch (id) {
			case ID_JIZI: {
				NewYear instance = NewYear.getNewYear();
				instance.initUI();
				GameStage.addToLayer(GameLayer.ui, instance);
			}
				break;
			case ID_CHOUJIANG: {
				Luckdraw instance = Luckdraw.getLuckdraw();
				instance.initUI();
				GameStage.addToLayer(GameLayer.ui, instance);
			}
				break;
			case ID_CHONGZHI: {
				Recharge instance = Recharge.getRecharge();
				instance.initUI();
				GameStage.addToLayer(GameLayer.ui, instance);
			}
				break;
			case ID_GONGGAO: {
				Bulletin instance = Bulletin.getBulletin();
				instance.init();
				GameStage.addToLayer(GameLayer.ui, instance);
			}
				break;
			default:
				break;
			}
			Gdx.app.error("GDX", "Activitys.ActionGroup.click()===" + id);
		}

		/**
		 * Buttons and the bar always move along y=0 and keep height BAR_HEIGHT.
		 */
		protected Action moveTo(float x, float duration) {
			return Actions.moveTo(x, 0, duration);
		}

		protected Action moveTo(float x) {
			return Actions.moveTo(x, 0, IN);
		}

		protected Action sizeTo(float width, float duration) {
			return Actions.sizeTo(width, BAR_HEIGHT, duration);
		}

		protected Action sizeTo(float width, float height, float duration) {
			return Actions.sizeTo(width, height, duration);
		}
	}
}

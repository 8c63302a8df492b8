/*
 * Builds and runs the main menu as one shared group. Four stat rows on the left show the selected
 * alien, a sliding alien picker sits on the right, and buttons along the bottom and right side
 * open other screens. initUI must run (given the rank selection screen) before refresh or any
 * click; it clears old children, rebuilds every part and then refresh syncs the picker with
 * GameData's current alien. Picking an alien stores it in roleId and GameData and replays the
 * slide-in animations. Several buttons first show a gift popup when PopUp.isD() holds and
 * GameData.delayTime is not positive, then run their real action as that popup's callback; endRun
 * and endLeftRun refresh this screen when a sub-screen closes.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.AttriEnum;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.AlienItem;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 主界面
 */

public class MainUI extends UIGroup {

	/**
	 * Shared instance, created on first call to getMainUI because the constructor is private.
	 */
	private static MainUI mainUI;
	private static  boolean isonce = false;

	/**
	 * One item per alien, added in loop order by initRight; unlockRun looks an item up by roleId,
	 * so position i stands for alien id i.
	 */
	private Array<AlienItem> alienItems = new Array<AlienItem>(5);
	/**
	 * The four stat rows, in the order initLeft creates them; initLeftIn and changeLeft walk them
	 * by that same index 0..3.
	 */
	private Array<AttriItem> attriItems = new Array<AttriItem>(4);

	private SlideGrop<AlienItem> slideGrop;
	private TextureButton leftButton;
	private TextureButton rightButton;
	/**
	 * Selected alien id, assigned only in the slider's click callback, so it holds 0 until that
	 * callback first runs; the upgrade buttons, goExpUpUI, changeLeft and unlockRun all read it.
	 */
	private int roleId;
	private TextureActor roleName;

	/** 左侧属性条目的起始位置 */
	private final int MX = 110;
	/**
	 * Rows are stacked 60 px apart upward from this y.
	 */
	private final int MY = 80;

	/**
	 * Y slots for the right-hand column of buttons; initOtherButton hands them out in order
	 * through idx.
	 */
	private final int[] rightPY = { 105, 175, 250 };

	/**
	 * Level selection screen swapped in by the enter-level button; while it is null that button
	 * only plays its sound.
	 */
	private SelectRankUI rankUI;

	

	/**
	 * 300x370 container for the picker, arrows and name image, moved as one unit by actionRight.
	 */
	private Group rightRole;

	private MainUI() {
		
	}

	/**
	 * The lists and children are cleared first so that calling this again does not stack
	 * duplicates; initRight has to run before refresh because refresh reads slideGrop and
	 * alienItems.
	 */
	public void initUI(SelectRankUI rankUI) {
		
		this.rankUI = rankUI;
		alienItems.clear();
		attriItems.clear();
		this.clear();

		initLeft();
		initRight();
		initBotton();
		initOtherButton();
		refresh();
	}

	/**
	 * 左侧
	 */
	private void initLeft() {

		
		// Creates the rows without placing them; initLeftIn sets their positions and numbers when
		// an alien is picked.
		for (int i = 0; i < 4; i++) {
			AttriEnum attriEnum = AttriEnum.get(i - 1);
			AttriItem attriItem = new AttriItem(attriEnum);
			attriItem.setName(attriEnum.getAttriName());
			this.addActor(attriItem);
			attriItems.add(attriItem);
		}
	}

	/**
	 * Places each row off to the left and animates it in, clearing old actions so a quick
	 * reselection restarts cleanly. For i = 2 the row starts at (-104, 200), moves to (170, 200)
	 * over 0.32 s with pow2In, then eases to (190, 200) over 0.82 s with damp2.
	 */
	private void initLeftIn(int id) {
		AlienData alienData = GameData.getAlienData(id);
		
		for (int i = 0; i < 4; i++) {
			AttriItem attriItem = attriItems.get(i);
			attriItem.setPosition(i * 3 - MX, i * 60 + MY);
			attriItem.clearActions();
			attriItem.setNum(attriToNum(attriItem.attriEnum, alienData));
			float x = 30 * i + MX;
			float y = 60 * i + MY;
			Action goTo = CustomActions.goTo(x, y, 0.3f + i * 0.01f, Interpolation.pow2In);
			Action again = CustomActions.goTo(x + 20f, y, 0.8f + i * 0.01f, CustomActions.damp2);
			attriItem.addAction(Actions.sequence(goTo, again));
		}
	}

	/**
	 * Updates the numbers in place with no animation; endLeftRun calls it after the experience
	 * screen closes.
	 */
	private void changeLeft() {
		AlienData alienData = GameData.getAlienData(roleId);
		for (int i = 0; i < 4; i++) {
			AttriItem attriItem = attriItems.get(i);
			attriItem.setNum(attriToNum(attriItem.attriEnum, alienData));
		}
	}

	/**
	 * 右侧
	 */
	private void initRight() {
		
		// The first name image comes from GameData's current alien; later ones come from the
		// slider callback.
		int id = GameData.getCurrentAlienId();
		rightRole=new Group();
		rightRole.setSize(300, 370);
		rightRole.setPosition(800, 35);
		this.addActor(rightRole);
		
		roleName = new TextureActor(Tools.getImage(AlienSkillRes.getAlienNameResId(id)));
		// x 150 is the horizontal centre of the 300-wide rightRole.
		roleName.setPosition(150, 340, Align.center);
		/*** 滑动组件 */
		slideGrop = new SlideGrop<AlienItem>();
		slideGrop.initUI();
		slideGrop.setY(30);
		for (int i = 0; i < GameData.MAX_ALIEN; i++) {
			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			alienItems.add(alienItem);
		}
		slideGrop.add(alienItems);
		// Picking an item updates both roleId and GameData's current alien, then replays the
		// left-row and right-panel entrances.
		slideGrop.setCallListener(new ClickCallListener<AlienItem>() {

			@Override
			public void clicked(AlienItem obj) {
				Gdx.app.log("GDX_LOG", "MainUI.initRight().new ClickCallListener() {...}.clicked()"+obj.getId());
				roleId = obj.getId();
				GameData.setCurrentAlien(roleId);
				initLeftIn(roleId);
				
				roleName.setRegion(Tools.getImage(AlienSkillRes.getAlienNameResId(roleId)));
				// Alien A_SL's name sits at y 340 and every other alien's at 315; the first
				// placement uses 340 whatever the alien.
				roleName.setPosition(150, roleId==GameData.A_SL?340:315, Align.center);
				actionRight();
			}
		});
		/*左右切换钮*/
		leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
		leftButton.setPosition(-36, 270);

		rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
		rightButton.setPosition(300, 270);

		rightRole.addActor(slideGrop);
		rightRole.addActor(leftButton);
		rightRole.addActor(rightButton);
		rightRole.addActor(roleName);

		leftButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// getTapCount() grows with rapid repeated clicks, so only the first tap of a burst
				// scrolls the slider.
				if (getTapCount() <= 1) {
					UISound.playButton();
					slideGrop.goRight();
				}
			}
		});
		rightButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					slideGrop.goLeft();
				}
			}
		});
	}

	/**
	 * Puts the panel back at x 800, moves it to 500 in 0.2 s, then settles it at 520 over 0.6 s;
	 * until the first pick the panel stays at 800, where initRight put it.
	 */
	private void actionRight() {
		rightRole.clearActions();

		rightRole.setPosition(800, 35);
		Action goTo = CustomActions.goTo(500, 35, 0.2f, Interpolation.pow2In);
		Action again = CustomActions.goTo(520, 35, 0.6f, CustomActions.damp1);
		rightRole.addAction(Actions.sequence(goTo, again));
	}

	/**
	 * 底部
	 */
	private void initBotton() {


		// 进入关卡按钮
		TouchButton goRank = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU027),Tools.getImage(PAK_ASSETS.IMG_ZHU028));
		goRank.setName("进入关卡");
		GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN4, goRank, goRank.getWidth()/2, goRank.getHeight()/2);
		goRank.setPosition(650, 437, Align.center);
		this.addActor(goRank);
		goRank.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					// The screen swaps only when a rank screen was given to initUI.
					if (rankUI != null) {
						MainUI.this.setVisible(false);
						rankUI.setVisible(true);
					}
				}
			}
		});

		
		// 角色升级
		TouchButton roleUp = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU006),Tools.getImage(PAK_ASSETS.IMG_ZHU009));
		roleUp.setPosition(85, 320);
		roleUp.setName("角色升级");
		this.addActor(roleUp);
		roleUp.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					// Unlocked: opens the experience screen, possibly after a gift popup. Locked:
					// shows a tip unless PopUp.isD() holds. If it holds, alien 1 with at least
					// 30000 gold is bought directly (unlocked, 30000 taken through WealthGroup,
					// item updated by unlockRun); any other case goes to the ZhaoHuan summon
					// offer.
					boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
					if (isUnlock) {
						if (PopUp.isD() && !(GameData.delayTime > 0)) {
							Group tempGroup = new Group();
							// A fresh group on the max layer hosts the gift popup; the Runnable
							// runs the real action once the popup finishes.
							GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
							ReceiveGroup.showGif(new Runnable() {
								public void run() {
									goExpUpUI();
								}
							}, tempGroup, PopUp.ChoiceGift());
						} else {
							goExpUpUI();
						}

					} else {
						if (!PopUp.isD()) {
							GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
						} else {
							if (roleId == 1 && GameData.getWealth().getGold() >= 30000) {
								GameData.unlockAlien(roleId);
								WealthGroup.getWealthGroup().addGoldNum(-30000);
								unlockRun.run();
							}
							else ZhaoHuan(roleId, unlockRun);
						}
					}
				}

			}
		});

		// 技能升级
		TouchButton skillUp = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU007),Tools.getImage(PAK_ASSETS.IMG_ZHU008));
		skillUp.setPosition(265, 320);
		skillUp.setName("技能升级");
		this.addActor(skillUp);
		skillUp.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					// Same unlocked/locked branching as role upgrade, but the unlocked path opens
					// the skill upgrade screen.
					boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
					if (isUnlock) {
						if (PopUp.isD() && !(GameData.delayTime > 0)) {
							Group tempGroup = new Group();
							GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
							ReceiveGroup.showGif(new Runnable() {
								public void run() {
									goSkillUpUI();
								}
							}, tempGroup, PopUp.ChoiceGift());
						} else {
							goSkillUpUI();
						}

					} else {
						if (!PopUp.isD()) {
							GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
						} else {
							if (roleId == 1 && GameData.getGold() >= 30000) {
								GameData.unlockAlien(roleId);
								WealthGroup.getWealthGroup().addGoldNum(-30000);
								unlockRun.run();
							}
							else ZhaoHuan(roleId, unlockRun);
						}

					}
				}

			}
		});

		// 设置
		TextureButton setUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU016), true, 1.1f);
		setUp.setPosition(410, 375);
		setUp.setName("设置");
		setUp.setOrigin(Align.center);
		this.addActor(setUp);
		setUp.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					if (PopUp.isD() && !(GameData.delayTime > 0)) {
						Group tempGroup = new Group();
						GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
						ReceiveGroup.showGif(new Runnable() {
							public void run() {
								showSetUp();
							}
						}, tempGroup, PopUp.ChoiceGift());
					} else {
						showSetUp();
					}
				}
			}
		});

		// 商店
		GroupButton store = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU017), 1.1f, 1f);
		store.setPosition(310, 375);
		store.setName("商店");
		store.setOrigin(Align.center);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1C, store);
		this.addActor(store);
		store.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					// The test here is reversed: the store opens at once when PopUp.isA() holds or
					// a delay is active, and the gift popup comes first otherwise.
					if (PopUp.isA() || GameData.delayTime > 0) {
						UISound.playButton();
						StoreUI storeUI = StoreUI.getStoreUI();
						storeUI.initUI(0);
						storeUI.setClose(endRun);
						GameStage.addToLayer(GameLayer.sprite, storeUI);

					} else {
						Group tempGroup = new Group();
						GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
						ReceiveGroup.showGif(new Runnable() {
							public void run() {
								UISound.playButton();
								StoreUI storeUI = StoreUI.getStoreUI();
								storeUI.initUI(0);
								storeUI.setClose(endRun);
								GameStage.addToLayer(GameLayer.sprite, storeUI);
							}
						}, tempGroup, PopUp.ChoiceGift());
					}
				}
			}
		});

		// 宇宙火花
		TextureButton spark = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU018), true, 1.1f);
		spark.setPosition(210, 375);
		spark.setName("宇宙火花");
		spark.setOrigin(Align.center);
		this.addActor(spark);
		spark.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					// On the gift path the click sound plays only in the callback, after the
					// popup.
					if (PopUp.isD() && !(GameData.delayTime > 0)) {
						Group tempGroup = new Group();
						GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
						ReceiveGroup.showGif(new Runnable() {
							public void run() {
								UISound.playButton();
								LockUI lockUI = LockUI.getLockUI();
								lockUI.setClose(endRun);
								lockUI.initUI();
								GameStage.addActor(lockUI, GameLayer.sprite);
							}
						}, tempGroup, PopUp.ChoiceGift());

					} else {
						UISound.playButton();
						LockUI lockUI = LockUI.getLockUI();
						lockUI.setClose(endRun);
						lockUI.initUI();
						GameStage.addActor(lockUI, GameLayer.sprite);
					}
				}
			}
		});

		// 绝技
		TextureButton skill = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU019), true, 1.1f);
		skill.setPosition(110, 375);
		skill.setName("绝技");
		skill.setOrigin(Align.center);
		this.addActor(skill);

		skill.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					if (PopUp.isD() && !(GameData.delayTime > 0)) {
						Group tempGroup = new Group();
						GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
						ReceiveGroup.showGif(new Runnable() {
							public void run() {
								goSkillUpUI();
							}
						}, tempGroup, PopUp.ChoiceGift());

					} else {
						goSkillUpUI();
					}
				}
			}
		});

		// 角色
		TextureButton roleShow = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU020), true, 1.1f);
		roleShow.setPosition(10, 375);
		roleShow.setName("角色");
		roleShow.setOrigin(Align.center);
		this.addActor(roleShow);
		roleShow.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					// hideGBattle is called before initUI on both paths, and both paths close
					// through endRun.
					if (PopUp.isD() && !(GameData.delayTime > 0)) {
						Group tempGroup = new Group();
						GameStage.addToLayer(GameLayer.max, tempGroup); // 启动礼包界面
						ReceiveGroup.showGif(new Runnable() {
							public void run() {
								RoleUI reloUI = RoleUI.getRoleUI();
								reloUI.setClose(endRun);
								reloUI.hideGBattle();
								reloUI.initUI();
								GameStage.addActor(reloUI, GameLayer.sprite);
							}
						}, tempGroup, PopUp.ChoiceGift());

					} else {
						RoleUI reloUI = RoleUI.getRoleUI();
						reloUI.setClose(endRun);
						reloUI.hideGBattle();
						reloUI.initUI();
						GameStage.addActor(reloUI, GameLayer.sprite);
					}
				}
			}
		});

	}

	/**
	 * 其它按键
	 */
	private void initOtherButton() {
		// 退出游戏
		TextureButton exitGame = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU042), 1.1f);
		exitGame.setPosition(818, 40, Align.center);
		this.addActor(exitGame);
		exitGame.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					SetUp.exitGame();
				}
			}
		});
		// Next free slot in rightPY.
		int idx = 0;
		// 通话
		final TextureButton callPhone = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU004), 1.1f);
		callPhone.setPosition(810, rightPY[idx], Align.center);
		this.addActor(callPhone);
		callPhone.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					CallPhone callPhone = CallPhone.getCallPhone();
					callPhone.initUI();
					GameStage.addToLayer(GameLayer.ui, callPhone);
				}
			}
		});
		// A hidden call button still uses slot 0, because idx is advanced after this either way.
		if (!CallPhone.getCallPhone().isCall()) callPhone.setVisible(false);
		idx++;
		// 兑换码
		TextureButton duihuangma = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_DUIHUANMA), 1.1f);
		// Temporary position; it is moved to its slot further below.
		duihuangma.setPosition(810, 175, Align.center);
		this.addActor(duihuangma);
		duihuangma.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					// Opens the platform text dialog; submitted text goes to ActiveGiftsData, and
					// cancelling shows a short toast.
					Gdx.input.getTextInput(new Input.TextInputListener() {
						@Override
						public void input(String text) {
							ActiveGiftsData.getActiveGifts(text);
						}

						@Override
						public void canceled() {
							GMessage.toast("取消兑换", 1);
						}
					}, "兑换码", null, "请输入兑换码");

				}
			}
		});

		//更多游戏
		TextureButton moreGame = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU041), 1.1f);
		moreGame.setPosition(810,250,Align.center);
		moreGame.setVisible(GMessage.moreGameShow());
		this.addActor(moreGame);
		moreGame.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					GMessage.moreGame();
				}

			}
		});

		// Visible buttons take the next free slots. With both visible: call 105, redeem code 175,
		// more games 250; if more games is hidden it keeps its placement at 250.
		if (duihuangma.isVisible()) {
			duihuangma.setPosition(810, rightPY[idx],Align.center);
			idx++;
		}
		if (moreGame.isVisible()) {
			moreGame.setPosition(810, rightPY[idx],Align.center);
		}
	}

	/**
	 * 角色解锁召唤
	 */
	public static void ZhaoHuan(int reloId, Runnable runnable) {

		Receive receive = null;
		switch (reloId) {
		case 1:
			receive = PopUp.JinBiDaBaoXiang();
			break;
		case 2:
			receive = PopUp.ZhaoHuanMengBiYouSi(runnable);
			break;
		case 3:
			receive = PopUp.ZhaoHuanDiJa(runnable);
			break;
		case 4:
			receive = PopUp.ZhaoHuanX(runnable);
			break;
		}

		// The shared ReceiveGroup is reinitialised before each use so earlier offers do not carry
		// over.
		ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
		receiveGroup.initUI();
		receiveGroup.addReceive(receive);
		receiveGroup.start();
		GameStage.addToLayer(GameLayer.ui, receiveGroup);
	}

	/**
	 * 刷新
	 */
	@Override
	public void refresh() {
		// Syncs the picker with GameData's current alien, redraws every item, then lets Teaching
		// show its activity gift.
		slideGrop.setSelectedIndex(GameData.getCurrentAlienId(), true);
		for (int i = 0; i < GameData.MAX_ALIEN; i++) {
			alienItems.get(i).refresh();
		}
		Teaching.popActivityGif();

	}

	/*** 获取异形条目 */
	public Array<AlienItem> getAlienItems() {
		return alienItems;
	}

	/**
	 * Converts a stat type into that alien's value; any enum value without a case returns 0.
	 */
	private int attriToNum(AttriEnum attriEnum, AlienData alienData) {
		int num = 0;
		switch (attriEnum) {
		case lv:
			num = alienData.getLevel();
			break;
		case hp:
			num = alienData.getHp();
			break;
		case attack:
			num = alienData.getAttack();
			break;
		case defence:
			num = alienData.getDefence();
			break;

		}
		return num;
	}

	/**
	 * Runs after a successful gold purchase or summon, so the picker item for roleId shows as
	 * unlocked.
	 */
	private Runnable unlockRun = new Runnable() {

		@Override
		public void run() {

			alienItems.get(roleId).unlock();
			Gdx.app.error("GDX", "MainUI.unlockRun.new Runnable() {...}.run()" + roleId);
		}
	};

	
	/**
	 * Close callback for the store, spark, skill and role screens; it reruns the full refresh.
	 */
	private Runnable endRun = new Runnable() {

		@Override
		public void run() {
			refresh();
			
		}
	};
	
	/**
	 * Close callback used only by the experience screen; it updates the left numbers and leaves
	 * the picker as it is.
	 */
	private Runnable endLeftRun = new Runnable() {

		@Override
		public void run() {

			changeLeft();
			
		}
	};
	/**
	 * 去升级
	 */
	public void goExpUpUI() {
		// At max level a tip is shown, yet the experience screen still opens.
		AlienData alienData = GameData.getAlienData(roleId);
		if (alienData.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
		}
		ExpUp expUp = ExpUp.getExpUp();
		expUp.setClose(endLeftRun);
		expUp.initUI();
		GameStage.addToLayer(GameLayer.sprite, expUp);
	}

	/**
	 * Whichever button opens it, closing it runs endRun.
	 */
	public void goSkillUpUI() {
		SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
		skillUpUI.setClose(endRun);
		skillUpUI.initUI();
		GameStage.addToLayer(GameLayer.sprite, skillUpUI);
	}

	/**
	 * Showing the menu resumes exit handling, puts the left gift widget into main mode, hides the
	 * bottom gift widget and runs the bulletin and teaching checks; hiding it pauses exit
	 * handling.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		
		if(visible){
			
			Util.resumeExit();
			
			GifLeft.getGifLeft().setMain(true);
			GifBottom.getGifBottom().setVisible(false);
			Teaching.popBulletin(); // 显示公告
			Teaching.getTeaching().checkTeach(1, 1);
			Teaching.getTeaching().checkTeach(3, 11);
			Teaching.getTeaching().checkTeach(4, 14);
			Teaching.getTeaching().checkTeach(6, 22);
			Teaching.getTeaching().checkTeach(8,25);
		}
		else {
			Util.pauseExit();
		}
		
	}

	/**
	 * A new SetUp is built on each call rather than reused.
	 */
	private void showSetUp() {
		SetUp setUp = new SetUp();
		setUp.initUI(false);
		GameStage.addToLayer(GameLayer.ui, setUp);
	}

	/************* 条目 *************/
	public class AttriItem extends Group {

		/**
		 * Left at package access so initLeftIn and changeLeft can choose the value shown by this
		 * row.
		 */
		AttriEnum attriEnum;
		private GNumSprite numSprite;

		public AttriItem(AttriEnum attriEnum) {
			this.attriEnum = attriEnum;

			TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU039));
			this.setSize(bg.getWidth(), bg.getHeight());
			this.addActor(bg);

			// Icon images follow IMG_ZHU035 in order, offset by the enum id plus one.
			int resId = attriEnum.getId() + PAK_ASSETS.IMG_ZHU035 + 1;
			TextureActor icon = new TextureActor(Tools.getImage(resId));
			icon.setPosition(4, 25, Align.center);
			this.addActor(icon);

			numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), 34000, 0, (byte) 3);
			numSprite.setPosition(120, 8);
			numSprite.setWidth(100);
			this.addActor(numSprite);

		}

		/**
		 * Skips the update while no number sprite exists.
		 */
		public void setNum(int num) {
			if (numSprite != null) {
				numSprite.setNum(num);
			}

		}

	}
	
	/**
	 * Created lazily on first call; initUI must still run before the menu is shown.
	 */
	public static MainUI getMainUI() {
		if(mainUI ==null)mainUI = new  MainUI();
		return mainUI;
	}

}

/*
 * Builds the alien roster screen, where the player browses aliens, views level, fighting power,
 * four attribute bars and four skill levels, runs upgrades and launches a stage. RoleUI is one
 * lazily created instance. showGoBattle or hideGBattle decide whether the battle button and the
 * tutorial checks are active. initUI picks the role id, may swap in alien 3 for a try-out, and
 * hands this view to RolePresenter. create builds the background, the left carousels, the right
 * stats panel and the battle button. Carousel clicks update roleId and call presenter.transform,
 * and onShowView fills the panel from an AlienData. The battle button goes through checkRole,
 * which either unlocks or summons the alien or starts the stage through goGame.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.SProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.AttriEnum;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.group.LoadingGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.GameScreen;
import com.selrelio.gameLogic.ui.components.AlienItem;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.gameLogic.ui.components.SlideRound;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.RolePresenter;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * Acts as the Contract.IRoleView for RolePresenter, so the presenter drives every visible stat
 * update through onShowView.
 */
public class RoleUI extends UIGroup implements Contract.IRoleView {
	private GNumSprite lvNum;
	private GNumSprite fightingNum;
	/**
	 * Large alien cards; left() keeps this carousel in step with the head ring slideRound through
	 * their two click listeners.
	 */
	private SlideGrop<AlienItem> slideGrop;
	private SlideRound<RoleHead> slideRound;
	private TextureButton rightButton;
	private TextureButton leftButton;
	private Group panelRight;
	private TouchButton goBattle;
	private TextureActor nameActor;

	private static RoleUI roleUI;
	private RolePresenter presenter = new RolePresenter();
	/**
	 * Selected alien index, used for alienItems, the max columns and the resource lookups; the max
	 * rows have five entries, so an index above 4 throws in onShowView.
	 */
	private int roleId = 0;
	private Array<AlienItem> alienItems = new Array<AlienItem>(5);
	/**
	 * These four lists run in parallel by slot 0..3; right() fills them and onShowView reads them
	 * by the same index.
	 */
	private Array<GNumSprite> nums = new Array<GNumSprite>(4);
	private Array<SProgressActor> pros = new Array<SProgressActor>(4);
	private Array<TextureActor> skillIcons = new Array<TextureActor>(4);
	private Array<GTextActor> skillLvs = new Array<GTextActor>(4);

	public BitmapFont bitmapFont;
	private int rank;
	private int rankType;
	/**
	 * Persists across uses because the instance is shared; it gates goBattle's visibility and the
	 * try-out and teaching checks in initUI.
	 */
	private boolean visible = true;

	/**
	 * Row order hp, attack, defence, crit matches value(); each row has one column per alien id,
	 * and onShowView uses it to scale the bars.
	 */
	private final int[] hpMax = { 24732, 27615, 32028, 37088, 40736 };
	private final int[] atackMax = { 2863, 3182, 3633, 4207, 4592 };
	private final int[] defMax = { 499, 564, 692, 821, 947 };
	private final int[] critMax = { 26, 26, 28, 28, 32 };
	/**
	 * Indexed as max[attribute][alienId], so max[1][2] is 3633.
	 */
	private final int[][] max = { hpMax, atackMax, defMax, critMax };
	/**
	 * Appended to a skill level for its label, so level 3 shows as "3" followed by this suffix.
	 */
	private final String UP = "级";

	/**
	 * Reads roleId when it runs, not when it is created, so it refreshes whichever card is
	 * selected at that moment; it is handed to the summon flow and run directly after a gold
	 * unlock.
	 */
	private Runnable unlockRun = new Runnable() {

		@Override
		public void run() {
			alienItems.get(roleId).unlock();

			Gdx.app.log("GDX_LOG", "RoleUI.unlockRun.run()" + roleId);

		}
	};

	private RoleUI() {
	}

	/**
	 * Not synchronized; rank, rankType and visible keep their last values between openings.
	 */
	public static RoleUI getRoleUI() {
		if (roleUI == null) {
			roleUI = new RoleUI();
		}
		return roleUI;
	}

	/**
	 * Stores the stage that goGame will later launch and turns the battle path back on.
	 */
	public void showGoBattle(int rank, int rankType) {
		visible = true;
		this.rank = rank;
		this.rankType = rankType;
	}

	public void hideGBattle() {
		visible = false;
	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}

	/**
	 * Try-out handling runs only while the battle button is shown; the chosen roleId is what
	 * create later selects.
	 */
	public void initUI(int roleId) {
		this.roleId = roleId;

		if (visible) {
			switch (Teaching.getTryOut()) {
			case 1:
				// Trace: try-out step 1, rank 2, alien 3 locked: tryAlien makes 3 current, then
				// the step advances. With any other rank, nothing changes.
				AlienData tryAlien = GameData.getAlienData(3);
				if (this.rank == 2) {
					if (!tryAlien.isUnlock()) { // 测试试用
						tryAlien();
					}
					Teaching.nextTryOut();
				}
				break;
			case 3:
				tryAlien = GameData.getAlienData(3);
				// Unlike step 1, this step advances only once alien 3 is already unlocked; while
				// it is locked, the substitution repeats each time.
				if (this.rank == 4) {
					if (!tryAlien.isUnlock()) { // 测试试用
						tryAlien();
					} else {
						Teaching.nextTryOut();
					}
				}

				break;
			}
		}

		// bitmapFont is assigned only here, so the skill labels built in right() get this font
		// only if initUI has run first.
		bitmapFont = GameAssist.getBitmapFont1();
		addPresenters(presenter);
		presenter.init(this);

		if (visible) {
			// Tutorial prompts are checked only when the screen was opened to start a battle.
			Teaching.getTeaching().checkTeach(1, 3);
			Teaching.getTeaching().checkTeach(4, 16);
		}

	}

	/**
	 * Sets both the saved current alien and the local index, so create and onShowView agree on
	 * alien 3.
	 */
	private void tryAlien() {
		GameData.setCurrentAlien(3);
		this.roleId = 3;
	}

	@Override
	public void create() {

		// Removes the previous actors so a repeated create does not stack a second copy of the
		// screen.
		clear();// 清空场景内所有内容

		// Paired with Util.pageRemove in close.
		Util.pageAdd();
		this.setSize(848, 480);

		Image image_bg = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
		this.addActor(image_bg);

		left();
		right();
		other();

		// Runs after left() has filled the carousel, selecting the role set by initUI or tryAlien.
		slideGrop.setSelectedIndex(roleId);
	}

	private void other() {
		goBattle = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHENGJI021), Tools.getImage(PAK_ASSETS.IMG_SHENGJI022));
		goBattle.setPosition(580, 410);
		// Follows the flag from showGoBattle/hideGBattle at build time.
		goBattle.setVisible(visible);
		GameAssist.addButtonParticle(goBattle);
		addActor(goBattle);
		goBattle.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// 发动游戏
				UISound.playButton();
				checkRole();
			}
		});
	}

	/**返回战斗*/
	private void checkRole() {

		// During try-out step 2 on rank 2 with alien 3 still locked, the trial popup starts the
		// game from its own runnable and skips the unlock checks below.
		if (rank == 2 && Teaching.getTryOut() == 2) {
			if (!GameData.getAlienData(3).isUnlock()) {
				ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
				receiveGroup.initUI();
				receiveGroup.addReceive(PopUp.TiYanDiJa(new Runnable() {

					@Override
					public void run() {
						goGame();
					}
				}));
				receiveGroup.start();
				GameStage.addToLayer(GameLayer.ui, receiveGroup);
				return;
			}
		}

		boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
		if (isUnlock) {

			// The gift animation is shown in a temporary ui-layer group before starting, but only
			// when PopUp.isA() is false and delayTime is exactly zero.
			if (!PopUp.isA()&&GameData.delayTime==0.0f) { // 弹出礼包后再进入游戏
				Group tempGroup = new Group();
				GameStage.addToLayer(GameLayer.ui, tempGroup);
				/* show gif */
				ReceiveGroup.showGif(new Runnable() {

					@Override
					public void run() {

						goGame();

					}
				}, tempGroup, PopUp.ChoiceGift());
			} else {
				UISound.playButton();

				goGame();
			}
		} else {
			
			// Locked alien: with PopUp.isA() true only a tip appears. Alien 1 with at least 30000
			// gold is bought outright, e.g. 30500 gold leaves 500. Other cases open the summon
			// flow with unlockRun.
			if (PopUp.isA()) {
				GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
				
			} else if (roleId == 1 && GameData.getGold() >= 30000) { // 元宝的数量达到三万时直接解锁
				GameData.unlockAlien(roleId);
				WealthGroup.getWealthGroup().addGoldNum(-30000);

				// Runs after unlockAlien, so the card redraws in its unlocked state.
				unlockRun.run();

				/* 存储数值 */
				GameData.writeWealth();
				GameData.writeData();

			} else {
				// 进入招唤
				MainUI.ZhaoHuan(roleId, unlockRun);
			}
		}
	}

	/**
	 * Stores the stage, records the chapter in the simple list when rankType is 1 and in the elite
	 * list otherwise, then builds the level file name and loads GameScreen.
	 */
	private void goGame() {

		// 设置关卡
		GameLogic.setRank(rank);
		GameLogic.setRankType(rankType);

		// 设置选中章节
		int chapter = SelectInfo.rankToChapter(rank);
		if (rankType == 1) {
			SelectInfo.setSelectSimpleChapter(chapter);
		} else {
			SelectInfo.setSelectEliteChapter(chapter);
		}

		// Chapter and child come back zero-based and are made one-based for the file name: chapter
		// 0, child 2 gives "act_1_3.xml".
		chapter++;
		int child = SelectInfo.rankToChild(rank);
		child++;
		GameScreen.act = "act_" + chapter + "_" + child + ".xml";

		/* 存储数值 */
		GameData.writeFreeData();
		GameData.writeWealth();

		// 至关卡
		GMain.getGMain().loadToScreen(new GameScreen(), GTransitionFade.init(0f), new LoadingGroup());

		Gdx.app.error("GDX", "RoleUI.other().clicked()" + this.rank + " " + rankType + " " + GameScreen.act);
	}

	/**
	 * Builds MAX_ALIEN cards and heads; head images come from IMG_SHENGJI023 + i, so those assets
	 * must have consecutive ids.
	 */
	private void left() {

		slideGrop = new SlideGrop<AlienItem>();
		slideGrop.initUI();

		alienItems.clear();
		for (int i = 0; i < GameData.MAX_ALIEN; i++) {
			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			alienItems.add(alienItem);
		}

		slideGrop.setPosition(16, 70);
		slideGrop.add(alienItems);

		Array<RoleHead> array = new Array<RoleHead>(5);
		RoleHead actor;
		for (int i = 0; i < GameData.MAX_ALIEN; i++) {

			actor = new RoleHead(Tools.getImage(i + PAK_ASSETS.IMG_SHENGJI023));
			actor.id = i;
			array.add(actor);
		}
		slideRound = new SlideRound<RoleHead>(240, 80);
		slideRound.setSize(240, 80);
		slideRound.setPosition(45, 390);
		slideRound.add(array);
		slideRound.initUI();
		// A head click plays the button sound, moves the card carousel on a later frame through
		// postRunnable and asks the presenter for that alien's data.
		slideRound.setCallListener(new ClickCallListener<RoleUI.RoleHead>() {
			@Override
			public void clicked(RoleHead obj) {

				roleId = obj.id;
				UISound.playButton();

				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						slideGrop.setSelectedIndex(roleId, false);
					}
				});
				presenter.transform(roleId);

				Gdx.app.log("GDX_LOG", "RoleUI.left() slideRound() {...}.clicked()" + roleId);
			}
		});

		// 以展示roleId作为主roleId
		slideGrop.setCallListener(new ClickCallListener<AlienItem>() {
			@Override
			public void clicked(AlienItem obj) {

				roleId = obj.getId();
				slideRound.setIndex(roleId);
				presenter.transform(roleId);

				Gdx.app.log("GDX_LOG", "RoleUI.left() slideGrop() {...}.clicked()" + roleId);
			}
		});

		leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
		leftButton.setPosition(0, 250);
		rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
		rightButton.setPosition(297, 250);

		this.addActor(slideGrop);
		this.addActor(slideRound);
		this.addActor(leftButton);
		this.addActor(rightButton);

		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Ignores the second tap of a quick double tap, so one press moves the carousel
				// once; clicks are also dropped while slideRound.isClick() reports true.
				if (getTapCount() > 1)
					return;

				if (slideRound.isClick())
					return;

				UISound.playButton();
				slideGrop.goRight();
			}
		});
		rightButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				if (slideRound.isClick())
					return;

				UISound.playButton();
				slideGrop.goLeft();
			}
		});
	}

	/**
	 * Values set here ("44/60", 1234, 50 of 100, "1" level) are placeholders that onShowView
	 * replaces; the name and skill icons use roleId as it is at build time.
	 */
	private void right() {

		panelRight = new Group();
		panelRight.setSize(480, 340);
		panelRight.setPosition(355, 70);
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(480, 340);
		panelRight.addActor(ninePatchActor);

		// 标题
		TextureActor titleBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI001));
		titleBg.setName("titleBg");
		titleBg.setPosition(21, 15);
		panelRight.addActor(titleBg);

		// 名字
		nameActor = new TextureActor(Tools.getImage(AlienSkillRes.getAlienNameResId(roleId)));
		nameActor.setPosition(94.5f, 39, Align.center);
		nameActor.setName("name");
		panelRight.addActor(nameActor);

		// 等级
		TextureActor lvBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJI008));
		lvBg.setPosition(165, 29);
		lvBg.setName("lvAndfBg");
		panelRight.addActor(lvBg);

		lvNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJI009), "44/60", "/", -4,(byte) 0);
		lvNum.setName("lvNum");
		lvNum.setPosition(212, 33);
		panelRight.addActor(lvNum);

		fightingNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJI010), 1234, -4,(byte) 0);
		fightingNum.setName("fightingNum");
		fightingNum.setPosition(384, 33);
		panelRight.addActor(fightingNum);

		// 毛玻璃box
		NinePatchActor shadowPatch = GameAssist.creatNinePatchSmal(260,
				130);
		shadowPatch.setPosition(30, 74);
		shadowPatch.setName("shadowPatch");
		panelRight.addActor(shadowPatch);

		TextureActor leftActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJI011));
		leftActor.setPosition(33, 19 + 66);
		leftActor.setName("leftActor");
		panelRight.addActor(leftActor);
		
		// 分割线
		TextureActor line = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI011));
		line.setName("line");
		line.setPosition(240, 224, Align.center);
		panelRight.addActor(line);
		

		// 属性
		nums.clear();
		pros.clear();
		skillIcons.clear();
		skillLvs.clear();
		// One row per attribute slot 0..3 from AttriEnum.get(i); numbers step 26 pixels and bars
		// 28, and the initial bar scales 1.0, 0.9, 0.8, 0.7 are replaced in onShowView.
		for (int i = 0; i < 4; i++) {
			AttriEnum attriEnum = AttriEnum.get(i);

			GNumSprite numSprite = GNumSprite.getNumSprite(
					Tools.getImage(PAK_ASSETS.IMG_HUOHUATA003), 1234, "%", -4,(byte) 0);
			numSprite.setName(attriEnum.getAttriName() + "num");
			numSprite.setPosition(100, i * 26 + 90);
			nums.add(numSprite);

			panelRight.addActor(numSprite);

			SProgressActor progressActor = new SProgressActor(
					Tools.getImage(PAK_ASSETS.IMG_SHENGJI014), Tools.getImage(PAK_ASSETS.IMG_SHENGJI013));
			progressActor.setPosition(160, i * 28 + 92);
			progressActor.setScaleX(1 - i * 0.1f);
			progressActor.setValue(50, 100);
			progressActor.setName(attriEnum.getAttriName() + "progress");
			pros.add(progressActor);

			panelRight.addActor(progressActor);

			// 图标
			TextureActor textureActor = new TextureActor(Tools
					.getImage(AlienSkillRes.getSkillResId(roleId, i)));
			textureActor.setName("skillIcon" + i);
			textureActor.setPosition(i * 65 + 22, 227);
			skillIcons.add(textureActor);
			panelRight.addActor(textureActor);

			// 字
			GTextActor gTextActor = new GTextActor(bitmapFont);
			gTextActor.setColor(Color.BLUE);
			gTextActor.setAlignment(Align.center);
			gTextActor.setText("1" + UP);
			gTextActor.setSize(50, 18);
			gTextActor.setName("skill txt " + i);
			gTextActor.setPosition(i * 66 + 32, 298);

			skillLvs.add(gTextActor);
			panelRight.addActor(gTextActor);
		}

		// 升级
		TouchButton upButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHENGJI019),
				Tools.getImage(PAK_ASSETS.IMG_SHENGJI020));
		upButton.setName("升级");
		upButton.setPosition(300, 89);
		panelRight.addActor(upButton);
		GTextActor tip = new GTextActor(bitmapFont, "(花费10元)", true);
		tip.setPosition(333, 190, Align.center);
		tip.setColor(Color.BLUE);
		tip.setName("提示文字");
		tip.setScale(0.8f);
		tip.setSize(90, 20);
		panelRight.addActor(tip);
		TouchButton oneUpButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHENGJI017),
				Tools.getImage(PAK_ASSETS.IMG_SHENGJI018));
		oneUpButton.setName("一键升级");
		panelRight.addActor(oneUpButton);
		oneUpButton.setPosition(300, 144);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN10, oneUpButton);
		TouchButton skillUpButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHENGJI015),
				Tools.getImage(PAK_ASSETS.IMG_SHENGJI016));
		skillUpButton.setName("技能升级");
		panelRight.addActor(skillUpButton);
		skillUpButton.setPosition(300, 239);
		// The three upgrade buttons ignore double taps and pass the current roleId to the
		// presenter.
		upButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				presenter.up(roleId);
			}
		});
		oneUpButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				presenter.oneKeyUp(roleId);
			}
		});
		skillUpButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() > 1)
					return;

				UISound.playButton();
				
				presenter.skillUp(roleId);
			}
		});

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(440, 0);
		panelRight.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});

		this.addActor(panelRight);
	}

	@Override
	public void close() {
		Util.pageRemove();
		remove();

		super.close();
	}

	/**
	 * touchDown returns true so that touchUp is delivered; the actor gets one tint on press and
	 * another on release, and the runnable runs on every release, even outside the actor.
	 */
	public static InputListener getListener(final Runnable runnable) {
		return new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				event.getListenerActor().setColor(new Color(0x00ffffff));
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {

				event.getListenerActor().setColor(new Color(0xff0000ff));
				runnable.run();
			}
		};
	}

	@Override
	public void onShowView(AlienData alienData) {

		GameData.setCurrentAlien(roleId);
		
		Gdx.app.log("GDX_LOG", "RoleUI.onShowView()"
				+ "..................................");

		lvNum.setNum(alienData.getLevel() + "/" + AlienData.MAX_LEVEL);
		fightingNum.setNum(alienData.getFighting());
		nameActor.setRegion(Tools.getImage(AlienSkillRes
				.getAlienNameResId(roleId)));
		nameActor.setPosition(94.5f, 45, Align.center);

		ObjectMap<Integer, SkillData> map = alienData.getSkills();

		int value;
		int roleMax;
		int baseMax;
		float scaleX;
		for (int i = 0; i < 4; i++) {

			value = value(alienData, i);
			roleMax = max[i][roleId];
			baseMax = max[i][GameData.A_DJ];
			scaleX = (roleMax * 1f) / baseMax;
			GNumSprite numSprite = nums.get(i);
			if (i == 3) {
				numSprite.setNum(value + "%");
				scaleX /= 2;
			} else
				numSprite.setNum(value);

			SProgressActor progressActor = pros.get(i);
			progressActor.setScaleX(scaleX);
			// The bar is filled as the alien's value against its own maximum, not the base
			// maximum.
			progressActor.setValue(value, roleMax);

			skillIcons.get(i).setRegion(
					Tools.getImage(AlienSkillRes.getSkillResId(roleId, i)));
			// Skill keys start at 1, so slot i reads key i+1; each alien's skill map needs keys 1
			// to 4 or the null result breaks setText.
			SkillData data = map.get(i + 1);
			skillLvs.get(i).setText(data.getLevel() + UP);
		}
	}

	/**
	 * Maps a slot to a stat in the same order as the max rows; any other id gives 0.
	 */
	private int value(AlienData alienData, int id) {
		int value = 0;
		switch (id) {
		case 0:
			value = alienData.getHp();
			break;
		case 1:
			value = alienData.getAttack();
			break;
		case 2:
			value = alienData.getDefence();
			break;
		case 3:
			value = alienData.getCrit();
			break;
		}
		return value;
	}

	@Override
	public void visible(boolean isVisible) {
		this.setVisible(isVisible);
	}

	@Override
	protected void refresh() {
		presenter.transform(roleId);
	}

	@Override
	public void show() {

		this.setVisible(true);
		refresh();
	}

	/**
	 * Inner class holding the alien index for one head in the ring; left() sets id directly rather
	 * than through setId.
	 */
	public class RoleHead extends TextureActor {

		int id;

		public RoleHead() {
		}

		public RoleHead(TextureRegion region) {
			super(region);
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}
	}
}

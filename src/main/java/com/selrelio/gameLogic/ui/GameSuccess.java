/*
 * A victory screen applies and shows a finished level's rewards. initUI records the alien's stats,
 * adds gold, consumeX and exp, and opens a silent level-up popup if the alien levelled up. It
 * reveals one to three stars in timed steps, fills the reward, level, exp and record rows, gathers
 * any first-clear rewards, advances tutorial try-out stages and saves data. Pressing confirm
 * either shows a reward group whose end callback runs the same Runnable, or runs that Runnable at
 * once; the Runnable then adds a pass-rank group once or leaves for the rank screen. setInfo,
 * setNumber and setComplete must be called before initUI.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEventData;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.config.TaskConfig;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.PassRankGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

/* 游戏胜利主界面 */

public class GameSuccess extends Group {

	private int exp; // 经验
	private int gold; // 金币
	/**
	 * Added to wealth through addConsumeX and shown as a "+" number on the reward row.
	 */
	private int cx;

	/**
	 * A static flag shared by every instance; the Runnable in initUI sets it from 0 to 1 when it
	 * adds the pass-rank group, and nothing in this class sets it back.
	 */
	public static int isLuck = 0;

	/**
	 * These defaults, 60 and 120, are shown only when setNumber is never called.
	 */
	private int hp = 60, endtime = 120; // 生命和时间

	/**
	 * Each true flag adds one star and shows the completed tag on its record row.
	 */
	private boolean cHp,cTime;
	public void setInfo(int exp, int gold,int cx) {
		this.exp = exp;
		this.gold = gold;
		this.cx = cx;
	}
	
	public void setNumber(int hp,int endTime){
		this.hp = hp;
		this.endtime = endTime;
	}
	
	public void setComplete(boolean cHp,boolean cTime) {
		this.cHp = cHp;
		this.cTime = cTime;
	}

	public void initUI() {
		clear();
		this.setSize(848, 480);

		/* 背景图片 */
		TextureActor bg = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.getColor().a = 0.7f;
		addActor(bg);

		GSound.playSound(PAK_ASSETS.SOUND_SHENGLIYIN);

		// The stats are read before addExp so that a level-up can report gains; for example, hp
		// 100 before and 120 after gives a gain of 20.
		AlienData alienData = GameData.getCurrentAlien();

		int oldLevel = alienData.getLevel(); // 增加经验之前的等级
		int oldHp = alienData.getHp(); // 原有血量
		int oldAttack = alienData.getAttack(); // 原有攻击
		int oldDefence = alienData.getDefence(); // 原有防御
		int oldFighting = alienData.getFighting(); // 原有战斗力

		/* 增加奖励 */
		GameData.getWealth().addGold(gold + GameLogic.getExtraGold());
		GameData.getWealth().addConsumeX(cx);
		alienData.addExp(exp);

		/* 数据的提取 */
		boolean isUp = alienData.isUp();
		int level = alienData.getLevel(); // 等级
		int currentExp = alienData.getExp(); // 当前经验
		int nextExp = alienData.getNextExp(); // 下一经验

		/* 升级 */
		if (isUp) {
			int newHp = alienData.getHp(); // 新血量
			int newAttack = alienData.getAttack(); // 新攻击
			int newDefence = alienData.getDefence(); // 新防御
			int newFighting = alienData.getFighting(); // 新战斗力
			GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
			alienUp.setInfo(oldLevel, level, newHp - oldHp, newAttack
					- oldAttack, newDefence - oldDefence, oldFighting,
					newFighting);
			// This must follow getGameAlienUp(), which resets the flag to true; the popup then
			// stays silent and only the victory sound plays.
			alienUp.setPlay(false);
			alienUp.initUI();
			// The popup goes to a stage layer rather than into this group, so clear() or remove()
			// on this group does not take it away.
			GameStage.addToLayer(GameLayer.max, alienUp);
		}

		/* 妹子 */
		TextureActor girl = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI001));
		girl.setName("girl");
		girl.setPosition(147, 21);
		addActor(girl);

	
		// xy holds star positions and xys holds particle positions, indexed by star; three entries
		// each allow at most three stars.
		final float[][] xy = { { 395, 48 }, { 470, 30 }, { 569, 48 } };
		final float[][] xys = { { 436, 92 }, { 523, 83 }, { 610, 92 } };
		
		// Star count is 1 plus one for each completed condition; for example, cHp true and cTime
		// false gives 2, and the same count is saved by setStarNum below.
		int leng = 1;
		if (cHp) {
			leng ++;
		}
		if (cTime) {
			leng ++;
		}
		
		/*粒子动画*/
		GameParticle shine = GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT).create(520, 83);
		addActor(shine);
		
		/*星星 背景*/
		TextureActor bgStart = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI021));
		bgStart.setPosition(399, 30);
		addActor(bgStart);
		
		/* 胜利 */
		TextureActor success = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI005));
		success.setName("success");
		success.setPosition(420, 141);
		addActor(success);
		
		for (int i = 0; i < leng; i++) {
			final int index = i;
			TextureActor starActor = new TextureActor(
					Tools.getImage(i + PAK_ASSETS.IMG_TONGJI002));
			starActor.setName("star-" + i);
			starActor.setPosition(xy[i][0], xy[i][1]);
			starActor.setVisible(false);
			addActor(starActor);
			
			// Star i waits i*0.5 s, plays its own sound and a particle burst, then appears 0.3 s
			// later; for example, the third star shows at 1.0 + 0.3 = 1.3 s.
			Action delay = Actions.delay(i * 0.5f);
			Action run = Actions.run(new Runnable() {
				@Override
				public void run() {
					GSound.playSound(index + PAK_ASSETS.SOUND_WIN_STAR_1);
					GParticleSystem particleSystem = GameAssist
							.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR);
					particleSystem.create(GameSuccess.this, xys[index][0],
							xys[index][1]);
				}
			});
			Action interval = Actions.delay(0.3f);
			Action show = Actions.show();

			starActor.addAction(Actions.sequence(delay, run, interval, show));

		}

		TextureActor bgActor = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI006));
		bgActor.setName("bgActor");
		bgActor.setPosition(403, 206);
		addActor(bgActor);

		/* 金币数量 */
		GNumSprite goldNun = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI010), gold, "+", -4,
				(byte) 0);
		goldNun.setName("goldNum");
		goldNun.setPosition(500, 210);
		addActor(goldNun);

		/* 活动 */
		int activity = GameLogic.getActivty();
		// Only activities 0 to 3 have icons at offsets from IMG_ACTIVITY001; in that case it
		// records one activity point and sends event 5 with a pooled DefaultData.
		if (activity >= 0 && activity <= 3) {
			TextureActor activityIcon = new TextureActor(
					Tools.getImage(activity + PAK_ASSETS.IMG_ACTIVITY001));
			activityIcon.setScale(0.5f);
			activityIcon.setPosition(560, 209);
			addActor(activityIcon);

			GNumSprite activtiyNun = GNumSprite.getNumSprite(
					Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 1, "+", -4,
					(byte) 0);
			activtiyNun.setPosition(588, 210);
			addActor(activtiyNun);

			/* 通知任务系统 */
			GameData.getActivityData().addActivity(activity, 1);
			DefaultData eventData = GEventData.eventData(DefaultData.class);
			GEvents.notice(5, eventData);
		}

		/* 消费者 */
		GNumSprite xNun = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI010), cx, "+", -4, (byte) 0);
		xNun.setName("XNun");
		xNun.setPosition(657, 208);
		addActor(xNun);

		/* 等级 */
		GNumSprite levlNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI011), level, -4,
				(byte) 0);
		levlNum.setName("levlNum");
		levlNum.setPosition(451, 237);
		addActor(levlNum);

		/* 进度条 */
		GProgressActor expProgress = new GProgressActor(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI019),
				Tools.getImage(PAK_ASSETS.IMG_TONGJI007));
		// Uses the exp and next threshold read after addExp, so the bar shows progress within the
		// current level.
		expProgress.setMax(nextExp);
		expProgress.setProgress(currentExp);
		expProgress.setName("expProgress");
		expProgress.setPosition(485, 245);
		addActor(expProgress);

		/* 经验增加数量 */
		GNumSprite expNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+" + exp, "+", -4,
				(byte) 0);
		expNum.setName("expNum");
		expNum.setPosition(670, 241);
		addActor(expNum);

		/* 剩余生命值 */
		GNumSprite hpNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI020), hp, -1, (byte) 0);
		hpNum.setName("hpNum");
		hpNum.setPosition(491, 331);
		addActor(hpNum);

		/* 剩余时间 */
		GNumSprite timerNum = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI020), endtime, -1,
				(byte) 0);
		timerNum.setName("timerNum");
		timerNum.setPosition(506, 358);
		addActor(timerNum);

		/* 记录 */
		TextureActor successTag = createTag(true);
		successTag.setPosition(586, 297);
		successTag.setName("successTag");
		addActor(successTag);

		TextureActor hpTag = createTag(cHp);
		hpTag.setPosition(586, 325);
		hpTag.setName("hpTag");
		addActor(hpTag);

		TextureActor timeTag = createTag(cTime);
		timeTag.setPosition(586, 353);
		timeTag.setName("timeTag");
		addActor(timeTag);

		/* 确定按钮 */
		TouchButton sure = new TouchButton(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		sure.setName("sure");
		sure.setPosition(455, 400);
		addActor(sure);

		// If PopUp.isD() holds, isLuck is 0 and delayTime is not positive, it adds a PassRankGroup
		// to this screen once and sets isLuck to 1; otherwise it leaves through gotoGame().
		final Runnable runnable = new Runnable() {

			@Override
			public void run() {
				if (PopUp.isD() && isLuck == 0
						&& !(GameData.delayTime > 0)) {
					if (isLuck == 0) {
						isLuck = 1;
						PassRankGroup pass = new PassRankGroup();
						addActor(pass);
					}
				} else {
					gotoGame();
				}
			}
		};
		
		// After the first-clear rewards, passRank() is added when isA is false and the rank is
		// above 0 under isD, or at least 3 without isD; otherwise it is added only if isC. For
		// example, with isA and isD false and rank 2, only isC decides.
		final Array<Receive> one = checkOnePass();
		if (!PopUp.isA() && (PopUp.isD() ? GameLogic.getRank() > 0 : GameLogic.getRank() >= 3)) {
			one.add(PopUp.passRank());
		}else if (PopUp.isC()) {
			one.add(PopUp.passRank());
		}
		
		boolean simple = GameLogic.getRankType() == 1;
		
		// This first-clear test, like the one inside checkOnePass above, runs before SelectInfo.go
		// is called.
		if (firstPass()) {
			SelectInfo.go(simple);
		}
		
		/*设置星星*/
		GameData.getSelectInfo().setStarNum(GameLogic.getRank(), simple, leng);
		sure.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				UISound.playButton();
				
				// If there are rewards, a ReceiveGroup with the Runnable as its end callback goes
				// into the parent. This screen is removed unless the pass-rank case is pending; in
				// that case it must stay attached because the Runnable adds the PassRankGroup into
				// it.
				if (one.size > 0) {
					ReceiveGroup group = ReceiveGroup.receiveGroup();
					group.setEndRunnable(runnable);
					group.initUI();
					group.setPosition(0, 0);
					group.addReceive(one);
					getParent().addActor(group);
					group.start();
					if (!PopUp.isD() || isLuck != 0
							|| GameData.delayTime > 0) {
						remove();
					}
				}else {
					if (runnable != null) {
						runnable.run();
					}
				}
				
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		int simpleRank = SelectInfo.getSelectSimpleIndex();
		int eliteRank = SelectInfo.getSelectEliteIndex();
		// Each try-out stage advances only when the simple or elite selected index reaches a set
		// value: stage 0 at 2, stage 2 at 4, and stage 3 at 5. Stage 2 also calls lock() on alien
		// 3 and makes alien 0 current; stage 1 never advances here.
		switch (Teaching.getTryOut()) {
		case 0:
			if (simpleRank == 2 || eliteRank == 2) {
				Teaching.nextTryOut();
			}
			break;
		case 1:
			break;
		case 2:
			if (simpleRank == 4 || eliteRank == 4) {
				GameData.getAlienData(3).lock();
				GameData.setCurrentAlien(0);
				Teaching.nextTryOut();
			}
			break;
		case 3:
			if (simpleRank == 5 || eliteRank == 5) {
				Teaching.nextTryOut();
			}
			break;
		default:
			break;
		}
		
		/*完成关卡*/ 
		Teaching.getTeaching().checkTeach(1, 8);
		Teaching.getTeaching().checkTeach(4, 19);
		Teaching.getTeaching().checkTeach(2, 9);
		Teaching.getTeaching().checkTeach(5, 20);
		
		// Saved last, after wealth, exp, activity, star and tutorial changes have all been made.
		GameData.writeFreeData();
		GameData.writeWealth();
		GameData.writeData();
	}
	
	/**
	 * Returns an empty array unless this is a first clear. Otherwise it turns each entry of task
	 * config 0 for the current rank into a Receive from its what and intValue, frees each entry
	 * and clears the list.
	 */
	private Array<Receive> checkOnePass(){
		Array<Receive> one = new Array<Receive>(3);
		if (!firstPass()) {
			return one;
		}
		
		TaskConfig taskConfig = EntityData.getTaskconfig(0);
		TaskConfig.Task task = taskConfig.getTask(GameLogic.getRank());
		if (task != null) {
			Array<DefaultData> data = task.getData();
			if (data.size != 0) {
				for (DefaultData defaultData : data) {
					Receive receive = PopUp.passRank(defaultData.what, defaultData.intValue);
					one.add(receive);
					defaultData.free();
				}
				data.clear();
			}
			
		}
		return one;
	}
	
	/**
	 * A first clear means the current rank equals the selected index for its type, where rank type
	 * 1 is simple; for example, rank 4 with selected index 4 gives true.
	 */
	private boolean firstPass(){
		return GameLogic.getRank() == SelectInfo.getSelectIndex(GameLogic.getRankType() == 1);
	}

	private TextureActor createTag(boolean complete) {
		return new TextureActor(Tools.getImage(complete ? PAK_ASSETS.IMG_TONGJI008
				: PAK_ASSETS.IMG_TONGJI009));
	}

	/**
	 * Static so the Runnable and other callers can use it; it goes to the rank view, except during
	 * tutorial groups 3 and 6, which go to the main view.
	 */
	public static void gotoGame() {
		MainScreen.setMain(MainScreen.TYPE_RANK);
		if (Teaching.getGroudId() == 3 || Teaching.getGroudId() == 6) {
			MainScreen.setMain(MainScreen.TYPE_MAIN);
		}
		GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
	}
}

package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.alien.AlienState;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.act.enemy.EnemyState;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEventData;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.config.AIConfig;
import com.selrelio.gameLogic.constant.GRunnable;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.group.ComeBoss;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Revive;
import com.selrelio.gameLogic.group.SlidingGroup;
import com.selrelio.gameLogic.group.StoryGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.ui.GameFailure;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * The level's rules: the level file's waves and boss, the hero and the monsters on the field,
 * hits, kills and their drops, the camera, and the win and lose ends. GameScreen builds it; the
 * ticking instance runs it on the map layer.
 */
public class GameLogic extends Actor {
	/** Where the feet of the hero and the monsters stand. */
	public static final float GROUND = 390;
	private static final float COMBO_TIME = 2;
	private static final float KILL_TIME = 15;

	/** Floating numbers and drops, in field coordinates. */
	public static Group numberUi = new Group();
	/** The swipe trail, in stage coordinates as the swipe gives them. */
	private static Group effectFS = new Group();

	private static int rank, rankType;
	private static int extraGold;
	private static int activity = -1;
	private static boolean pause;

	private static IntMap<int[]> monsterValues;
	private static IntMap<AIConfig> aiConfigs;

	/** The level file. */
	public static int bg, length;
	public static final Array<Array<EnemyData>> waves = new Array<Array<EnemyData>>();
	public static EnemyData boss;

	private static GameLogic logic;
	private static AutoBg autoBg;
	private static Alien alien;
	private static final Array<Enemy> enemies = new Array<Enemy>();
	private static Enemy bossEnemy;
	private static ComeBoss comeBoss;
	private static boolean play, over, bossOut;
	private static int wave;
	private static float time, comboTimer, killTimer, winTimer;
	/** Exp and gold gathered from kills. */
	private static int exp, gold;

	public static int getRank() {
		return rank;
	}

	public static void setRank(int rank) {
		GameLogic.rank = rank;
	}

	public static int getRankType() {
		return rankType;
	}

	public static void setRankType(int rankType) {
		GameLogic.rankType = rankType;
	}

	/** The battlefield chest's gold, paid out with the win. */
	public static void extraGold(int num) {
		extraGold += num;
	}

	public static int getExtraGold() {
		return extraGold;
	}

	public static int getActivty() {
		return activity;
	}

	public static void setActivity(int activity) {
		GameLogic.activity = activity;
	}

	public static void setPause(boolean pause) {
		GameLogic.pause = pause;
	}

	public static boolean isPause() {
		return pause;
	}

	/** True while a level runs and is not yet won or lost. */
	public static boolean isPlay() {
		return logic != null && play && !over;
	}

	public static Alien getAlien() {
		return alien;
	}

	public static Array<Enemy> getEnemies() {
		return enemies;
	}

	public static int getExp() {
		return exp;
	}

	public static int getGold() {
		return gold;
	}

	public static Group getEffectFS() {
		return effectFS;
	}

	/** What a new level starts from. */
	public static void reset() {
		extraGold = 0;
		activity = -1;
		GameAssist.clearContinuous();
		pause = false;
		enemies.clear();
		bossEnemy = null;
		comeBoss = null;
		play = over = bossOut = false;
		wave = 0;
		time = comboTimer = killTimer = winTimer = 0;
		exp = gold = 0;
	}

	/** Reads a level file: its background, length, waves of monsters and boss. */
	public static void loadLevel(FileHandle file) {
		XmlReader.Element act = new XmlReader().parse(file);
		bg = act.getIntAttribute("bg");
		length = act.getIntAttribute("length");
		waves.clear();
		Array<XmlReader.Element> ws = act.getChildrenByName("wave");
		for (int i = 0; i < ws.size; i++) {
			Array<EnemyData> list = new Array<EnemyData>();
			for (XmlReader.Element m : ws.get(i).getChildrenByName("monster")) {
				list.add(new EnemyData(i, m.getIntAttribute("id"), m.getIntAttribute("level"), m.getIntAttribute("num")));
			}
			waves.add(list);
		}
		XmlReader.Element b = act.getChildByName("boss");
		boss = new EnemyData(ws.size, b.getIntAttribute("id"), b.getIntAttribute("level"), 1);
	}

	/** Rows of a database table, as ints. */
	private static Array<int[]> intRows(int database) {
		Array<int[]> rows = new Array<int[]>();
		for (String[] cells : EntityData.rows(database)) {
			int[] row = new int[cells.length];
			for (int i = 0; i < cells.length; i++) {
				row[i] = Integer.parseInt(cells[i]);
			}
			rows.add(row);
		}
		return rows;
	}

	public static int[] monsterValue(int id) {
		if (monsterValues == null) {
			monsterValues = new IntMap<int[]>();
			for (int[] row : intRows(PAK_ASSETS.DATABASE_MONSTER_VALUE)) {
				monsterValues.put(row[0], row);
			}
		}
		return monsterValues.get(id);
	}

	public static AIConfig aiConfig(int id) {
		if (aiConfigs == null) {
			aiConfigs = new IntMap<AIConfig>();
			XmlReader.Element root = EntityData.xml(PAK_ASSETS.DATABASE_AICONFIG);
			for (int i = 0; i < root.getChildCount(); i++) {
				AIConfig ai = new AIConfig(root.getChild(i));
				aiConfigs.put(ai.id, ai);
			}
		}
		return aiConfigs.get(id);
	}

	/** The level's rewards and star targets: {exp, gold, crystals, hp percent, seconds}. */
	public static int[] rankResult(boolean simple, int rank) {
		for (int[] row : intRows(PAK_ASSETS.DATABASE_RANK_RESULT)) {
			if (row[0] == (simple ? 1 : 0) && row[1] == rank) {
				return new int[] { row[2], row[3], row[4], row[5], row[6] };
			}
		}
		return null;
	}

	public static Alien createAlien(int id) {
		return new Alien(GameData.getAlienData(id));
	}

	/** Puts the hero on the field at its start. */
	public static void addlien(Alien a) {
		alien = a;
		a.setPosition(150, GROUND);
		GameStage.addToLayer(GameLayer.map, a);
	}

	public static Enemy creatEnemy(EnemyData data) {
		return new Enemy(data, monsterValue(data.id), aiConfig(data.id));
	}

	/** Builds the level read by loadLevel on the stage; play starts with start(). */
	public static void initLevel(AutoBg background) {
		reset();
		autoBg = background;
		logic = new GameLogic();
		GameStage.addToLayer(GameLayer.map, logic);
		addlien(createAlien(GameData.getCurrentAlienId()));
		numberUi.clear();
		GameStage.addToLayer(GameLayer.sprite, numberUi);
		effectFS.clear();
		GameStage.addToLayer(GameLayer.top, effectFS);
		GameAssist.iniContinuous();
		camera();
	}

	public static void start() {
		story("start", new Runnable() {
			@Override
			public void run() {
				play = true;
				Teaching.getTeaching().checkTeach(1, 4);
			}
		});
	}

	/** Tells the story of this type that a level played for the first time has, then runs next. */
	private static void story(String type, Runnable next) {
		StoryGroup story = StoryGroup.getStoryGroup();
		if (story.have(rank, type, rankType == 1)) {
			story.setEndRunnable(next);
			story.initUI();
			GameStage.addToLayer(GameLayer.top, story);
		} else {
			next.run();
		}
	}

	/** The level is left: the field goes back to the origin and nothing runs any more. */
	public static void leave() {
		logic = null;
		pause = false;
		alien = null;
		autoBg = null;
		enemies.clear();
		GameStage.translate(-Tools.setOffX, 0);
		GameStage.getLayer(GameLayer.ui).setX(0);
	}

	/** -1 left, 1 right, 0 stop. */
	public static void move(int dir) {
		if (alien != null) {
			alien.move = dir;
			if (dir != 0) {
				Teaching.getTeaching().checkTeach(1, 5);
			}
		}
	}

	/** The plain attack: skill 0 on monsters just in front. */
	public static void attack() {
		if (strike(0, AlienState.attack, 160)) {
			Teaching.getTeaching().checkTeach(1, 6);
		}
	}

	/** Skill 1..4, further in front. */
	public static void skill(int k) {
		if (strike(k, AlienState.values()[AlienState.skill1.ordinal() + k - 1], 400)) {
			Teaching.getTeaching().checkTeach(1, 7);
		}
	}

	/** Skill k's base share of the hero's attack plus its damage, on monsters within reach. */
	private static boolean strike(int k, AlienState state, float reach) {
		if (!isPlay() || pause || alien.isBusy()) {
			return false;
		}
		SkillData skill = alien.getData().getSkills().get(k);
		alien.setAnimation(state, false);
		int attack = alien.getData().getAttack() * skill.getBaseAttack() / 100 + skill.getDamage();
		for (Enemy e : new Array<Enemy>(enemies)) {
			float dx = (e.getX() - alien.getX()) * alien.dir;
			if (dx > -40 && dx < reach) {
				hurtEnemy(e, attack);
			}
		}
		return true;
	}

	public static int skillCd(int k) {
		return GameData.getCurrentAlien().getSkills().get(k).getCd();
	}

	/** Hit damage: attack less half the defence, at least 1, doubled by a crit. */
	public static int damage(int attack, int defence, boolean crit) {
		int hurt = Math.max(1, attack - defence / 2);
		return crit ? hurt * 2 : hurt;
	}

	private static boolean crit(int percent) {
		return MathUtils.random(99) < percent;
	}

	public static void hurtEnemy(Enemy e, int attack) {
		boolean crit = crit(alien.getData().getCrit());
		int hurt = damage(attack, e.defence, crit);
		e.hp -= hurt;
		if (crit) {
			GameAssist.addCritNumber(hurt, e.getX(), e.getY() - 160);
		} else {
			GameAssist.addHitNumber(hurt, e.getX(), e.getY() - 160, true);
		}
		GameAssist.continuous++;
		comboTimer = COMBO_TIME;
		combo(0);
		if (e.hp <= 0) {
			kill(e);
		}
	}

	private static void combo(int what) {
		DefaultData data = GEventData.eventData(DefaultData.class);
		data.what = what;
		GEvents.notice(3, data);
	}

	/** A kill gives its exp and gold, and may drop the level's activity item. */
	public static void kill(Enemy e) {
		enemies.removeValue(e, true);
		e.setAnimation(EnemyState.die, false);
		exp += e.exp;
		gold += e.gold;
		GameAssist.addExpNumber(e.exp, e.getX(), e.getY() - 200);
		GameAssist.addGold(3, e.getX(), e.getY() - 60, 1);
		if (activity < 0 && (e == bossEnemy || MathUtils.random(4) == 0)) {
			GameAssist.addActivitys(e.getX(), e.getY() - 60, 1);
		}
		if (e == bossEnemy) {
			over = true;
		}
	}

	public static void hurtAlien(Enemy e) {
		int hurt = damage(e.attack, alien.getData().getDefence(), crit(e.crit));
		alien.hp = Math.max(0, alien.hp - hurt);
		GameAssist.addHitNumber(hurt, alien.getX(), alien.getY() - 180, false);
		if (alien.hp == 0) {
			lose();
		}
	}

	/** The swipe special: every monster the stroke crosses takes three times the attack. */
	public static boolean slidng(float x0, float y0, float x1, float y1) {
		Vector2 a = new Vector2(x0, y0);
		Vector2 b = new Vector2(x1, y1);
		boolean cut = false;
		for (Enemy e : new Array<Enemy>(enemies)) {
			if (Intersector.intersectSegmentRectangle(a, b, new Rectangle(e.getX() - 50, e.getY() - 170, 100, 170))) {
				hurtEnemy(e, alien.getData().getAttack() * 3);
				cut = true;
			}
		}
		return cut;
	}

	/** The kill button: opens the swipe window once every KILL_TIME seconds. */
	public static boolean special() {
		if (!isPlay() || pause || killTimer > 0) {
			return false;
		}
		killTimer = KILL_TIME;
		Teaching.getTeaching().checkTeach(4, 17);
		SlidingGroup sliding = new SlidingGroup();
		sliding.setRun(new GRunnable<Boolean>() {
			@Override
			public void start(Boolean t) {
				setPause(true);
			}

			@Override
			public void end(Boolean t) {
				setPause(false);
			}
		});
		sliding.initUI();
		GameStage.addToLayer(GameLayer.sprite, sliding);
		return true;
	}

	/** ComeBoss's event (boss ids are those ComeBoss names): the boss steps in, the intro plays on. */
	public static void showBoss() {
		// XmlScreen shows ComeBoss with no level.
		if (logic == null) {
			return;
		}
		spawn(boss, Tools.setOffX + 848 - 120);
		bossEnemy = enemies.peek();
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_BOSS);
		GSound.playMusic();
		comeBoss.setPause();
	}

	private static void spawn(EnemyData d, float x) {
		Enemy e = creatEnemy(new EnemyData(d.wave, d.id, d.level + (rankType == 1 ? 0 : 5), 1));
		e.setPosition(x, GROUND);
		enemies.add(e);
		GameStage.addToLayer(GameLayer.map, e);
	}

	private static void camera() {
		alien.setX(MathUtils.clamp(alien.getX(), 40, length - 40));
		// The camera follows the hero; the controls on layer ui stay in view with it.
		GameStage.translate(MathUtils.clamp(alien.getX() - 300, 0, length - 848) - Tools.setOffX, 0);
		GameStage.getLayer(GameLayer.ui).setX(Tools.setOffX);
		autoBg.setOffx(Tools.setOffX);
	}

	@Override
	public void act(float delta) {
		if (pause || !play) {
			return;
		}
		if (over) {
			winTimer += delta;
			if (winTimer >= 1 && alien.hp > 0) {
				win();
			}
			return;
		}
		time += delta;
		killTimer -= delta;
		if (comboTimer > 0) {
			comboTimer -= delta;
			if (comboTimer <= 0) {
				combo(1);
			}
		}
		camera();
		if (enemies.size > 0) {
			return;
		}
		if (wave < waves.size) {
			if (alien.getX() >= wave * (length - 848f) / waves.size) {
				int n = 0;
				for (EnemyData d : waves.get(wave)) {
					for (int i = 0; i < d.num; i++, n++) {
						spawn(d, Tools.setOffX + 800 + 80 * n);
					}
				}
				wave++;
			}
		} else if (!bossOut && alien.getX() >= length - 848) {
			bossOut = true;
			play = false;
			story("boss", new Runnable() {
				@Override
				public void run() {
					play = true;
					comeBoss = new ComeBoss();
					comeBoss.initUI(boss.id);
					GameStage.addToLayer(GameLayer.sprite, comeBoss);
				}
			});
		}
	}

	/**
	 * The win screen for this level: its rewards plus what the kills gave, the HP and time left,
	 * and a star for each target met.
	 */
	public static GameSuccess success(int hpPercent, int seconds) {
		int[] result = rankResult(rankType == 1, rank);
		int timeLeft = Math.max(0, result[4] - seconds);
		GameSuccess success = new GameSuccess();
		success.setInfo(result[0] + exp, result[1] + gold, result[2]);
		success.setNumber(hpPercent, timeLeft);
		success.setComplete(hpPercent >= result[3], seconds <= result[4]);
		return success;
	}

	public static void win() {
		setPause(true);
		GameSuccess success = success(alien.hp * 100 / alien.maxHp, (int) time);
		// GameSuccess takes particle system 34 as already made.
		GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		success.initUI();
		show(success);
	}

	/** The hero fell: the revive offer, and after a cancel the after-death sale and GameFailure. */
	public static void lose() {
		setPause(true);
		Revive revive = new Revive();
		revive.setNotice(new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				alien.hp = alien.maxHp;
				setPause(false);
			}

			@Override
			public void sendCancel() {
				over = true;
				ReceiveGroup.showGif(new Runnable() {
					@Override
					public void run() {
						GameFailure failure = new GameFailure();
						failure.initUI();
						show(failure);
					}
				}, show(new Group()), PopUp.reviveClose());
			}
		});
		revive.initUI();
		show(revive);
	}

	/** Adds a panel on layer top where the view is now, inside a group so what it adds to its parent is in view too. */
	private static Group show(Group panel) {
		Group view = new Group();
		view.setX(Tools.setOffX);
		view.addActor(panel);
		GameStage.addToLayer(GameLayer.top, view);
		return panel;
	}
}

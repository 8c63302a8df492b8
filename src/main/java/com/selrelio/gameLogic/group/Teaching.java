package com.selrelio.gameLogic.group;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.Bulletin;
import com.selrelio.gameLogic.ui.ExpUp;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.gameLogic.ui.LockUI;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.RoleUI;
import com.selrelio.gameLogic.ui.components.RankIcon;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 新手引导. Steps (child ids 1..25) run in groups; the screens ask checkTeach(group, child) where a
 * step belongs, and the current step is shown there: a mask whose hole lets only the step's
 * button be touched (with the finger and a tip), or for a step inside the level only a tip. A step
 * is done when its button is touched. Steps a screen never asks for are skipped over, and the ones
 * that follow on the same screen (CHAIN) are shown at once. A child id above END means the
 * tutorial is over. Saved in record SAVE_TEACH with the trial of alien 3 and the gift flags.
 */
public class Teaching {

	public static final int END = 25;
	/** 试用地甲结束 */
	public static final int TRY_END = 4;

	/** The group of each child id (0 unused); the group changes where a screen's asks change. */
	private static final int[] GROUP = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 2, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 5, 6, 6, 6, 6,
			8 };
	private static final boolean[] CHAIN = new boolean[END + 1];
	static {
		CHAIN[12] = CHAIN[13] = CHAIN[23] = CHAIN[24] = true;
	}
	private static final String[] TEXT = { "",
			"点击“进入关卡”，开启宇宙卫队的冒险之旅吧!",
			"点击关卡，选择要挑战的关卡",
			"点击“发动游戏”，开始战斗!",
			"点击左右箭头可以控制角色移动哦~",
			"点击攻击按钮，攻击前方的怪物!",
			"点击技能按钮，释放强力技能!",
			"消灭所有怪物，即可过关!",
			"恭喜过关! 点击确定领取奖励",
			"点击确定继续",
			"获得了经验书，可以给角色升级了",
			"点击“角色”，查看你的宇宙卫队",
			"点击“升级”，使用经验书提升等级",
			"点击使用经验书",
			"角色变强了，继续去闯关吧!",
			"挑战新的关卡",
			"点击“发动游戏”，体验新角色!",
			"必杀技发动!",
			"在屏幕上划过怪物，释放必杀技!",
			"点击确定继续",
			"点击确定继续",
			"宇宙火花可以提升全体角色的属性",
			"点击“宇宙火花”，为全体角色充能",
			"点击“充能”，消耗水晶点亮星位",
			"点击关闭，返回主界面",
			"点击“绝技”，升级角色技能吧!" };

	private static Teaching teaching;
	private static int groudId = 1, childId = 1;
	private static int tryOut;
	private static boolean oneGif, gifBuy, activityGif, bulletin;

	/** The step waiting for its button or touched on; one at a time. */
	private Step step;
	private Group tip;

	public static Teaching getTeaching() {
		if (teaching == null) {
			teaching = new Teaching();
		}
		return teaching;
	}

	public static int getGroudId() {
		return groudId;
	}

	public static int getChildId() {
		return childId;
	}

	/**
	 * Shows step child if it is the current one of group, or lies ahead of it in the same group
	 * (the steps between were not asked for).
	 */
	public void checkTeach(int group, int child) {
		if (groudId != group || childId > child || step != null && step.getStage() != null) {
			return;
		}
		childId = child;
		show();
	}

	private void show() {
		if (!hasTarget(childId)) {
			showTip(TEXT[childId]);
			next();
			return;
		}
		step = new Step(childId);
		GameStage.addToLayer(GameLayer.max, step);
	}

	private void next() {
		childId++;
		if (childId <= END) {
			groudId = GROUP[childId];
		}
		writeTeach();
		if (childId <= END && CHAIN[childId]) {
			show();
		}
	}

	/** A tip that floats over play for 3 s and lets every touch through. */
	private void showTip(String text) {
		if (tip != null) {
			tip.remove();
		}
		tip = tip(text);
		tip.setPosition(Tools.setOffX + 244, 60);
		tip.addAction(Actions.delay(3, Actions.sequence(Actions.fadeOut(0.3f), Actions.removeActor())));
		GameStage.addToLayer(GameLayer.max, tip);
	}

	/** 引导文字框 */
	public Group tip(String text) {
		Group group = new Group();
		group.setSize(360, 90);
		group.setTouchable(Touchable.disabled);
		group.addActor(GameAssist.creatNinePatchSmal(360, 90));
		GTextActor textActor = new GTextActor(GameAssist.getBitmapFont1(), text, true);
		textActor.setBounds(20, 15, 320, 60);
		textActor.setAlignment(Align.center);
		group.addActor(textActor);
		return group;
	}

	/** Steps with a button: the others (inside the level) show only their tip. */
	private static boolean hasTarget(int child) {
		switch (child) {
		case 4: case 5: case 6: case 7: case 10: case 17: case 18: case 21:
			return false;
		}
		return true;
	}

	/** The button of a step, where it is now, or null. */
	private static Actor target(int child) {
		switch (child) {
		case 1:
		case 14:
			return MainUI.getMainUI().findActor("进入关卡");
		case 11:
			return MainUI.getMainUI().findActor("角色");
		case 22:
			return MainUI.getMainUI().findActor("宇宙火花");
		case 25:
			return MainUI.getMainUI().findActor("绝技");
		case 2:
		case 15:
			return currentIcon(GameStage.getRoot());
		case 3:
		case 16:
			// 发动游戏 has no name; RoleUI puts it at (580, 410)
			for (Actor actor : RoleUI.getRoleUI().getChildren()) {
				if (actor.getX() == 580 && actor.getY() == 410) {
					return actor;
				}
			}
			return null;
		case 8:
		case 9:
		case 19:
		case 20:
			Actor success = find(GameStage.getRoot(), GameSuccess.class);
			return success == null ? null : ((GameSuccess) success).findActor("sure");
		case 12:
			return RoleUI.getRoleUI().findActor("升级");
		case 13:
			return ExpUp.getExpUp().findActor("button0");
		case 23:
			return LockUI.getLockUI().findActor("chargedButton");
		case 24:
			return LockUI.getLockUI().findActor("close");
		}
		return null;
	}

	/** The level icon on screen that carries the current-level particle. */
	private static Actor currentIcon(Group group) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof RankIcon && shown(actor)) {
				for (Actor child : ((RankIcon) actor).getChildren()) {
					if (child instanceof GameParticle) {
						Vector2 v = actor.localToStageCoordinates(new Vector2(55, 55));
						if (v.x > Tools.setOffX && v.x < Tools.setOffX + 848) {
							return actor;
						}
					}
				}
			} else if (actor instanceof Group && actor.isVisible()) {
				Actor icon = currentIcon((Group) actor);
				if (icon != null) {
					return icon;
				}
			}
		}
		return null;
	}

	private static Actor find(Group group, Class<?> type) {
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor)) {
				return actor;
			}
			if (actor instanceof Group) {
				Actor found = find((Group) actor, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static boolean shown(Actor actor) {
		for (Actor a = actor; a != null; a = a.getParent()) {
			if (!a.isVisible()) {
				return false;
			}
		}
		return actor.getStage() != null;
	}

	/**
	 * One step on the max layer. It waits until its button is on screen and nothing covers it,
	 * then masks all but the button; the button's touch ends the step. A button that does not
	 * turn up within 3 s (not counting time an offer window is open) is given up: its tip shows
	 * and the tutorial goes on.
	 */
	private class Step extends Group {
		private final int child;
		private float time;
		private Actor target;
		private final EventListener listener = new EventListener() {
			@Override
			public boolean handle(Event event) {
				if (event instanceof InputEvent && ((InputEvent) event).getType() == InputEvent.Type.touchDown
						&& event.getTarget().isDescendantOf(target)) {
					remove();
					next();
				}
				return false;
			}
		};

		Step(int child) {
			this.child = child;
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			if (target != null) {
				return;
			}
			// an offer window on screen holds the clock: the button comes after it
			if (find(getStage().getRoot(), ReceiveGroup.class) == null) {
				time += delta;
			}
			if (time < 0.3f) {
				return;
			}
			Actor actor = target(child);
			if (actor == null || !shown(actor)) {
				if (time > 3) {
					remove();
					showTip(TEXT[child]);
					next();
				}
				return;
			}
			Vector2 center = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
			Actor hit = getStage().hit(center.x, center.y, true);
			if (hit == null || !hit.isDescendantOf(actor)) {
				return;
			}
			target = actor;
			mask(center);
			getStage().getRoot().addCaptureListener(listener);
		}

		private void mask(Vector2 center) {
			Vector2 corner = target.localToStageCoordinates(new Vector2(0, 0));
			float w = Math.abs(center.x - corner.x) * 2 + 20;
			float h = Math.abs(center.y - corner.y) * 2 + 20;
			stageToLocalCoordinates(center);
			float x = center.x - Tools.setOffX;
			float y = center.y;
			TeachShape shape = TeachShape.teachShape(x, y, w, h);
			// the hole lets the touch through to the button
			shape.setTouchable(Touchable.disabled);
			Group text = tip(TEXT[child]);
			text.setPosition(Math.max(10, Math.min(x - 180, 478)), y > 240 ? y - h / 2 - 100 : y + h / 2 + 10);
			shape.addActor(text);
			GameAssist.addParticle(GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER), shape, x, y, true);
			addActor(shape);
		}

		@Override
		protected void setStage(Stage stage) {
			if (stage == null && getStage() != null) {
				getStage().getRoot().removeCaptureListener(listener);
			}
			super.setStage(stage);
		}
	}

	/** 显示公告: once a run, after the tutorial. */
	public static void popBulletin() {
		if (bulletin || childId <= END) {
			return;
		}
		bulletin = true;
		Bulletin instance = Bulletin.getBulletin();
		instance.init();
		GameStage.addToLayer(GameLayer.ui, instance);
	}

	/** 激活奖励: once, in the paid builds, after the tutorial. */
	public static void popActivityGif() {
		if (activityGif || !PopUp.isActivity() || childId <= END) {
			return;
		}
		activityGif = true;
		writeTeach();
		ReceiveGroup.showGif(new Receive[] { PopUp.activityGift(null) });
	}

	/** 试用地甲 stage, 0..TRY_END */
	public static int getTryOut() {
		return tryOut;
	}

	public static void nextTryOut() {
		tryOut++;
		writeTeach();
	}

	/** Alien 3 bought: the trial is over. */
	public static void TryEnd() {
		tryOut = TRY_END;
		writeTeach();
	}

	/** True once the player has been asked about refusing the main gift. */
	public static boolean isOneGif() {
		return oneGif;
	}

	public static void buyOneGif() {
		oneGif = true;
		writeTeach();
	}

	/** True once the newbie chest is bought. */
	public static boolean isGifBuy() {
		return gifBuy;
	}

	public static void buyXS_Gif() {
		gifBuy = true;
		writeTeach();
	}

	public static void readTeach() {
		GRecord.readRecord(GameData.SAVE_TEACH, new GRecord.RecordReader() {

			@Override
			public void read(DataInputStream dis) throws IOException {
				groudId = dis.readInt();
				childId = dis.readInt();
				tryOut = dis.readInt();
				oneGif = dis.readBoolean();
				gifBuy = dis.readBoolean();
				activityGif = dis.readBoolean();
			}
		});
	}

	private static void writeTeach() {
		GRecord.writeRecord(GameData.SAVE_TEACH, new GRecord.RecordWriter() {

			@Override
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(groudId);
				dos.writeInt(childId);
				dos.writeInt(tryOut);
				dos.writeBoolean(oneGif);
				dos.writeBoolean(gifBuy);
				dos.writeBoolean(activityGif);
			}
		});
	}
}

/*
 * Builds and drives a single shared skill-upgrade screen. The screen has a role carousel with
 * arrow buttons at the upper left, a block of stat numbers below it, and four skill rows on the
 * right, all inside a 770x400 panel. initUI stores a role id and binds the SkillPresenter to this
 * view. create lays out every actor and then calls transform, which asks the presenter to load
 * that role. onShowView fills the stat numbers and then requests skills 1 to 4, onShowSkill fills
 * the matching row, and upSuccess plays a particle effect over the carousel. Upgrade clicks go
 * back to the presenter through presenter.up.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.group.RuleGroup;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.SkillPresenter;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

public class SkillUpUI extends UIGroup implements Contract.ISkillView {
	/**
	 * 单例
	 */
	private static SkillUpUI skillUpUI;

	/**
	 * 展示边框
	 */
	private Group panel;

	/**
	 * 展示部分的滚动控件
	 */

	private TextureButton leftButton, rightButton;
	/**
	 * 当前查询角色id
	 */
	private int roleId;

	/**
	 * 业务类
	 */
	private SkillPresenter presenter = new SkillPresenter();

	/**
	 * 角色名字
	 */
	private TextureActor roleName;
	/**
	 * 转动展示选择
	 */
	private SlideGrop<RoleBoy> slideGrop;

	/**
	 * 等级
	 */
	private GNumSprite lvNum;
	/**
	 * 经验
	 */
	private GNumSprite expNum;
	/**
	 * 攻击
	 */
	private GNumSprite attackNum;
	/**
	 * 体力
	 */
	private GNumSprite hpNum;
	/**
	 * 防御
	 */
	private GNumSprite defenceNum;
	/**
	 * 暴击
	 */
	private GNumSprite critNum;
	/**
	 * 当前技能 级别表示
	 */
	private ObjectMap<Integer, SkillItem> skillItems = new ObjectMap<Integer, SkillUpUI.SkillItem>(4);
	RuleGroup group;

	/**
	 * Only getSkillUpUI constructs the screen, so roleId, the presenter and the skill rows persist
	 * between openings.
	 */
	private SkillUpUI() {
	}

	public void initUI() {
		// Uses the role currently recorded in GameData as the role to display.
		initUI(GameData.getCurrentAlienId());
	}

	public void initUI(int roleId) {
		// roleId is stored before the presenter is bound, so later layout and transform calls read
		// the chosen role.
		this.roleId = roleId;
		addPresenters(presenter);
		presenter.init(this);
	}

	@Override
	public void create() {
		// clear() drops the actors from any earlier opening of this shared instance before
		// rebuilding. Util.pageAdd is balanced by Util.pageRemove in the close listener.
		clear();
		Util.pageAdd();
		setSize(848, 480);
		Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
		addActor(image);
		panel = new Group();
		panel.setSize(770, 400);
		panel.setPosition(40, 60);
		addActor(panel);
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(770, 400);
		panel.addActor(ninePatchActor);
		TextureActor line = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA002));
		line.setHeight(360);
		line.setPosition(350, 25);
		panel.addActor(line);
		// These three calls must run before transform, so that any view update it triggers finds
		// roleName, the number sprites and the four skill rows already built.
		leftTop();
		leftBottom();
		right();

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(740, -10);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Undoes pageAdd from create, then closes and detaches the screen from its parent.
				Util.pageRemove();
				close();
				remove();
			}
		});
		
		transform(roleId);
		
		// create leaves this field set, but no shown code uses it.
		group = new RuleGroup();
	}

	/**
	 * Both create and a carousel selection call this to switch role and ask the presenter to
	 * reload the data.
	 */
	public void transform(int roleId) {
		this.roleId = roleId;
		presenter.transform(this.roleId);
	}

	/**
	 * Every SkillItem row shares this one builder, because inner instances reach the outer field.
	 * Each setter empties it first, so no text carries over from another row.
	 */
	StringBuilder builder = new StringBuilder();

	/**
	 * One 370x70 row per skill id. The texts set in init are placeholders until the setters run.
	 * Text uses libGDX color markup: a bracketed tag opens a color and [] closes it.
	 */
	public class SkillItem extends Group {
		private final String NEW_LINE = "\n";
		private final String COLOR_EDN = "[]";
		private final String SPACE = " ";

		private TextureActor iconActor;
		/**
		 * 等级 名字
		 **/
		private GTextActor skillName;

		/**
		 * 冷却时间
		 */
		private GTextActor cdTxt;
		/**
		 * 攻击加成 下一级攻击加成
		 */
		private GTextActor adTxt;
		/**
		 * 信息描述
		 */
		private GTextActor infoActor;

		/**
		 * 升级所需金币
		 */
		private GTextActor goldActor;
		/**
		 * 达等级才可以升级
		 */
		private TextureActor tip;

		private BitmapFont bitmapFont;
		private BitmapFont bitmapFontSkill;

		private int roleId;
		private int skillId;

		public void init(int id) {
			skillId = id;
			setSize(370, 70);
			bitmapFont = GameAssist.getBitmapFont1();
			// Markup is enabled on the font data so bracketed tags are parsed as colors instead of
			// being drawn as text.
			bitmapFont.getData().markupEnabled = true;
			bitmapFontSkill = GameAssist.getBitmapFontSkill();
			bitmapFontSkill.getData().markupEnabled = true;

			TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG006));
			addActor(bg);

			// Placeholder icon, which setIcon replaces once real skill data arrives.
			iconActor = new TextureActor(Tools.getImage(AlienSkillRes.getSkillResId(GameData.A_YH, 1)));
			iconActor.setPosition(-2, -2);
			addActor(iconActor);

			TextureActor gold = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG003));
			gold.setPosition(285, 50);

			/**
			 * 等级名字
			 */
			skillName = new GTextActor(bitmapFontSkill);
			skillName.setText("[SN]银河猛击迪 12级[]");
			skillName.setSize(150, 20);
			skillName.setFontSzie(15);
			skillName.setPosition(68, 4);
			skillName.setName("skillName");

			/**
			 * 冷却时间
			 */
			cdTxt = new GTextActor(bitmapFontSkill);
			cdTxt.setText("[CD]5秒冷却[]");
			cdTxt.setSize(80, 15);
			cdTxt.setFontSzie(13);
			cdTxt.setPosition(206, 6);
			cdTxt.setName("cdTxt");

			adTxt = new GTextActor(bitmapFontSkill);
			adTxt.setText("[WHITE]基础攻击:120%\n伤害加成:2775[] [NL](下级 +74)[]");
			adTxt.setSize(200, 30);
			adTxt.setFontSzie(13);
			adTxt.setPosition(68, 23);
			adTxt.setName("adTxt");

			infoActor = new GTextActor(bitmapFont);
			infoActor.setText("[WHITE]铁甲熊愤怒的吼击，向前方发出冲击波[]");
			infoActor.setSize(210, 15);
			infoActor.setFontSzie(14);
			infoActor.setPosition(68, 56);
			infoActor.setName("infoActor");

			goldActor = new GTextActor(bitmapFontSkill);
			goldActor.setText("[GD]2550[]");
			goldActor.setSize(60, 15);
			goldActor.setFontSzie(16);
			goldActor.setPosition(307, 50);
			goldActor.setName("goldActor");

			addActor(skillName);
			addActor(cdTxt);
			addActor(adTxt);
			addActor(infoActor);

			addActor(gold);
			addActor(goldActor);

			TouchButton button = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JINENG004), Tools.getImage(PAK_ASSETS.IMG_JINENG005));
			button.setPosition(274, 0);
			addActor(button);

			tip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN010));
			tip.setPosition(70, -5);
			// tip is a child of the button, so it moves and draws with the button.
			button.addActor(tip);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					UISound.playButton();
					// Sends the row's own roleId and skillId fields, which setIcon refreshes.
					// Until setIcon runs, roleId is still 0.
					presenter.up(roleId, skillId);
				}
			});
		}

		public void setIcon(int roleId, int skillId) {
			this.roleId = roleId;
			this.skillId = skillId;
			// Skill ids are 1-based while the resource lookup is 0-based, so skill 1 uses index 0.
			iconActor.setRegion(Tools.getImage(AlienSkillRes.getSkillResId(roleId, skillId - 1)));
		}

		public void setNL(String name, int level) {
			// For example, name "A" at level 12 produces "[SN]A 12级[]".
			builder.delete(0, builder.length());
			builder.append("[SN]");
			builder.append(name).append(SPACE).append(level).append("级");
			builder.append(COLOR_EDN);
			skillName.setText(builder.toString());
		}

		/**
		 * 显示冷却时间
		 * 
		 * @param cd 冷却秒数
		 */
		public void setCD(int cd) {
			builder.delete(0, builder.length());
			builder.append("[CD]");
			builder.append(cd).append("秒冷却");
			builder.append(COLOR_EDN);
			cdTxt.setText(builder.toString());
		}

		/**
		 * For attack 120, add 2775 and nl 74, this yields the placeholder text from init: a white
		 * two-line block, then "(下级 +74)" in NL color.
		 */
		public void setAD(int attack, int add, int nl) {
			builder.delete(0, builder.length());
			builder.append("[WHITE]基础攻击:").append(attack).append("%").append(NEW_LINE);
			builder.append("伤害加成:").append(add).append("[]").append(SPACE);
			builder.append("[NL](下级 +").append(nl).append(")").append("[]");
			adTxt.setText(builder.toString());
		}

		public void setGD(int gold) {
			// Unlike the other setters, this one concatenates directly and does not use the shared
			// builder.
			goldActor.setText("[GD]" + gold + "[]");
		}

		public void setInfo(String info) {
			infoActor.setText(info);
		}

		public void tip(boolean visible) {
			tip.setVisible(visible);
		}
	}

	private void right() {
		// Clearing first keeps a repeated create from mixing old rows into the map.
		skillItems.clear();
		// 1 2 3 4
		for (int i = 1; i < 5; i++) {
			SkillItem item = new SkillItem();
			item.setName("skill" + i);
			// Rows sit at y = 32, 116, 200 and 284. With a height of 70, this leaves a 14-pixel
			// gap between rows.
			item.setPosition(368, (i - 1) * 84 + 32);
			item.init(i);
			skillItems.put(i, item);
			panel.addActor(item);
		}
	}

	private void showAllSkillInfo() {
		// Requests skills 1 to 4 for the current roleId. Each reply arrives through onShowSkill,
		// keyed by the same id.
		for (int i = 1; i < 5; i++) {
			// 显示技能信息
			presenter.show(roleId, i);
		}
	}

	/**
	 * 展示部分的数据
	 */
	private void leftTop() {
		Array<RoleBoy> roleBoys = new Array<RoleBoy>(5);
		// Entry index equals role id, so setSelectedIndex(roleId) and obj.id refer to the same
		// role.
		for (int i = 0; i < GameData.MAX_ALIEN; i++) {
			RoleBoy relo = new RoleBoy(i);
			roleBoys.add(relo);
		}

		slideGrop = new SlideGrop<RoleBoy>();
		slideGrop.initUI();
		slideGrop.setSpacing(60);
		slideGrop.setSize(230, 230);
		slideGrop.setPosition(60, 20);
		slideGrop.add(roleBoys);
		slideGrop.setSelectedIndex(roleId);
		slideGrop.setCallListener(new ClickCallListener<RoleBoy>() {
			@Override
			public void clicked(RoleBoy obj) {
				Gdx.app.error("GDX", "SkillUpUI.leftTop().new ClickCallListener() {...}.clicked()" + obj.getId());
				// Selecting a carousel entry switches the whole screen to that role.
				SkillUpUI.this.roleId = obj.id;
				SkillUpUI.this.transform(SkillUpUI.this.roleId);
			}
		});

		// Built with the initial role's name image. onShowView swaps the region and re-centres it
		// whenever data is shown.
		roleName = new TextureActor(Tools.getImage(AlienSkillRes.getAlienNameResId(roleId)));
		roleName.setPosition(165, 220, Align.center);

		leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
		leftButton.setPosition(25, 186);

		rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
		rightButton.setPosition(291, 186);

		panel.addActor(slideGrop);
		panel.addActor(leftButton);
		panel.addActor(rightButton);
		panel.addActor(roleName);

		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// getTapCount counts rapid successive taps, so quick repeat clicks are ignored and
				// only the first tap moves the carousel.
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
	 * 展示部分的详细数据
	 */
	private void leftBottom() {
		TextureActor leftBottonBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG001));
		leftBottonBg.setName("leftBottonBg");
		leftBottonBg.setPosition(33, 273);
		panel.addActor(leftBottonBg);

		// All six values given here are placeholders that onShowView overwrites.
		lvNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 36, "/%", -4, (byte) 0);
		lvNum.setPosition(95, 280);
		lvNum.setName("lvNum");

		expNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), "30/120", "/%", -4, (byte) 0);
		expNum.setPosition(250, 280);
		expNum.setName("expNum");

		attackNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 3699, "/%", -4, (byte) 0);
		attackNum.setPosition(110, 308);
		attackNum.setName("attackNum");

		hpNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 360, "/%", -4, (byte) 0);
		hpNum.setPosition(250, 308);
		hpNum.setName("hpNum");

		defenceNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 36, "/%", -4, (byte) 0);
		defenceNum.setPosition(110, 336);
		defenceNum.setName("defenceNum");

		critNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), "10%", "/%", -4, (byte) 0);
		critNum.setPosition(250, 336);
		critNum.setName("critNum");

		panel.addActor(lvNum);
		panel.addActor(expNum);
		panel.addActor(attackNum);
		panel.addActor(hpNum);
		panel.addActor(defenceNum);
		panel.addActor(critNum);
	}

	@Override
	protected void refresh() {

	}

	/********* 以下显示方法 ************/

	@Override
	public void onShowView(AlienData alienData) {
		roleName.setRegion(Tools.getImage(AlienSkillRes.getAlienNameResId(roleId)));
		// Re-centring is needed because the new name image may differ in width, and centre
		// alignment uses the actor's current size.
		roleName.setPosition(165, 220, Align.center);

		Gdx.app.error("GDX", "SkillUpUI.onShowView()" + roleId);
		lvNum.setNum(alienData.getLevel());
		// Experience shows as "current/next", for example "30/120". Crit gets a "%" suffix, for
		// example "10%".
		expNum.setNum(alienData.getExp() + "/" + alienData.getNextExp());
		attackNum.setNum(alienData.getAttack());
		hpNum.setNum(alienData.getHp());
		defenceNum.setNum(alienData.getDefence());
		critNum.setNum(alienData.getCrit() + "%");

		showAllSkillInfo();
	}

	@Override
	public void onShowSkill(int skillId, SkillData skillData, int roleLevel) {
		// Expects ids 1 to 4. Any other id finds no entry in skillItems.
		SkillItem item = skillItems.get(skillId);
		item.setIcon(roleId, skillId);
		item.setNL(skillData.getName(), skillData.getLevel());
		item.setCD(skillData.getCd());
		item.setAD(skillData.getBaseAttack(), skillData.getDamage(), skillData.getNextDamage());
		item.setInfo(skillData.getInfo());
		item.setGD(skillData.getNextLevelGold());
		// The upgrade tip shows while the skill is below the role level. For example, a skill at
		// level 3 with a role at level 5 shows it.
		item.tip(skillData.getLevel() < roleLevel);
	}

	@Override
	public void visible(boolean isVisible) {
		setVisible(isVisible);
	}

	@Override
	public void show() {
		refresh();
	}

	public static SkillUpUI getSkillUpUI() {
		// Created lazily on first call, then the same instance is returned every time.
		if (skillUpUI == null) {
			skillUpUI = new SkillUpUI();
		}
		return skillUpUI;
	}

	/**
	 * Carousel entry holding a looping spine animation of the role, scaled to 0.7. The A_MBYS role
	 * is placed 40 pixels higher and 10 pixels further left.
	 */
	public class RoleBoy extends Group {
		int id;

		public RoleBoy(int id) {
			this.id = id;
			setSize(230, 230);

			SpineActor relo = new SpineActor(AlienSkillRes.reloAnimationName(id));
			relo.setAnimation(0, "animation", true);

			relo.setScale(0.7f);
			relo.setSize(100, 100);

			relo.setPosition(130, 130);
			if (id == GameData.A_MBYS) {
				relo.setPosition(120, 170);
			}
			addActor(relo);
		}

		public int getId() {
			return id;
		}

		// 只有自身 范围内才有响应
		@Override
		public Actor hit(float x, float y, boolean touchable) {
			// When a touchable hit is requested and this group is not enabled, nothing is hit.
			if (touchable && getTouchable() != Touchable.enabled) {
				return null;
			}
			// Tests only this group's own 230x230 box and returns the group itself. Children,
			// including animation parts drawn outside the box, never take the hit.
			if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight())
				return this;
			return null;
		}
	}

	@Override
	public void upSuccess() {
		float x = slideGrop.getX(Align.center);
		// The particle starts 50 units above the carousel centre, since scene2d's y axis points
		// up.
		float y = slideGrop.getY(Align.center) + 50;
		GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_UPLV, panel, x, y);
	}

}

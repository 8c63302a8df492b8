/*
 * A lock-charging panel that spreads progress over five grids, each with a chain of spots joined
 * by lines, and shows the player's charge currency, the cost of the next charge and six attribute
 * totals. The panel talks to a LockPresenter. initUI must run once to register the presenter, then
 * create builds the static frame and calls presenter.updateView. onCreateView builds the grid
 * buttons, spot displays, counters and attribute rows, and onUpdateView, onCurrentSpot and unLock
 * later refresh them. The fields selectGrid, isRun, data and the single eyeletCircle effect are
 * shared by the buttons, the displays and the delayed actions.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AttriEnum;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.LockData;
import com.selrelio.gameLogic.data.Spot;
import com.selrelio.gameLogic.data.Wealth;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.SelectChapter;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.LockPresenter;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;
import com.zifeiyu.Actors.GSimpleAction;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class LockUI extends UIGroup implements Contract.ILockView{
	private Group panel;
	/**
	 * Index of the grid whose display is visible. It starts at 0 and keeps its value across create
	 * calls because the instance is a singleton.
	 */
	private int selectGrid;
	private Array<SelectButton> buttons = new Array<SelectButton>(LockData.GRID_NUM);
	private Array<Display> displays = new Array<Display>(LockData.GRID_NUM);
	private LockPresenter presenter = new LockPresenter();
	private GameParticle eyeletCircle;
	private GParticleSystem firstPassGPS;

	private GNumSprite allCX;
	private GNumSprite needCX;

	private LockData data;
	private Wealth wealth;
	private Array<GNumSprite> attributeNums = new Array<GNumSprite>(5);
	/**
	 * True while a grid switch is pending after a charge. The charge button ignores clicks until
	 * changeGrid clears it.
	 */
	private boolean isRun;
	/**
	 * Half of the 56-pixel Dot size, used to turn a spot's corner position into its centre for
	 * lines and effects.
	 */
	private final int offsetX = 29, offsetY = 29;
	private static LockUI lockUI;

	/**
	 * Private so the only instance comes from getLockUI.
	 */
	private LockUI() {
	}

	public void initUI() {
		addPresenters(presenter);
		presenter.init(this);
	}
	
	@Override
	public void create() {
		// Removes children left by an earlier create so a reopened panel does not stack a second
		// copy of its actors.
		clear();
		Util.pageAdd();

		//背景填满
		setSize(848, 480);
		Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
		this.addActor(image);

		panel = new Group();
		panel.setSize(770, 380);
		panel.setPosition(40, 60);
		addActor(panel);

		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(770, 380);
		panel.addActor(ninePatchActor);

		TextureActor line = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA002));
		// Vertical divider between the spot area on the left and the attribute column that starts
		// at x 505.
		line.setPosition(490, 45);
		line.setHeight(260);
		panel.addActor(line);

		presenter.updateView();

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(740, -10);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});
	}

	@Override
	public void onCreateView(com.selrelio.gameLogic.data.LockData data) {
		this.data = data;

		// The one marker effect for the current spot. setCurrent later moves it from dot to dot
		// instead of creating a new one each time.
		eyeletCircle = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8A).create(offsetX, offsetY);
		eyeletCircle.setVisible(false);
		firstPassGPS = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8);

		int grid = data.getGrid();
		int index = data.getIndex();

		// Build order matters: onUpdateView and changeGrid use the buttons, displays, counters and
		// attribute rows created by these four calls.
		addSelectButton(grid);
		addDisplay();
		addCharged();
		addAttribute();

		changeGrid(grid);
		// Passing false places the marker on the current spot at once, with no lighting animation.
		updateEffect(grid, index, false);
	}

	interface lockListener {
		void change(int grid);

		void unlock(int grid);
	}

	private lockListener listener = new lockListener() {
		@Override
		public void change(int grid) {
			UISound.playButton();
			changeGrid(grid);
		}

		@Override
		public void unlock(int grid) {
            // Tapping a locked grid only shows a tip and never changes selectGrid.
            GameAssist.tip("未解锁", 424, 160);
		}
	};

	private void addSelectButton(int grid) {
		buttons.clear();
		for (int i = 0; i <= 4; i++) {
			SelectButton button = new SelectButton(i, Tools.getImage(i + PAK_ASSETS.IMG_HUOHUATA020));
			button.setName("selectButton" + i);
			// setGrid must come before select(grid) because select(int) ignores buttons that are
			// still locked.
			button.setGrid(grid);
			button.setListener(listener);
			// Buttons sit 85 pixels apart starting at x 32, so button 4 lands at x 372.
			button.setPosition(i * 85 + 32, 25);
			button.select(grid);
			panel.addActor(button);
			buttons.add(button);
		}
	}

	private void addDisplay() {
		TextureActor starBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA010));
		starBg.setName("starBg");
		starBg.setPosition(42, 105);
		panel.addActor(starBg);

		displays.clear();
		for (int i = 0; i <= 4; i++) {
			// All five displays share one position and overlap. show() makes only the display for
			// selectGrid visible.
			Display display = new Display(i, data, EntityData.getLockSpotArray(i));
			display.setName("display" + i);
			display.setPosition(42, 105);
			displays.add(display);
			panel.addActor(display);
		}
	}
	
	private void addCharged() {
		TextureActor chargedBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA008));
		chargedBg.setName("chargedBg");
		chargedBg.setPosition(35, 310);
		panel.addActor(chargedBg);

		// The starting numbers only size the sprites. onUpdateView replaces them with the real
		// balance and cost.
		allCX = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA009), 54321, -4, (byte) 0);
		allCX.setName("allCX");
		allCX.setPosition(112, 312);
		allCX.setWidth(allCX.getWidth());
		panel.addActor(allCX);

		needCX = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA009), 12345, -4, (byte) 0);
		needCX.setName("needCX");
		needCX.setPosition(315, 312);
		needCX.setWidth(needCX.getWidth());
		panel.addActor(needCX);

		GroupButton addXButton = new GroupButton();
		TextureActor buttonC = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA005));
		buttonC.setScale(0.7f);
		addXButton.changeBg(buttonC);
		addXButton.setName("addButton");
		addXButton.setScaleValue(1.1f);
		addXButton.setPosition(178, 309);
		panel.addActor(addXButton);
		addXButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// getTapCount() <= 1 ignores the extra clicks of a fast multi-tap, so the chest
				// popup opens once.
				if (getTapCount() <= 1) {
					UISound.playBuyButton();
					ReceiveGroup.showGif(new Receive[]{PopUp.ShuijingBaoXiang()});
				}
			}
		});

		TouchButton chargedButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA006), Tools.getImage(PAK_ASSETS.IMG_HUOHUATA007));
		chargedButton.setName("chargedButton");
		chargedButton.setPosition(380, 298);

		TextureActor tip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN010));
		tip.setPosition(78, -3);
		chargedButton.addActor(tip);

		panel.addActor(chargedButton);
		chargedButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Blocks a new charge while the panel is waiting to switch to the next grid after
				// the current one filled up.
				if (!isRun) {
					UISound.playButton();
					presenter.charged(selectGrid);
				}
			}
		});
	}

	private void addAttribute() {
		TextureActor attributeBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA001));
		attributeBg.setName("attributeBg");
		attributeBg.setPosition(505, 45);
		panel.addActor(attributeBg);

		attributeNums.clear();
		// Six rows in AttriEnum order, 33 pixels apart from y 98, so row 5 sits at y 263. The
		// order must match the cases in value().
		for (int i = 0; i < 6; i++) {
			GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA003), 360, "%", -4, (byte) 3);
			numSprite.setName(AttriEnum.get(i).getAttriName());
			numSprite.setPosition(678, i * 33 + 98);
			numSprite.setWidth(numSprite.getWidth());
			panel.addActor(numSprite);
			attributeNums.add(numSprite);
		}
	}

	/**
	 * 切换当前选中的格子
	 * @param grid
	 * @return 是否发生了切换
	 */
	private boolean changeGrid(int grid) {

		boolean change = false;

		// Cleared even when the grid does not change, so the delayed switch from onCurrentSpot
		// always re-enables charging.
		isRun = false;

		// On the first build with grid 0 this branch is taken. The buttons and displays are still
		// correct because their constructors already selected and showed grid 0.
		if (grid == selectGrid) {
			Gdx.app.debug("GDX", "LockUI.changeGrid() 已经是当前,选择 " + grid);
		} else {
			selectGrid = grid;
		    Gdx.app.debug("GDX", "LockUI.changeGrid() 选择了 " + grid);

			for (int i = 0; i < buttons.size; i++) {
				buttons.get(i).select(grid);
			}

			for (int i = 0; i < displays.size; i++) {
				displays.get(i).show(grid);
			}
			change = true;
		}

		return change;
	}

	/**
	 * Moves eyeletCircle onto the spot that was lit most recently. When first is true and the
	 * display is visible, the lighting effect plays first.
	 */
	private void updateEffect(int grid, int index, boolean first) {
		// index 为 -1 时标记上一格的最后一个点
		if (index == -1) {
			if (grid != 0)
				displays.get(grid - 1).setCurrent(eyeletCircle, LockData.SPOT_NUM - 1, first);
		} else {
			// For example, grid 2 with index 3 puts the marker on dot 3 of display 2.
			displays.get(grid).setCurrent(eyeletCircle, index, first);
		}
	}

	@Override
	public void onUpdateView(com.selrelio.gameLogic.data.LockData data) {
		wealth = GameData.getWealth();
		allCX.setNum(wealth.getConsumeX());
		needCX.setNum(data.getNeedX());
		for (int i = 0; i < 6; i++) {
			GNumSprite numSprite = attributeNums.get(i);
			// Crit and hurt-reduce values get a "%" suffix from value(), and the other rows show
			// plain integers.
			numSprite.setNum(value(data, i));
		}
	}

	/**
	 * Maps a row id to the LockData attribute it shows. Ids outside 0 to 5 fall through and show
	 * "0".
	 */
	private String value(com.selrelio.gameLogic.data.LockData data, int id) {
		String value = "0";
		switch (id) {
			case 0:
				value = Integer.toString(data.getHp());
				break;
			case 1:
				value = Integer.toString(data.getAttack());
				break;
			case 2:
				value = Integer.toString(data.getDefence());
				break;
			case 3:
				value = data.getCrit() + "%";
				break;
			case 4:
				value = Integer.toString(data.getSpeed());
				break;
			case 5:
				value = data.getHurtReduce() + "%";
				break;
		}
		return value;
	}

	@Override
	public void unLock(int grid, com.selrelio.gameLogic.data.LockData data) {
		this.data = data;
		// Passing grid as its own limit always makes id <= grid true, so this button unlocks.
		buttons.get(grid).setGrid(grid);
	}

	@Override
	public void onCurrentSpot(final int grid, int index, com.selrelio.gameLogic.data.LockData data, boolean change) {
		GSound.playSound(PAK_ASSETS.SOUND_LIGHT_LOCK);
		this.data = data;
		final int newGrid = data.getGrid();

		// Lights dots and lines up to index on the grid that was charged, which may differ from
		// data.getGrid() once that grid is full.
		displays.get(grid).setIndex(index);
		// Resets and hides the marker so it does not show at the old spot while the lighting
		// effect plays.
		eyeletCircle.reset();
		eyeletCircle.setVisible(false);

		updateEffect(grid, index, true);
		if (change) {
			isRun = true;
			//在1.1s后切换到新的格子
			addAction(Actions.delay(1.1f, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					changeGrid(newGrid);
					return true;
				}
			})));
		}
	}

	@Override
	public void visible(boolean isVisible) {
		setVisible(isVisible);
	}

	@Override
	public void show() {
		visible(true);
	}

	@Override
	protected void refresh() {
	}

    @Override
    protected void close() {
        // Clearing data drops the reference to the presenter's data. onCreateView supplies fresh
        // data the next time the panel is built.
        data = null;
        super.close();
        remove();
        Util.pageRemove();
        //引导进行到此步时, 关闭后重新显示主界面
        if (Teaching.getGroudId()==8&&Teaching.getChildId()==25) {
            MainUI.getMainUI().setVisible(true);
        }
    }

    /**
     * Adds to the balance and sets the counter directly. The null check lets this run before the
     * panel has been built.
     */
    public void addConsumeX(int addValue) {
		wealth = GameData.getWealth();
		wealth.addConsumeX(addValue);
		if (allCX != null)
			allCX.setNum(wealth.getConsumeX());
	}

	/**
	 * Like addConsumeX, but the counter counts from the old balance to the new one over 0.4 s
	 * instead of jumping.
	 */
	public void addTrundeDiamond(int addValue) {
		wealth = GameData.getWealth();
		int oldX = wealth.getConsumeX();
		wealth.addConsumeX(addValue);
		if (allCX != null) {
			Action changeNumAction = Util.changeNumAction(allCX, oldX, wealth.getConsumeX(), 0.4f);
			allCX.addAction(changeNumAction);
		}
	}

	/**
	 * Creates the single instance lazily on first use. Every later call returns the same object,
	 * with its state kept.
	 */
	public static LockUI getLockUI() {
		if (lockUI == null) {
			lockUI = new LockUI();
		}
		return lockUI;
	}

	/**
	 * Grid tab with a background, an icon and a lock overlay. The lock overlay shows only while
	 * the grid is locked.
	 */
	public class SelectButton extends Group {
		private TextureActor bgActor, iconActor, lockActor;
		private int id;
		private boolean isUnlock;
		private lockListener listener;

		public SelectButton(int id, TextureRegion region) {
			this.id = id;
			setSize(84, 74);

			bgActor = new TextureActor();
			bgActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
			addActor(bgActor);

			iconActor = new TextureActor(region);
			iconActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
			addActor(iconActor);

			lockActor = new TextureActor(Tools.getImage(id + PAK_ASSETS.IMG_HUOHUATA025));
			lockActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
			addActor(lockActor);

			// Starts with the unselected background so bgActor has a texture before the first
			// select(int) call.
			select(false);

			addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						if(listener != null) {
							if (isUnlock) {
								listener.change(SelectButton.this.id);
							} else {
								listener.unlock(SelectButton.this.id);
							}
						}
					}
				}
			});
		}

		public int getId() {
			return id;
		}

		public boolean isUnlock() {
			return isUnlock;
		}

		public void setGrid(int grid) {
			// A button unlocks when its id is at most the player's current grid. For example, grid
			// 2 unlocks buttons 0, 1 and 2.
			isUnlock = id <= grid;
			if (isUnlock) {
				lockActor.setVisible(false);
				bgActor.setVisible(true);
				iconActor.setVisible(true);
			} else {
				lockActor.setVisible(true);
				bgActor.setVisible(false);
				iconActor.setVisible(false);
			}
		}

		private void select(boolean select) {
			if (select) {
				bgActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA017));
			} else {
				bgActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA016));
			}
			// Re-centres the background after the region swap, because the two textures may differ
			// in size.
			bgActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		}

		public void select(int id) {
			// Locked buttons keep their lock overlay and never show the selected background.
			if (isUnlock) {
				select(id == this.id);
			}
		}

		public void setListener(lockListener listener) {
			this.listener = listener;
		}
	}

	/**
	 * Shows one grid's spots as dots joined by line segments, with the grid's extra bonuses listed
	 * in a footer bar.
	 */
	class Display extends Group {
		private int id;
		private Array<Dot> dots = new Array<Dot>(LockData.SPOT_NUM);
		/**
		 * Keyed by the index of a segment's later spot, so segment i joins spot i-1 to spot i.
		 * Spot 0 has no segment.
		 */
		private ObjectMap<Integer, TextureActor> lines = new ObjectMap<Integer, TextureActor>();
		private GTextActor extraText = null;

		public Display(int id, com.selrelio.gameLogic.data.LockData data, Array<Spot> spots) {
			this.id = id;
			setSize(401, 179);

			lines.clear();
			for (int i = 1; i < spots.size; i++) {

				Spot p1 = spots.get(i - 1);
				Spot p2 = spots.get(i);

				float p1x = p1.x + offsetX;
				float p1y = p1.y + offsetY;
				float p2x = p2.x + offsetX;
				float p2y = p2.y + offsetY;
				// Angle of the segment in radians, turned into degrees for setRotation. For
				// example, a step of (+10, +10) gives 45 degrees.
				float angle = MathUtils.atan2(p2y - p1y, p2x - p1x);
				float cutAngle = MathUtils.radiansToDegrees * angle;

				TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA015));
				Vector2 vector2 = SelectChapter.calculate(p1x, p1y, p2x, p2y);
				actor.setPosition(vector2.x, vector2.y, Align.center);
				actor.setOrigin(Align.center);
				actor.setRotation(cutAngle);

				addActor(actor);
				lines.put(i, actor);
			}

			dots.clear();
			for (Spot spot : spots) {
				Dot dot = new Dot(spot.getId());
				dot.setPosition(spot.getX(), spot.getY());

				LockWuling lock = data.getLockWuling(id, spot.getId());
				String fh = "";
				int attribute = lock.getAttribute();
				// Only crit and hurt-reduce bonuses are shown as percentages.
				if (AttriEnum.crit.compare(attribute) || AttriEnum.hurtReduce.compare(attribute)) {
					fh = "%";
				}
				dot.setInfo(AttriEnum.get(attribute).getAttriName() + "+" + lock.getValue() + fh);

				addActor(dot);
				dots.add(dot);
			}

			Array<LockExtra> extras = data.getLockExtra(id);
			StringBuilder builder = new StringBuilder();
			for (LockExtra lockExtra : extras) {
				// Bonuses are separated by three spaces. trim() below removes the trailing
				// separator.
				builder.append(AttriEnum.get(lockExtra.getAttribute()).getAttriName()).append("+").append(lockExtra.getValue()).append("   ");
			}

			TextureActor botton = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA019));
			botton.setPosition(0, 152);
			addActor(botton);
			extraText = new GTextActor(GameAssist.getBitmapFontSkill());
			extraText.setColor(GameAssist.getColor(0xf3d6ffff));
			extraText.setPosition(180, 159);
			extraText.setFontSzie(14);
			extraText.setText(builder.toString().trim());
			addActor(extraText);


			int grid = data.getGrid();
			int index = data.getIndex();
			// Grids before the current one show all spots lit, the current grid lights spots up to
			// index, and later grids stay unlit.
			if (id < grid) {
				setIndex(LockData.SPOT_NUM - 1);
			} else if (id == grid) {
				setIndex(index);
			}

			show(grid);
		}

		/**
		 * Lights dots 0 to index and the segments leading into them. An index of -1 lights
		 * nothing.
		 */
		public void setIndex(int index) {
			for (int i = 0; i <= index; i++) {
				Dot dot = dots.get(i);
				// Dot.setIndex compares the spot id with index, so a dot lights only if its spot
				// id is at most index.
				if (dot != null)
					dot.setIndex(index);
				changeLine(i);
			}
		}

		private void changeLine(int index) {
			TextureActor line = lines.get(index);
			// The null check covers index 0, which has no incoming segment.
			if (line != null) {
				line.setRegion(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA011));
			}
		}

		public void show(int currentGrid) {
			setVisible(id == currentGrid);
		}

		/**
		 * @param actor  //标记当前位置的特效
		 * @param index  //当前位置
		 * @param action //是否播放点亮特效
		 */
		public void setCurrent(final Actor actor, final int index, boolean action) {
			// dots.get throws for an index outside the array, so callers must pass a valid spot
			// position.
			final Dot dot = dots.get(index);
			if (dot == null) {
				Gdx.app.debug("GDX", "LockUI.Display.setCurrent() dot is null");
				return;
			}
			// Attaches the marker to the dot, below its text, and makes it visible. Adding the
			// marker to a new parent detaches it from the previous dot.
			final Runnable end = new Runnable() {
				@Override
				public void run() {
					actor.setVisible(true);
					dot.addBeforeTxt(actor);
				}
			};
			changeLine(index);
			// The animation runs only for the displayed grid. A hidden display gets the marker at
			// once.
			if (action && isVisible()) {
				// Adds offsetX and offsetY to the dot's corner position so the effect plays at the
				// dot's centre.
				float cx = dot.getX() + offsetX;
				float cy = dot.getY() + offsetY;
				firstPassGPS.create(this, cx, cy);

				// 点亮特效
				addAction(Actions.delay(1.f, Actions.run(end)));

			} else
			end.run();
		}
	}

	/**
	 * One spot, with an icon that switches between the lit and unlit texture and a small attribute
	 * label centred at its bottom.
	 */
	class Dot extends Group {
		private TextureActor icon;
		private GTextActor infoText = null;
		private int id;
		private boolean isUnlock;

		public Dot(int id) {
			this.id = id;
			setSize(56, 56);

			icon = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA014));
			icon.setPosition(0, 0);
			addActor(icon);

			infoText = new GTextActor(GameAssist.getBitmapFontSkill());
			infoText.setAlignment(Align.center);
			infoText.setSize(70, 10);
			infoText.setPosition(28, 2, Align.center);
			infoText.setFontSzie(10);
			addActor(infoText);
		}

		public void addBeforeTxt(Actor actor) {
			// Puts the actor under the label so the label text stays readable over the effect.
			addActorBefore(infoText, actor);
		}

		public void setInfo(String info) {
			infoText.setText(info);
		}

		public void setIndex(int index) {
			// A dot counts as lit when its id is at most index, so lighting index 3 also lights
			// ids 0 to 3.
			isUnlock = id <= index;
			icon.setRegion(Tools.getImage(isUnlock ? PAK_ASSETS.IMG_HUOHUATA013 : PAK_ASSETS.IMG_HUOHUATA014));
		}
	}

}

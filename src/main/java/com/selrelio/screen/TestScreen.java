package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.ProgressCircle;
import com.selrelio.gameLogic.button.SkillButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.group.RuleGroup;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Rule;
import com.zifeiyu.Actors.GSimpleAction;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

/**
 * 测试屏幕
 * 
 */
public class TestScreen extends GScreen {

	/**
	 * Assigned in init; gKeyDown calls setOffx on it after every key, so init must run first.
	 */
	AutoBg auto;

	/**
	 * Receives every key code in gKeyDown before the switch.
	 */
	Rule rule;

	private final int RX = 200;
	private final int RY = 200;

	private Array<SpineActor> spines = new Array<SpineActor>(4);

	@Override
	public void loadAssets() {

		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// Loading the asset named "gameData" runs GameData.initGameData as a side effect and
		// returns true as the load result.
		GAssetManagerImpl.GDataAssetLoad load = new GAssetManagerImpl.GDataAssetLoad() {

			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};

		GAssetsManager.loadCustomData("gameData", load);
	}

	@Override
	public void init() {

		// The far layer gets rate 0.5 and the center group rate 0. The center group bundles the
		// middle image with two images at fixed coordinates, and it takes its width from the
		// middle image.
		AutoBg.Bg farBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
		farBg.setRate(0.5f);
		AutoBg.BgGroup centerGroup = new AutoBg.BgGroup();
		centerGroup.setRate(0);
		AutoBg.Bg midBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
		AutoBg.Bg leftBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
		leftBg.setPosition(95, 380);
		AutoBg.Bg rightBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));

		centerGroup.setWidth(midBg.getWidth());
		rightBg.setPosition(745, 384);

		centerGroup.add(midBg, leftBg, rightBg);

		AutoBg bgs = new AutoBg(900, farBg, centerGroup);

		GameStage.addToLayer(GameLayer.bottom, bgs);

		rule = new Rule();
		rule.setShowPostion(RX, RY);
		GameStage.addToLayer(GameLayer.max, rule);

		final AttackButton btn = new AttackButton((Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016)));
		final MoveButton center = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018), (Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019)),
				(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017)));
		btn.setPosition(300, 300);
		btn.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.debug("GDX", "TestScreen.init().new CheckUpAdapter() {...}.up()");
			}
		});

		center.setPosition(10, 360);
		// After two seconds, center.cancel() is run once.
		center.addAction(Actions.delay(2, Actions.run(new Runnable() {

			@Override
			public void run() {
				center.cancel();

			}
		})));
		GameStage.addToLayer(GameLayer.ui, btn, center);

		SpineActor spineActor = new SpineActor("moster_01");
		spineActor.setPosition(100, 400);
		spineActor.setName("actor");
		spineActor.setAnimation(0, "Stand", true);

		SpineActor spineActor1 = new SpineActor("moster_01");
		spineActor1.setName("actor1");
		spineActor1.setPosition(300, 400);
		spineActor1.setScale(0.75f);
		spineActor1.setAnimation(0, "Stand", true);

		SpineActor spineActor2 = new SpineActor("moster_01");
		spineActor2.setPosition(500, 400);
		spineActor2.setName("actor2");
		spineActor2.setScale(0.5f);
		spineActor2.setAnimation(0, "Stand", true);

		SpineActor spineActor3 = new SpineActor("ginga");
		spineActor3.setPosition(650, 400);
		spineActor3.setScale(1);
		spineActor3.setAnimation(0, "Stand", true);

		final TextureButton pasuse = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		pasuse.setPosition(760, 10);
		pasuse.addListener(new InputListener() {

			// Switches immediately to a new MenuScreen with a one-second fade. Returning true
			// claims the touch.
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
				return true;
			}
		});

		spines.addAll(spineActor, spineActor1, spineActor2, spineActor3);

		GameStage.addToLayer(GameLayer.ui, spineActor, spineActor1, spineActor2, spineActor3, pasuse);

		AutoBg.Bg baseBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU006));
		AutoBg.Bg cycleBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		cycleBg.setPosition(0, 10);
		cycleBg.setCycle(true);

		AutoBg.BgGroup root = new AutoBg.BgGroup();
		root.setWidth(500);
		root.setHeight(30);
		root.add(baseBg, cycleBg);
		root.setRate(1);
		baseBg.setRate(0.7f);
		cycleBg.setRate(1);

		// auto is given baseBg and cycleBg directly and positioned at (150, 200).
		auto = new AutoBg(900, baseBg, cycleBg);
		auto.setPosition(150, 200);

		final ProgressCircle progress = new ProgressCircle(PAK_ASSETS.IMG_ZHANDOU020);
		progress.debug();
		progress.setPosition(200, 200);
		progress.setOrigin(Align.center);
		progress.setPercentage(99);

		System.out.println("TestScreen.init()" + progress.getWidth() + " " + progress.getOriginX());

		// Every tick of at least one second, the action lowers index and applies it as the
		// percentage. After index reaches 0, the next call restarts it at 100, so the first tick
		// then shows 99. It returns false, so the action never finishes and the countdown loops.
		progress.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			float timer = 0;

			int index = 100;

			@Override
			public boolean run(float delta, Actor actor) {

				if (index <= 0) {
					index = 100;
				}

				timer += delta;

				// Setting timer to 0 drops the remainder past one second, so ticks can only come later
				// than once per second, never sooner.
				if (timer >= 1) {
					timer = 0;
					index--;
					progress.setPercentage(index);
				}
				return false;
			}
		}));

		final SkillButton skillButton = new SkillButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU012)
				, Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020)
				, Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020));
		skillButton.setPosition(400, 200);
		skillButton.setEndTimer(10);
		skillButton.setCheckuplistener(new CheckUpListener() {

			@Override
			public boolean check(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {

			}
		});

		GameStage.addToLayer(GameLayer.top, skillButton);

		TextureRegion frameRegion = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));
		// All four borders are 60 px. The debug line logs the patch's total size.
		NinePatch patch = NinePatchActor.creatNinePatch(frameRegion, 60, 60, 60, 60);

		Gdx.app.debug("GDX", "TestScreen.init() " + patch.getTotalWidth() + "　" + patch.getTotalHeight());

		NinePatchActor ninePatchActor = new NinePatchActor(patch, 200, 100, 400, 200);
		GameStage.addToLayer(GameLayer.top, ninePatchActor);

		RuleGroup ruleGroup = new RuleGroup();
		ruleGroup.setPosition(100, 100);

		// These positions replace the earlier ones (10,360 and 760,10) before both buttons become
		// ruleGroup's targets.
		center.setPosition(100, 100);
		pasuse.setPosition(400, 300);
		ruleGroup.setTarget(center, pasuse);

		GameStage.addToLayer(GameLayer.max, ruleGroup);
	}

	@Override
	public boolean gKeyDown(int keycode) {
		rule.setKeyDown(keycode);

		switch (keycode) {
		case Keys.DPAD_LEFT:
			// The arrow keys shift the whole stage 15 px per press.
			GameStage.translate(-15, 0);
			break;
		case Keys.DPAD_RIGHT:
			GameStage.translate(15, 0);
			break;
		case Keys.D:
			// D prints the loaded asset names, checks the ginga Spine json, unloads it and prints
			// the list again, so the two lists can be compared.
			System.out.println("------------------------list size " + GAssetsManager.getAssetNameList().size);
			for (String name : GAssetsManager.getAssetNameList()) {
				System.out.println(name);
			}

			System.out.println("TestScreen.gKeyDown()" + GAssetsManager
					.isLoaded(PAK_ASSETS.SPINE_PATH + PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_GINGA] + ".json"));

			GAssetsManager.unload(PAK_ASSETS.SPINE_PATH + PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_GINGA] + ".json");

			System.out.println("------------------------list size " + GAssetsManager.getAssetNameList().size);
			for (String name : GAssetsManager.getAssetNameList()) {
				System.out.println(name);
			}

			break;
		case Keys.I:

			Gdx.app.getInput().getTextInput(new Input.TextInputListener() {

				@Override
				public void input(String text) {
					// "1,0.75" gives index 1 and scale 0.75, applied to the second moster_01
					// actor. Anything but exactly two comma-separated parts takes the else branch.
					String[] content = text.trim().split(",");

					if (content != null && content.length == 2) {

						try {
							int index = Integer.parseInt(content[0]);
							float sc = Float.parseFloat(content[1]);
							spines.get(index).setScale(sc);
						} catch (Exception e) {
							Gdx.app.debug("GDX", "输入的内容只能是数字,并且第一个数字必须是[0-3],你输入的是：" + text);
						}
					} else {
						Gdx.app.debug("GDX", "输入的格式不正确");
					}

				}

				@Override
				public void canceled() {
					Gdx.app.debug("GDX", "取消了输入");
				}
			}, "请输入序号和缩放比例", "0,1.0", null);

			break;

		default:
			break;
		}

		// Runs for every key, including after an arrow key has translated the stage.
		auto.setOffx(Tools.setOffX);

		return super.gKeyDown(keycode);
	}

	@Override
	public void dispose() {

	}

}

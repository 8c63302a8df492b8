/*
 * Builds a UI test screen for checking widgets and panels by hand. loadAssets queues a spine, five
 * texture packs, one particle effect and a custom loader that fills GameData, and init then puts a
 * background and the wealth bar on the stage and builds a series of panels and popups. The other
 * methods each assemble one widget or panel, and several wrap it in a RuleGroup kept in the shared
 * group field. gKeyDown plays a flight effect or a tip on letter keys and switches debug drawing
 * on whichever RuleGroup was stored last.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.action.CHBezierToAction;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.KillButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.AlienSkillRes;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Revive;
import com.selrelio.gameLogic.group.RuleGroup;
import com.selrelio.gameLogic.group.TeachShape;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.listener.DirButtonListener;
import com.selrelio.gameLogic.listener.TouchListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.ui.ExitPanel;
import com.selrelio.gameLogic.ui.ExpUp;
import com.selrelio.gameLogic.ui.GameAlienUp;
import com.selrelio.gameLogic.ui.GameFailure;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.gameLogic.ui.LockUI;
import com.selrelio.gameLogic.ui.SetUp;
import com.selrelio.gameLogic.ui.SkillUpUI;
import com.selrelio.gameLogic.ui.StoreUI;
import com.selrelio.gameLogic.ui.components.AlienItem;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.gameLogic.ui.components.SlideRound;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Rule;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.Particle.GParticleSystem;
import com.zifeiyu.tools.Tools;

public class UIScreen extends GScreen {

	// UI测试界面
	private RuleGroup group = new RuleGroup();
	@Override
	public void loadAssets() {
		Gdx.app.error("GDX", "UIScreen.loadAssets()");
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_MAINUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);
		
		// GameData is filled inside a custom data loader, so it is set up as a step of asset
		// loading and not inside init.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData(); 
				// The returned value only marks this entry as loaded for the asset manager; no
				// data object is produced.
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameData);
		
		GAssetsManager.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6);
	}
	
    BitmapFont font;
	@Override
	public void init() {
		Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
		GameStage.addActor(image, GameLayer.bottom);
		
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON1);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON2);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8A);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN4);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, 1, 5);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, 1, 5);
		// Replaces the RuleGroup made by the field initializer; this one is positioned at (200,
		// 200) but is not added to the stage here.
		group = new RuleGroup();
		group.setPosition(200, 200);
		
		WealthGroup wealthGroup = WealthGroup.getWealthGroup();
		wealthGroup.intiUI();
		wealthGroup.setPosition(50, 8);
		GameStage.addActor(wealthGroup, GameLayer.ui);
		
		SlideGrop<AlienItem> slidegroup = new SlideGrop<AlienItem>();
		slidegroup.initUI();
		slidegroup.setPosition(500, 50);
		Array<AlienItem> alienItems = new Array<AlienItem>();
		// One slide item is built per alien index, from 0 to MAX_ALIEN - 1, and each item receives
		// its own index through initUI.
		for(int i = 0; i < GameData.MAX_ALIEN; i++) {
			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			alienItems.add(alienItem);
		}
		slidegroup.add(alienItems);
		slidegroup.debug();
		// Passes index 2 with true to the slide group, which takes the fourth item of the row,
		// counting from zero, as its selected one.
		slidegroup.setSelectedIndex(2, true);
		
		LockUI lockUI = LockUI.getLockUI();
		lockUI.initUI();
		// SelectButton is an inner class of LockUI, so it must be created through the lockUI
		// instance, which has already had initUI called on it.
		LockUI.SelectButton selectButton = lockUI.new SelectButton(5, null);
		selectButton.setPosition(200, 200);
		selectButton.setGrid(0);
		
		selectButton.setColor(Color.RED);
		
		StoreUI storeUI = StoreUI.getStoreUI();
		storeUI.initUI(0);
		
		// The popup builders are gathered into one list, in the order they are called, and handed
		// to the receive group in a single addReceive call.
		Array<Receive> receives = new Array<Receive>();
		receives.add(PopUp.activityGift(null));
		receives.addAll(PopUp.ChaoRenDaLiBao(),
				PopUp.ZhanliChongCiLiBao(),
				PopUp.passRank(0, 123),
				PopUp.XianShiDaBaoXiang(),
				PopUp.TiYanDiJa(null));
		receives.addAll(PopUp.ZhaoHuanDiJa(null), 
				PopUp.ZhaoHuanMengBiYouSi(null),
				PopUp.ZhaoHuanX(null),
				PopUp.battlefieldBox(456),
				PopUp.ZuanSiDaBaoXiang());
		receives.addAll(PopUp.ShuijingBaoXiang(),
				PopUp.XinShouBaoXiang(null),
				PopUp.JinBiDaBaoXiang());
		
		ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
		receiveGroup.initUI();
		receiveGroup.addReceive(receives);
		
		
		Image box = new Image(Tools.getImage(PAK_ASSETS.IMG_JIAZAI04));
		TextureActor textureActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI03));
		textureActor.setY(100);
		
		textureActor.debug();
		box.debug();
		
		ExitPanel.getExitPanel().initUI();
		
		GameLogic.setRank(5);
		Revive revive = new Revive();
		revive.initUI();
		// When ReceiveGroup.receiveGroup() returns a non-null group, init ends here, and the move
		// button, teaching shape, tip and Rule set up below are built only when it returns null.
		if(receiveGroup != null) return;
		MoveButton moveBtn = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		
		moveBtn.setPosition(550, 360);
		
		// Each of the three callbacks only logs its own name; stop, direction and doubleDirection
		// receive the event and the touch position, and the last two also receive a direction
		// code.
		moveBtn.setButtonListener(new DirButtonListener() {
			
			@Override
			public void stop(InputEvent event, float x, float y) {
				Gdx.app.log("GDX_LOG", "UIScreen.init().new DirButtonListener() {...}.stop()");
			}
			
			@Override
			public void doubleDirection(InputEvent event, float x, float y, int dir) {
				Gdx.app.log("GDX_LOG", "UIScreen.init().new DirButtonListener() {...}.doubleDirection()");
			}
			
			@Override
			public void direction(InputEvent event, float x, float y, int dir) {
				Gdx.app.log("GDX_LOG", "UIScreen.init().new DirButtonListener() {...}.direction()");
			}
		});
		
		final TeachShape teachShape = TeachShape.teachShape(645, 424, 130, 130);
		// The hit area is set to an 80 by 80 box at the shape's origin, separate from the 130 by
		// 130 size passed to teachShape.
		teachShape.setHitBounds(0, 0, 80, 80);
		teachShape.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				
				Gdx.app.log("GDX", "UIScreen.init().new ClickListener() {...}.clicked()");
			};
		});
		
		teachShape.setCircleListener(new TouchListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.app.error("GDX", "UIScreen.init().new TouchListener() {...}.clicked()");
			}

			public void tap(InputEvent event, float x, float y, int count, int pointer, int button) {
				// on a double tap, replay a touch at the screen's touch position and remove the shape
				if(count == 2) {
					// postRunnable runs the touches on a later frame, after this tap's dispatch
					// has finished and the shape has been removed, so they reach whatever actor
					// sits at that point; the sequence is down, up, down on pointer 0 with the
					// left button.
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							GameStage.getStage().touchDown(GScreen.getX(), GScreen.getY(), 0, Buttons.LEFT);
							GameStage.getStage().touchUp(GScreen.getX(), GScreen.getY(), 0, Buttons.LEFT);
							GameStage.getStage().touchDown(GScreen.getX(), GScreen.getY(), 0, Buttons.LEFT);
						}
					});
					// Disabling touch and cancelling the event stop this double tap from reaching
					// any other listener once the shape is gone.
					teachShape.setTouchable(Touchable.disabled);
					event.cancel();
					teachShape.remove();
				}
			};
			
		});
		
		Teaching teaching = Teaching.getTeaching();
		Group tipGroup = teaching.tip("点击“进入关卡”，开启宇宙卫队的冒险之旅吧!点击左右箭头可以控制角色移动哦~");
		tipGroup.setPosition(50, 60);
		// The tip group becomes a child of the teaching shape, so its (50, 60) position is
		// relative to the shape and it is removed together with it.
		teachShape.addActor(tipGroup);
		
		// The finger particle is attached to teachShape at the shape's getTx and getTy point,
		// passing true as the last flag.
		GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, teachShape, teachShape.getTx(), teachShape.getTy(), true);
		GameStage.addToLayer(GameLayer.max, moveBtn, teachShape);

		Rule rule = new Rule();
		rule.setShowPostion(200, 200);
	}
	
	/**
	 * Opens the skill upgrade panel for alien A_YH with a close callback that does nothing, and
	 * adds the panel to the sprite layer.
	 */
	public void skill() {
		SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
		skillUpUI.transform(GameData.A_YH);
		skillUpUI.setClose(new Runnable() {
			@Override
			public void run() {
			}
		});
		GameStage.addToLayer(GameLayer.sprite, skillUpUI);
	}
	
	/**
	 * Adds 2 to each of the first three exp books, at indexes 0 to 2, and 1000 diamonds before
	 * opening the exp panel, so it opens with stock to spend.
	 */
	public void expUp() {
		for(int i = 0; i < 3; i++) {
			GameData.getExpBooks().get(i).addNumber(2);
		}
		WealthGroup.getWealthGroup().addDiamondNum(1000);
		ExpUp expUp = ExpUp.getExpUp();
		expUp.initUI(GameData.A_X);
		GameStage.addToLayer(GameLayer.sprite, expUp);
	}

	public void slideRound() {
		// The initial capacity of 5 only presizes the array; it grows when MAX_ALIEN is larger.
		Array<TextureActor> textureActors = new Array<TextureActor>(5);
		for(int i = 0; i < GameData.MAX_ALIEN; i++) {
			// Image ids are taken as consecutive from IMG_SHENGJI023, so alien i uses
			// IMG_SHENGJI023 + i; for i = 3 that is the id three past it.
			TextureActor textureActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJI023 + i));
			// Names carry the index, such as "::::_id=3" for the fourth actor.
			textureActor.setName("::::_id=" + i);
			textureActors.add(textureActor);
		}
		SlideRound<TextureActor> slideRound = new SlideRound<TextureActor>(400, 100);
		slideRound.setSize(240, 80);
		// The clip rectangle matches the 240 by 80 size, so items scrolled outside that box are
		// not drawn.
		slideRound.setClip(0, 0, 240, 80);
		slideRound.add(textureActors);
		slideRound.initUI();
		slideRound.debug();
		slideRound.setPosition(200, 100);
		// After a 2 second delay the run action executes an empty runnable.
		slideRound.addAction(Actions.delay(2, Actions.run(new Runnable() {
			@Override
			public void run() {
			}
		})));
		GameStage.addToLayer(GameLayer.max, slideRound);
	}

	public void slideGroup() {
		SlideGrop<TextureActor> slideGrop = new SlideGrop<TextureActor>();
		slideGrop.initUI();
		slideGrop.setPosition(100, 100);
		Array<TextureActor> textureActors = new Array<TextureActor>();
		for(int i = 0; i < GameData.MAX_ALIEN; i++) {
			// Each actor shows the body image that AlienSkillRes maps to alien i and is named like
			// "2actor".
			TextureActor textureActor = new TextureActor(Tools.getImage(AlienSkillRes.getAlienBodyResId(i)));
			textureActor.setName(i + "actor");
			textureActors.add(textureActor);
		}
		slideGrop.add(textureActors);
		slideGrop.debug();
		slideGrop.setSelectedIndex(2, true);
		GameStage.addToLayer(GameLayer.max, slideGrop);
	}
	
	public void wealth() {
		WealthGroup wealthGroup = WealthGroup.getWealthGroup();
		// Builds the number sprite that AddWealth will show, named "diamondNum" and passing 1234
		// as its value.
		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU004), 1234, -2, (byte) 3);
		numSprite.setName("diamondNum");
		numSprite.setWidth(numSprite.getWidth());
		WealthGroup.AddWealth addWealth = wealthGroup.new AddWealth(Tools.getImage(PAK_ASSETS.IMG_ZHU002), numSprite, 33);
		group = new RuleGroup();
		// The RuleGroup is given the AddWealth bounds, so it covers exactly the widget it is set
		// to target.
		group.setSize(addWealth.getWidth(), addWealth.getHeight());
		group.setPosition(50, 10);
		group.setTargetGroup(addWealth);
		GameStage.addToLayer(GameLayer.max, group);
	}

	protected void sound() {
		GSound.playSound("win.ogg");
	}
	protected void button() {
		TouchButton touchButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004), Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		touchButton.setPosition(200, 200);
		TextureActor textureActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		textureActor.setPosition(117, 0);
		touchButton.addActor(textureActor);
		touchButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Both branches of this check are empty, so a click on this button has no effect
				// beyond its pressed image.
				if(getTapCount() > 1) {
				}
			}
		});
		GameStage.addActor(touchButton, GameLayer.top);
		group = new RuleGroup();
		group.setTarget(touchButton);
		GameStage.addToLayer(GameLayer.max, group);
	}
	
	protected void gdxButton() { 
		TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004));
		TextureRegionDrawable textureRegionDrawable2 = new TextureRegionDrawable(Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		// A plain scene2d Button that uses the first drawable when up and the second while
		// pressed, with the same offset child image as button(), for comparison.
		Button button = new Button(textureRegionDrawable, textureRegionDrawable2);
		button.setPosition(200, 200);
		TextureActor textureActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		textureActor.setPosition(117, 0);
		button.addActor(textureActor);
		GameStage.addActor(button, GameLayer.top);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only a single tap reaches the log; double and later taps fall into the empty
				// branch.
				if(getTapCount() > 1) {
				}	else {
					Gdx.app.error("GDX", "UIScreen.init().new ClickListener() {...}.clicked()" + getTapCount());
				}
			}
		});
	}
	protected void killButton() {
		KillButton killButton = new KillButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU073), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU072));
		killButton.setPosition(200, 200);
		GameStage.addToLayer(GameLayer.top, killButton);
	}
	protected void gameAlienUp() {
		 GameAlienUp gameAlien = GameAlienUp.getGameAlienUp();
		 gameAlien.initUI();
		 addTest(gameAlien);

	}
	protected void gamefailure() {
		GameFailure failure = new GameFailure();
		failure.initUI();
		addTest(failure);
	}
	protected void gamesuccess() {
		GameSuccess success = new GameSuccess();
		success.setInfo(1, 100, 20);
		success.setNumber(60, 120);
		success.setComplete(true, false);
		success.initUI();
		addTest(success);
	}
	/**
	 * For Group targets; addTarget is the Actor form. Both replace the shared group field and put
	 * the new RuleGroup on the max layer.
	 */
	protected void addTest(Group target){
		group = new RuleGroup();
		group.setTargetGroup(target);
		GameStage.addToLayer(GameLayer.max, group);
	}
	protected void addTarget(Actor target){
		group = new RuleGroup();
		group.setTarget(target);
		GameStage.addToLayer(GameLayer.max, group);
	}
	protected void setUp() {
		SetUp setUp = new SetUp();
		setUp.initUI(false);
		addTest(setUp);
	}
	
	
	/**
	 * 关于金币
	 */
	protected void gold() {
		// The coin starts at (40, 320) at scale 0.6 and then flies along two curves.
		float sx = 40;
		float sy = 320;
		FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
		actor.setPosition(sx, sy);
		actor.setScale(0.6f);
		actor.debug();
		Vector2 start = new Vector2(95, 200);
		Vector2 firstEnd = new Vector2(140, 320);
		Vector2 secondStart = new Vector2(150, 240);
		Vector2 end = new Vector2(175, 320);
		// A Bezier built from two points is a straight segment, so the coin moves in a line from
		// (95, 200) to (140, 320) over 0.7 s, then from (150, 240) to (175, 320) over 0.5 s.
		Bezier<Vector2> bezier = new Bezier<Vector2>(start, firstEnd);
		Bezier<Vector2> bezier1 = new Bezier<Vector2>(secondStart, end);
		
		
		// The sequence runs its actions in order, so CustomActions.FreeActor() comes after both
		// curves have finished.
		actor.addAction(Actions.sequence(
				CHBezierToAction.obtain(bezier, 0.7f),
				CHBezierToAction.obtain(bezier1, 0.5f),
				CustomActions.FreeActor()
		));
		// The four lines connect the start point and the curve points in order: (40, 320), (95,
		// 200), (140, 320), (150, 240), (175, 320); none of them is added to the stage here.
		GShapeSprite sprite = new GShapeSprite();
		sprite.createLine(sx, sy, start.x, start.y);
		GShapeSprite sprite2 = new GShapeSprite();
		sprite2.createLine(start.x, start.y, firstEnd.x, firstEnd.y);
		
		GShapeSprite sprite3 = new GShapeSprite();
		sprite3.createLine(firstEnd.x, firstEnd.y, secondStart.x, secondStart.y);
		GShapeSprite sprite4 = new GShapeSprite();
		sprite4.createLine(secondStart.x, secondStart.y, end.x, end.y);
		GameStage.addToLayer(GameLayer.map, actor);
		
	}
	
	@Override
	public boolean gKeyDown(int keycode) {
		switch (keycode) {
		// Repeats the coin flight from gold(), but builds the curve actions with action and
		// explicit linear interpolation.
		case Keys.A:
			float sx = 40;
			float sy = 320;
			FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
			actor.setPosition(sx, sy);
			actor.setScale(0.6f);
			actor.debug();
			Vector2 start = new Vector2(95, 200);
			Vector2 firstEnd = new Vector2(140, 320);
			Vector2 secondStart = new Vector2(150, 240);
			Vector2 end = new Vector2(175, 320);
			Bezier<Vector2> bezier = new Bezier<Vector2>(start, firstEnd);
			Bezier<Vector2> bezier1 = new Bezier<Vector2>(secondStart, end);
			
			
			actor.addAction(Actions.sequence(
					CHBezierToAction.action(bezier, 0.7f, Interpolation.linear),
					CHBezierToAction.action(bezier1, 0.5f, Interpolation.linear),
					CustomActions.FreeActor()
			));
			GameStage.addToLayer(GameLayer.map, actor);
			break;
		case Keys.B:
			// The three tip forms take an image, a custom text or two numbers, and each one is
			// shown at (400, 160).
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 400, 160);
			break;
		case Keys.C:
			GameAssist.tip("这个是自定义提示，我就看看能用多长", 400, 160);
			break;
		case Keys.D:
			GameAssist.tip(0,1234,400, 160);
			break;
		case Keys.H:
			// Acts on the group field, so it changes the RuleGroup stored last.
			group.setDebug(false, true);
			break;
		case Keys.S:
			group.debugAll();
			break;

		default:
			break;
		}
		// Each key also goes on to the base screen handler, whose result is returned.
		return super.gKeyDown(keycode);
	}
	
	@Override
	public void dispose() {
	}

}

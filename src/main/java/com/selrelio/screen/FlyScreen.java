/*
 * Runs a test battle scene with a parallax background, a measuring rule, attack and direction
 * buttons, a spine actor, an alien, an enemy and a pause button that fades back to the menu.
 * Loading queues spine and texture assets and registers a custom loader under the name gameData
 * that calls GameData.initGameData. The actor's fall-and-slide move in fly is reached both from
 * the attack button and from the D key. The R key or a double direction press resets the actor to
 * its start position and standing animation.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.act.enemy.EnemyState;
import com.selrelio.gameLogic.act.event.GEvent;
import com.selrelio.gameLogic.act.event.GEventData;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.group.AutoBg.Bg;
import com.selrelio.gameLogic.group.AutoBg.BgGroup;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.listener.DirButtonListener;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Rule;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

public class FlyScreen extends GScreen {

	AutoBg auto;
	Rule rule;
	/**
	 * Screen position where the rule is shown.
	 */
	private final int RX = 440;
	private final int RY = 300;
	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		GAssetsManager.loadSpine("moster_01");
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// The loader works by side effect: it initialises the shared game data and returns true as
		// the stored result.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad(){
			public Object load (String fileName,FileHandle file){
				GameData.initGameData();
				return true;
				
			}
		};
		GAssetsManager.loadCustomData("gameData",gameData);
	}

	SpineActor actor;

	@Override
	public void init() {
		// The far layer scrolls at half rate, while the group holding the middle, left and right
		// pieces has rate zero. The group takes the middle piece's width, and the right piece sits
		// at x 745 within it.
		Bg farBg = new Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
		farBg.setRate(0.5f);
		
		BgGroup bgGroup = new BgGroup();
		bgGroup.setRate(0);
		Bg midBg = new Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
		Bg leftBg = new Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
		leftBg.setPosition(95, 380);
		Bg rightBg = new Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
		bgGroup.setWidth(midBg.getWidth());
		rightBg.setPosition(745, 384);
		bgGroup.add(midBg,leftBg,rightBg);
		AutoBg autoBg = new AutoBg(900, farBg,bgGroup);
		GameStage.addToLayer(GameLayer.bottom, autoBg);
		
		rule = new Rule();
		rule.setShowPostion(RX, RY);
		GameStage.addToLayer(GameLayer.max, rule);
		
		AttackButton attackButton = new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
		attackButton.setPosition(750, 400);
		attackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			
			@Override
			public void up(InputEvent event, float x, float y, int pointer,
					int button) {
				fly();
			}
		});
		
		MoveButton button = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		button.setPosition(10,360);
		button.setButtonListener(new DirButtonListener() {
			
			@Override
			public void stop(InputEvent event, float x, float y) {}
			
			@Override
			public void direction(InputEvent event, float x, float y, int dir) {}
			
			// The actor field is read when this runs, not when the listener is built; init assigns
			// it further below.
			@Override
			public void doubleDirection(InputEvent event, float x, float y, int dir) {
				actor.setPosition(100, 340);
				actor.setAnimation(0, "Stand", true);
				
			}
		});
		
		GameStage.addToLayer(GameLayer.ui,attackButton,button);
		
		actor = new SpineActor("moster_01");
		actor.setName("actor");
		actor.setFlipX(true);
		actor.setScale(0.7f);
		actor.setPosition(100, 340);
		TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		
		GameLogic.addlien(GameLogic.createAlien(GameData.A_YH));
		
		Enemy enemy = GameLogic.creatEnemy(new EnemyData(0, 1, 2, 1));
		enemy.setAnimation(EnemyState.attack1, true);
		enemy.setPosition(400,400);
		GameStage.addToLayer(GameLayer.ui,enemy);
		
		pause.setPosition(760, 10);
		pause.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.getGMain().setScreen(new MenuScreen(),GTransitionFade.init(1));
				return true;
			}
		});
		GameStage.addToLayer(GameLayer.ui,actor,pause);
		
		Bg bg  = new Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU006));
		Bg bg2 = new Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU007));
		bg2.setPosition(0, 10);
		bg2.setCycle(true);
		// A second two-layer background, in which bg moves at rate 0.7 and the cycling bg2 at full
		// rate, is kept in the auto field.
		BgGroup group = new BgGroup();
		group.setWidth(500);
		group.setHeight(30);
		group.add(bg,bg2);
		group.setRate(1);
		
		bg.setRate(0.7f);
		bg2.setRate(1);
		auto  = new AutoBg(900, bg,bg2);
		auto.setPosition(150, 200);
		
		// Event 1 gets a callback that logs the data it receives; notice is then called with data
		// whose toString supplies the logged text.
		GEvent gameEvent = GEvent.event(1);
		gameEvent.setExecute(new GEvent.Execute<GEventData>() {
			@Override
			public void execute(GEventData data) {
				Gdx.app.debug("GDX", "FlyScreen.init().new Execute() {...}.execute() "+data.toString());
			}
		});
		gameEvent.notice(1,new GEventData() {
			@Override
			public String toString() {
				return "自定义事件";
			}
			@Override
			public void reset() {
				
			}
		});
	}

	/**
	 * Plays the non-looping Fall2 animation on track 0 and slides the actor 300 pixels right with
	 * a fade curve over the animation's real duration, so the slide and the animation end
	 * together.
	 */
	public void fly() {
		actor.setAnimation(0, "Fall2",false);
		// The end time is read after setAnimation so that it belongs to Fall2's track entry.
		// Dividing by the time scale converts animation time to seconds: an end time of 1.2 at
		// time scale 2 gives 0.6 seconds.
		float time = actor.getAnimationState().getCurrent(0).getEndTime()
				/ actor.getTimeScale();
		float ax = actor.getX();
		float ay = actor.getY();
		Vector2 p1 = new Vector2(ax + 100, ay - 100);
		Vector2 p2 = new Vector2(ax + 250, ay - 100);
		Vector2 p3 = new Vector2(ax + 300, ay);
		Bezier<Vector2> bezier = new Bezier<Vector2>(p1, p2, p3);
		Actions.moveBy(25, 0, 0.3f);
		actor.addAction(Actions.moveBy(300, 0, time, Interpolation.fade));
	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean gKeyDown(int keycode) {
		// The rule receives every key before the switch, so it also sees the keys handled here;
		// left and right shift the whole stage by 15 pixels.
		rule.setKeyDown(keycode);
		switch (keycode) {
		case Keys.LEFT:
			GameStage.translate(-15, 0);
			break;
		case Keys.RIGHT:
			GameStage.translate(15, 0);
			break;
		case Keys.D:
			fly();
			break;
		case Keys.R:
			actor.setPosition(100, 340);
			actor.setAnimation(0,"Stand",true);
			break;
		default:
			break;
		}
		return super.gKeyDown(keycode);
	}
}

/*
 * Runs the title screen: an intro spine animation plays once, then a looping one starts and the
 * touch tip, the logo and a full-screen touch area appear. A touch loads MainScreen behind a
 * LoadingGroup, either at once or after a gift popup, depending on the PopUp and MyTools checks.
 * Meanwhile render uses index as a small state machine. It queues the shared game assets through
 * initAessets and then updates GAssetsManager each frame until loading ends.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GamePreferences;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.LoadingGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.ui.Luckdraw2;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.MyTools;
import com.esotericsoftware.spine.AnimationState;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

public class StartScreen extends GScreen {

	private TextureActor touchTip, logoName;
	
	private SpineActor spineActor;
	
	private Group allScreen;
	
	/**
	 * Only render changes this, and only ever upward, so the assets are queued once for each
	 * StartScreen.
	 */
	private int index = 0;
	
	@Override
	public void init() {

		touchTip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TOUCH_SCREEN));
		// 848 by 480 is the size of allScreen, so x 424 is the horizontal center and the spine at
		// (424, 240) sits in the exact middle.
		touchTip.setPosition(424, 400, Align.center);
		touchTip.setVisible(false);

		logoName = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_LOGO));
		logoName.setPosition(424, 90, Align.center);
		logoName.setVisible(false);

		spineActor = new SpineActor("fengmian");
		spineActor.setPosition(424, 240);
		spineActor.setAnimation(0, "chuxian", false);
		// The listener runs on a later frame, after init has assigned allScreen. On the first
		// completion it queues the looping animation with no delay, shows the hidden actors and
		// removes itself, so it fires only once.
		spineActor.addStateListener(new AnimationState.AnimationStateAdapter(){

			@Override
			public void complete(int trackIndex, int loopCount) {
				spineActor.addAnimation(0, "putong", true, 0);
				touchTip.setVisible(true);
				logoName.setVisible(true);
				allScreen.setVisible(true);
				spineActor.removeStateListener(this);
			}
			
		});
		
		if(GMessage.getMessage().simId()!=0 || GMessage.getMessage().canalId()==2){
			PopUp.Gift_Type = 3;
		}
		
		allScreen = new Group();
		allScreen.setSize(848, 480);
		// Kept hidden until the intro animation completes, so touches during the intro are not
		// handled by this group.
		allScreen.setVisible(false);
		allScreen.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// MainScreen loads at once, with a button sound, when PopUp.isA() is true,
				// isPopgift() is false or delayTime is nonzero. Otherwise the gift popup is shown
				// in a new ui-layer group, and the load happens only when ReceiveGroup runs the
				// given Runnable.
				if(PopUp.isA() || !MyTools.getIntance().isPopgift() || GameData.delayTime != 0){
					UISound.playButton();
					loadScreen(new MainScreen(), null, new LoadingGroup());
				}else{
					Group tempGroup = new Group();
					GameStage.addToLayer(GameLayer.ui, tempGroup);
					ReceiveGroup.showGif(new Runnable() {
						@Override
						public void run() {
							loadScreen(new MainScreen(), null, new LoadingGroup());
						}
					}, tempGroup,PopUp.ChoiceGift());
				}
				return true;
			}
		});
		
		GameStage.addToLayer(GameLayer.ui, spineActor, logoName, touchTip, allScreen);

		GSound.initMusic(PAK_ASSETS.MUSIC_KAIJI);
		GSound.playMusic();
		
		GamePreferences.getIntance().loadDate();
		
		// Adds the Luckdraw2 group on the max layer only when getMultiPag() is nonzero and
		// isZhuanPan() is true, and only while MainScreen.isonce is still false.
		if(GMessage.getMultiPag()!=0 &&MainScreen.isonce==false && MyTools.getIntance().isZhuanPan()){
			MainScreen.isonce = true;
			Luckdraw2 luckdraw = Luckdraw2.getLuckdraw();
			luckdraw.initUI();
			GameStage.addToLayer(GameLayer.max, luckdraw);
		}
		
		PopUp.isA();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// frame 0 waits, frame 1 queues the assets, then loading runs until finished
		switch (index) {
		case 0:
			index ++;
			break;
			
		case 1:
			index ++;
			initAessets();
			break;
		
		case 2:
			GAssetsManager.update();
			// isFinished is checked after update, so index moves to 3 on the frame the last asset
			// completes, and every later frame skips loading.
			if(GAssetsManager.isFinished())index ++;
			break;
			
		default:
			break;
		}
	}
	
	@Override
	public void loadAssets() {}

	@Override
	public void dispose() {
		// Frees the textures and spine that ShowScreen queued for this screen; the assets from
		// initAessets stay loaded.
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_LOGO);
		GSound.clear();
		
		GAssetsManager.unloadSpine(PAK_ASSETS.SPINE_FENGMIAN);
	}
	
	public static void initAessets() {
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);
		
		// The loader is handed to GAssetsManager, which calls load when it processes the
		// "gameData" entry, so GameData.initGameData runs as part of the loading that render
		// drives; the returned true is the stored result.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		
		GAssetsManager.loadCustomData("gameData", gameData);
		
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GAssetsManager.loadBitmapFont("font/info.fnt");


		Tools.loadTextureRegion(PAK_ASSETS.IMG_BG);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_BACK);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_RANKBG);

		Tools.loadTextureRegion(PAK_ASSETS.IMG_JINGYING);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_JINGYINGTUBIAO);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_PRICE_A14);

		Tools.loadTextureRegion(PAK_ASSETS.IMG_PRICE_A21);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_PRICE_A28);

		Tools.loadTextureRegion(PAK_ASSETS.IMG_PRICE_B14);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_PRICE_B21);

		Tools.loadTextureRegion(PAK_ASSETS.IMG_PRICE_B28);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_RUMEN);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_RUMENTUBIAO);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_ZHANSHEN);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_ZHANSHENTUBIAO);

		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PUBLIC);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_RAIN);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_ACTIVITY);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);
	}
}

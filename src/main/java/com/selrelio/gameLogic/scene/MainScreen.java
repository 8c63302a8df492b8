/*
 * Builds the main menu screen: a background, the wealth bar, the GifLeft, GifTop and GifBottom
 * groups, and two panels (MainUI and SelectRankUI) that are each given the other, of which one is
 * shown. The static fields main and pop are set through setMain and setPop before the screen is
 * created. They choose the visible panel and an upgrade popup to open; pop is cleared after each
 * init, while main is kept. loadAssets queues the music, packs, spines and particle effects, and
 * dispose resets the rank panel and stops the music.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.gameLogic.ui.SetUp;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.gameLogic.ui.components.GifTop;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

public class MainScreen extends GScreen {
	/**
	 * Static, so the chosen panel carries over to every later MainScreen until setMain changes it;
	 * init compares it with TYPE_MAIN and TYPE_RANK.
	 */
	private static int main = 0;
	/**
	 * Popup to open on the next init; it is read only when main is TYPE_MAIN and is set back to
	 * POP_DEF at the end of every init.
	 */
	private static int pop = -1;
	public static final int TYPE_MAIN = 0;
	public static final int TYPE_RANK = 1;
	public static final int POP_DEF = -1;
	public static final int POP_ROLEUP = 0;
	public static final int POP_SKILLUP = 1;

	/**
	 * StartScreen sets this the first time it adds the Luckdraw2 group, so that group is added at
	 * most once while this flag stays true.
	 */
	public static boolean isonce = false;

	@Override
	public void init() {

		Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
		GameStage.addActor(image, GameLayer.bottom);

		WealthGroup wealthGroup = WealthGroup.getWealthGroup();
		wealthGroup.intiUI();
		wealthGroup.setPosition(50, 8);
		GameStage.addActor(wealthGroup, GameLayer.ui);

		GifLeft gifLeft = GifLeft.getGifLeft();
		gifLeft.setPosition(10, 110);
		gifLeft.initUI();

		GifTop gifTop = GifTop.getGifTop();
		gifTop.setPosition(530, 5);
		gifTop.initUI();

		GifBottom gifBottom = GifBottom.getGifBottom();
		gifBottom.setPosition(5, 380);
		gifBottom.initUI();

		MainUI mainUI = MainUI.getMainUI();
		SelectRankUI rankUI = SelectRankUI.getSelectRankUI();
		mainUI.initUI(rankUI);
		rankUI.initUI(mainUI);

		// At most one of the two panels is visible; any value of main other than TYPE_MAIN or
		// TYPE_RANK hides both.
		mainUI.setVisible(main == TYPE_MAIN);
		rankUI.setVisible(main == TYPE_RANK);
		// The gift popup opens only when delayTime is zero, the player came from SetUp, the rank
		// panel is shown and getMultiPag() is nonzero; cameFromSetup is cleared first so the popup
		// does not reopen on the next init.
		if(GameData.delayTime==0){
			if(SetUp.cameFromSetup && main==TYPE_RANK && GMessage.getMultiPag()!=0){
				SetUp.cameFromSetup = false;
				ReceiveGroup.showGifMax(PopUp.ChoiceGift());
			}
		}

		GameStage
				.addToLayer(GameLayer.sprite, mainUI, rankUI, gifLeft, gifTop, gifBottom);

		// Example: setMain(TYPE_MAIN) then setPop(POP_SKILLUP) makes this init call goSkillUpUI;
		// with TYPE_RANK the pop value is skipped but is still cleared below.
		if (main == TYPE_MAIN) {
			switch (pop) {
			case POP_DEF:
				break;
			case POP_ROLEUP:
				mainUI.goExpUpUI();
				break;
			case POP_SKILLUP:
				mainUI.goSkillUpUI();
				break;
			default:
				break;
			}
		}
		// Resetting here means a later MainScreen built without a new setPop call opens no popup.
		pop = POP_DEF;
		Gdx.app.error("GDX", "MainScreen.init()");
		
		Util.addExit(new Runnable() {
			
			@Override
			public void run() {
				// The exit handler does nothing while Util.isHaveTow() is true or
				// Teaching.getChildId() is at or below Teaching.END; only otherwise does it call
				// SetUp.exitGame.
				if(Util.isHaveTow() || Teaching.getChildId() <= Teaching.END)return;
				SetUp.exitGame();
			}
		});
		
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_UI);
		GSound.playMusic();
	}
	
	public static void setMain(int mian) {
		MainScreen.main = mian;
	}
	
	public static void setPop(int pop) {
		MainScreen.pop = pop;
	}

	@Override
	public void loadAssets() {
		// Only queues assets with the managers; MUSIC_BGM_UI, queued here, is the track init
		// starts.
		GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_BGM_UI);
		Gdx.app.error("GDX", "MainScreen.loadAssets()");
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_MAINUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_SHOP);

		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_ACTAKS);
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_ACTDJ);
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_ACTMBYS);
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_ACTSL);
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_ACTYH);

		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);

		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1A);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1B);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1C);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN4);
		
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN7);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN7A);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8);

		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8A);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN10);

		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON1);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON2);

		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_UPLV);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_JUESE_JIESUO);

		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_GMCG);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_GMCG01);
	}

	@Override
	public void dispose() {
		// Resets the panel returned by getSelectRankUI, the same accessor init uses, then stops
		// the menu music that init started.
		SelectRankUI.getSelectRankUI().reset();
		GSound.stopMusic();
	}
}

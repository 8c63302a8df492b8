/*
 * Settings overlay whose buttons depend on whether a level is in progress. During play it offers
 * leaving the level or resuming; outside play it offers an About page or quitting the game. Both
 * modes share music and sound volume sliders, which save on every change. Each button handler that
 * leaves the panel calls Util.pageRemove to balance the Util.pageAdd done in initUI. The optional
 * closeRunnable runs once through the close listener and is then cleared.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.SlideProgress;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 
 * @see 设置页面
 * 
 */
public class SetUp extends Group {

	/**
	 * Set by initUI and setPlay. Calling setPlay after initUI does not change the buttons already
	 * shown, but closeListener reads it at click time.
	 */
	private boolean play; // 判断是否在游戏中
	private Runnable closeRunnable;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	public void setPlay(boolean play) {
		this.play = play;
	}

	public void initUI(boolean isPlay) {
		this.play = isPlay;
		// clear() keeps repeated initUI calls from stacking children, and pageAdd runs on every
		// call.
		clear();
		Util.pageAdd();

		setSize(848, 480);

		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		// At 0.7 alpha, the full-screen image dims the view behind the panel.
		bg.getColor().a = 0.7f;
		addActor(bg);

		// The 60-pixel borders stay fixed while the middle stretches to 440x300 at (204, 90).
		NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
		NinePatchActor ninePatchActor = new NinePatchActor(patch, 204, 90, 440, 300);
		addActor(ninePatchActor);

		// 标题文字
		TextureActor tipTxt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI001));
		tipTxt.setPosition(324, 144);
		addActor(tipTxt);

		// 音乐拖动条
		SlideProgress slideV = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002), Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		SlideProgress slideM = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002), Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		// slideM controls music at y 156; slideV controls sound at y 188.
		slideM.setPosition(400, 156);
		slideV.setPosition(400, 188);
		// Range 0 to 1 with a step of 0.01, matching the volume fractions read from GSound.
		slideM.setMax(0.0f, 1.0f, 0.01f);
		slideM.setValue(GSound.getMusicVolume());
		slideV.setMax(0.0f, 1.0f, 0.01f);
		slideV.setValue(GSound.getSoundVolume());
		addActor(slideM);
		addActor(slideV);

		// 音量大小的监听
		slideM.setListener(new SlideProgress.SlideListener() {

			@Override
			public void change(float percent) {
				GSound.setMusicVolume(percent);
				UISound.playButton();
				// Runs on every reported change, so one drag can save settings and play the click
				// sound many times.
				GameData.writeMSData();
			}
		});

		slideV.setListener(new SlideProgress.SlideListener() {

			@Override
			public void change(float percent) {
				GSound.setSoundVolume(percent);
				UISound.playButton();
				GameData.writeMSData();
			}
		});

		// 退出关卡按钮
		TouchButton exitPlay = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI006), Tools.getImage(PAK_ASSETS.IMG_SHEZHI007));
		// exitPlay and about share y 244, and goPlay and exitGame share y 310. Visibility depends
		// on play, so only one button of each pair shows.
		exitPlay.setPosition(356, 244);
		exitPlay.setVisible(play);
		addActor(exitPlay);

		exitPlay.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					// The static flag is set before leaving. The game is unpaused before the
					// screen is replaced by the rank menu.
					cameFromSetup = true;
					UISound.playButton();
					Util.pageRemove();
					GameLogic.setPause(false);
					MainScreen.setMain(MainScreen.TYPE_RANK);
					GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				}
			}
		});

		// 继续游戏Button
		TouchButton goPlay = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004), Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		
		goPlay.setPosition(356, 310);
		goPlay.addListener(closeListener);
		goPlay.setVisible(play);
		
		addActor(goPlay);

		// 关于
		TouchButton about = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI008), Tools.getImage(PAK_ASSETS.IMG_SHEZHI009));
		about.setPosition(356, 244);
		about.setVisible(!play);
		addActor(about);
		about.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					// The panel is detached before About is built and placed on the ui layer.
					remove();
					Util.pageRemove();
					About about = About.getAbout();
					about.initUI();
					GameStage.addToLayer(GameLayer.ui, about);
				}
			}
		});

		// 退出游戏
		TouchButton exitGame = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI011), Tools.getImage(PAK_ASSETS.IMG_SHEZHI012));
		exitGame.setVisible(!play);
		exitGame.setPosition(356, 310);
		addActor(exitGame);

		exitGame.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					UISound.playButton();
					Util.pageRemove();
					SetUp.this.remove();
					exitGame();
				}
			}
		});

		// Shares closeListener with goPlay, so both dismiss the panel the same way.
		TextureButton exitButton = GameAssist.getAllClose();
		exitButton.setPosition(614, 86);
		addActor(exitButton);

		exitButton.addListener(closeListener);
	}


	/**
	 * The runnable runs before unpausing and is then set to null, so reusing this panel does not
	 * run it again unless a new one is set.
	 */
	private ClickListener closeListener = new ClickListener() {
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() <= 1) {
				Util.pageRemove();
				if (closeRunnable != null) {
					closeRunnable.run();
				}
				if (play) {
					UISound.playButton();
					GameLogic.setPause(false);
				}
				
				closeRunnable = null;
				remove();
			}
		}
	};
	
	/**
	 * Static and shared across instances; within this class it is set to true only by the
	 * exit-level button.
	 */
	public static boolean cameFromSetup = false;
	
	/**
	 * Shows ExitPanel on the max layer when GMessage.exitGameShow() is true; otherwise it exits
	 * straight away.
	 */
	public static void exitGame() {
		if (GMessage.exitGameShow()) {
			ExitPanel exitPanel = ExitPanel.getExitPanel();
			exitPanel.initUI();
			GameStage.addToLayer(GameLayer.max, exitPanel);
		} else {
			GMessage.exit();
		}
	}
}

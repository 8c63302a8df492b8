/*
 * A defeat overlay, sized 848x480, dims the screen, switches to the losing music and offers three
 * buttons. Each button plays a click and moves to a new MainScreen with a fade. The first opens
 * the main view with the skill-up pop, the second the main view with the role-up pop, and the
 * confirm button the rank view. All three act on touchDown, so they fire on press rather than on
 * release.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GMain;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/* 失败主界面 */

public class GameFailure extends Group {

	public GameFailure() {

	}

	public void initUI() {
		// Clearing first lets initUI be called again to rebuild the screen without stacking
		// duplicate actors.
		clear();
		this.setSize(848, 480);

		/* 背景图片 */
		TextureActor bg = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.getColor().a = 0.7f;
		addActor(bg);

		// The track is set before it is played; calling playMusic first would not start the losing
		// music.
		GSound.initMusic(PAK_ASSETS.MUSIC_LOSE);
		GSound.playMusic();
		/* 失败 */
		TextureActor failure = new TextureActor(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI014));
		failure.setName("failure");
		failure.setPosition(300, 90);
		addActor(failure);

		/* 技能提升按钮 */
		TextureButton skillUp = new TextureButton(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI015));
		skillUp.setName("skillUp");
		skillUp.setPosition(266, 210);
		addActor(skillUp);
		skillUp.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				UISound.playButton();
				// Both static selections are made before the new MainScreen is constructed; keep
				// them ahead of setScreen.
				MainScreen.setMain(MainScreen.TYPE_MAIN);
				MainScreen.setPop(MainScreen.POP_SKILLUP);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				// Returning true claims the touch, so the screen change happens as soon as the
				// button is pressed.
				return true;
			}
		});

		/* 重新挑战按钮 */
		TextureButton reloUp = new TextureButton(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI017));
		reloUp.setName("reloUp");
		reloUp.setPosition(457, 210);
		addActor(reloUp);
		reloUp.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				UISound.playButton();
				MainScreen.setMain(MainScreen.TYPE_MAIN);
				MainScreen.setPop(MainScreen.POP_ROLEUP);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				return true;
			}
		});

		/* 确定按钮 */
		TextureButton sure = new TextureButton(
				Tools.getImage(PAK_ASSETS.IMG_TONGJI012));
		sure.setName("sure");
		sure.setPosition(370, 390);
		addActor(sure);
		sure.addListener(listener);
	}

	/**
	 * Field initialisers run before the constructor body, so this listener already exists when
	 * initUI attaches it to the confirm button; it goes to the rank view with no pop.
	 */
	private InputListener listener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			UISound.playButton();
			MainScreen.setMain(MainScreen.TYPE_RANK);
			GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
			return true;
		};
	};
}

/*
 * Shows one full image on the top layer and runs startup through two delayed actions on it, which
 * run side by side. After 0.1 seconds it queues the start screen's textures, music and spine and
 * reads the stored data. After 3 seconds it switches to StartScreen, calls the GMessage login
 * method and removes the image.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

public class ShowScreen extends GScreen{

	@Override
	public void init() {
		TextureActor declaration = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI05));
		GameStage.addToLayer(GameLayer.top, declaration);

		declaration.addAction(Actions.delay(3, Actions.sequence(new Action() {

			// Returning true ends this action after one call, so the sequence moves on to
			// removeActor and the screen switch happens only once.
			@Override
			public boolean act(float delta) {
				setScreen(new StartScreen());
				GMessage.loginbaidu();
				System.out.println("baidudenglu");
				return true;
			}
		}, Actions.removeActor()  )));

		declaration.addAction(Actions.delay(0.1f, Actions.run(new Runnable() {

			@Override
			public void run() {
				Tools.loadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);
				Tools.loadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);
				Tools.loadTextureRegion(PAK_ASSETS.IMG_LOGO);

				GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_KAIJI);

				GAssetsManager.loadSpine(PAK_ASSETS.SPINE_FENGMIAN);

				GameData.readMSData();
				Teaching.readTeach();
			}
		})));
	}

	@Override
	public void dispose() {
		// Only this image is unloaded; the other assets queued above are left for StartScreen,
		// whose dispose unloads them.
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);
	}

}

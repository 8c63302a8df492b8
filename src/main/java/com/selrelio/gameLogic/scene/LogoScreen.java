package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.screen.MenuScreen;
import com.zifeiyu.tools.Tools;

/**
 * The first screen GMain sets: shows the logo for a second, then the declaration (ShowScreen), or the
 * developer menu when PAK_ASSETS.isDebugMode is true.
 */
public class LogoScreen extends GScreen {

	@Override
	public void init() {
		TextureActor logo = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_LOGO));
		logo.setPosition(424 - logo.getWidth() / 2, 240 - logo.getHeight() / 2);
		GameStage.addToLayer(GameLayer.top, logo);
		logo.addAction(Actions.delay(1, Actions.run(new Runnable() {

			@Override
			public void run() {
				setScreen(PAK_ASSETS.isDebugMode ? new MenuScreen() : new ShowScreen());
			}
		})));
	}
}

/*
 * Shows the role interface with a pause button that fades back to the menu screen, after loading a
 * bitmap font, a texture pack and the game data through a custom loader.
 */
package com.selrelio.screen;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GMain;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.ui.RoleUI;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

public class GameDataScreen extends GScreen {

	@Override
	public void loadAssets() {
		// 加载字体
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// The loader initialises the shared game data as a side effect and returns true as the
		// result stored under the name gameData.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad(){
			public Object load (String fileName,FileHandle file){
				GameData.initGameData();
				return true;
				
			}
		};
		GAssetsManager.loadCustomData("gameData",gameData);
	}


	@Override
	public void init() {
		RoleUI reloUI = RoleUI.getRoleUI();
		// initUI runs before the role interface joins the ui layer, so it is already built when it
		// appears.
		reloUI.initUI();
		
		
		GameStage.addActor(reloUI, GameLayer.ui);
		
		TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		pause.setPosition(760, 10);
		pause.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.getGMain().setScreen(new MenuScreen(),GTransitionFade.init(1));
				return true;
			}
		});
		GameStage.addToLayer(GameLayer.ui,pause);
	}



	@Override
	public void dispose() {
		
	}

}

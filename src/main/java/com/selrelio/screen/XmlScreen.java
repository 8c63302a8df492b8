/*
 * Loads three XML config files from the database folder through custom data loaders, and dumps the
 * parsed contents on key release so they can be checked. The status and shake loaders pass their
 * files to the StatusXmlReader and ShakeReader fields, whose maps keys C and D print, while the AI
 * loader only logs the file it receives. Key B prints the configs field and key A reports whether
 * the AI file is loaded. init puts one boss arrival panel on the ui layer.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.config.AIConfig;
import com.selrelio.gameLogic.config.ShakeReader;
import com.selrelio.gameLogic.config.StatusConfig;
import com.selrelio.gameLogic.config.StatusXmlReader;
import com.selrelio.gameLogic.group.ComeBoss;
import com.zifeiyu.AssetManger.GAssetManagerImpl;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.tools.Tools;

import java.util.Iterator;

public class XmlScreen extends GScreen {
	ObjectMap<Integer, AIConfig> configs = new ObjectMap<Integer, AIConfig>(5);
	StatusXmlReader stataus = new StatusXmlReader();
	ShakeReader shakereader = new ShakeReader();
	@Override
	public void loadAssets() {
		// Only prints the file name and path; the configs map is not filled by this loader.
		GAssetManagerImpl.GDataAssetLoad xmlLoad = new GAssetManagerImpl.GDataAssetLoad() {
			
			@Override
			public Object load(String fileName, FileHandle file) {
				System.out.println("XmlScreen.loadAssets().new GDataAssetLoad() {...}.load()" + fileName + " " +  file.path());
				return true;
			}
		};
		GAssetManagerImpl.GDataAssetLoad statusLoad = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				// The reader parses the file into its own map, which key C reads later through
				// getConfigs.
				stataus.load(file);
				return true;
			}
		};
		GAssetManagerImpl.GDataAssetLoad shakeload = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				Gdx.app.log("GDX", "XmlScreen.loadAssets().new GDataAssetLoad() {...}.load()");
				shakereader.load(file);
				return true;
			}
		};
		GAssetsManager.loadCustomData("database/AIConfig.xml", xmlLoad);
		GAssetsManager.loadCustomData("database/StatusConfig.xml", statusLoad);
		GAssetsManager.loadCustomData("database/ShakeConfig.xml", shakeload);
	}


	@Override
	public boolean gKeyUp(int keycode) {
		switch (keycode) {
		case Keys.A:
			// Reports whether the asset manager has finished loading the AI config entry.
			boolean isload = GAssetsManager.isLoaded("database/AIConfig.xml");
			Gdx.app.debug("GDX", "XmlScreen.gKeyUp() " +  isload);
			break;
		case Keys.B:
			// Prints one "key value" line per entry of the configs field, in the map's iteration
			// order.
			Iterator<ObjectMap.Entry<Integer, AIConfig>> iterator = configs.iterator();
			while (iterator.hasNext()) {
				ObjectMap.Entry<Integer, AIConfig> e = iterator.next();
				System.out.println(e.key + " " + e.value);
			}
			break;
			case Keys.C: 
				// This local configs hides the field of the same name inside this case.
				ObjectMap<Integer, StatusConfig>  configs = stataus.getConfigs();
				Iterator<ObjectMap.Entry<Integer, StatusConfig>> iterator2 = configs.iterator();
				while (iterator2.hasNext()) {
					ObjectMap.Entry<Integer, StatusConfig> e = iterator2.next();
					System.out.println(e.value);
				}
				break;
			case Keys.D: 
				// Lists the role configs that ShakeReader built from ShakeConfig.xml.
				ObjectMap<Integer, StatusConfig.RoleConfig> shakeRoleConfig = shakereader.getShakeRoleConfig();
				Iterator<ObjectMap.Entry<Integer, StatusConfig.RoleConfig>> iterator3  = shakeRoleConfig.iterator();
				while(iterator3.hasNext()) {
					ObjectMap.Entry<Integer, StatusConfig.RoleConfig> e = iterator3.next();
					System.out.println(e.value);
				}
				break;
		default:
			break;
		}
		return super.gKeyUp(keycode);
	}
	
	@Override
	public void init() {

		ComeBoss comeBoss = new ComeBoss();
		// The panel's x is set to Tools.setOffX and its y to 0.
		comeBoss.setPosition(Tools.setOffX, 0);
		comeBoss.initUI(1);
		comeBoss.debugAll();
		GameStage.addToLayer(GameLayer.ui, comeBoss);
	}

	@Override
	public void dispose() {
		
	}

}

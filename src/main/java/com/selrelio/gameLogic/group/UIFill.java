/*
 * Base for full-screen popups: initUI empties the group, sizes it to 848 x 480 and adds a 70%
 * alpha backdrop as the bottom child, so subclasses add their actors after calling it.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public abstract class UIFill extends Group{ 
	protected TextureActor bgActor;
	public void initUI() {
		clear();
		setSize(848, 480);
		bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
	}
	
	public void reset() {}
}

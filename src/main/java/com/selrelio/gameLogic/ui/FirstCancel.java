/*
 * A popup with a refuse button and a claim button. Each instance receives a NoticeInterface
 * through its constructor. Refuse calls sendCancel and claim calls sendSuccess, each only when the
 * notice is non-null, and then the popup removes itself. initUI does not call super.initUI or
 * Util.pageAdd, and it sizes the popup to its background image.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class FirstCancel extends UIFill {
	
	private NoticeInterface notice;


	public FirstCancel(NoticeInterface notice) {
		this.notice = notice;
	}


	@Override
	public void initUI() {
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_POPPANLE));
		// The popup takes the size of its background image, so the button positions below are
		// relative to that image.
		setSize(bg.getWidth(), bg.getHeight());
		addActor(bg);
		
		
		TouchButton refuse = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JUJUE1),Tools.getImage(PAK_ASSETS.IMG_JUJUE2));
		TouchButton claim = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_LIJILINGQU1),Tools.getImage(PAK_ASSETS.IMG_LIJILINGQU2));
		
		
		refuse.setPosition(135, 225);
		claim.setPosition(335, 220);
		
		addActor(refuse);
		addActor(claim);
		
		refuse.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores repeat taps, so the notice receives only one callback.
				if (getTapCount() > 1) return;
				// The refuse button reports sendCancel.
				if (notice != null) notice.sendCancel();
				remove();
			}
		});
		
		claim.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores repeat taps, so sendSuccess is reported only once.
				if (getTapCount() > 1) return;
				// The claim button reports sendSuccess.
				if (notice != null) notice.sendSuccess();
				remove();
			}
		});
	}
}

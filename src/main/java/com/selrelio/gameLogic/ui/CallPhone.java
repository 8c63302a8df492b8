/*
 * Shows a single shared contact-support popup: a background image with a call button and a cancel
 * button. The call button runs GMessage.call before closing, and the cancel button only closes.
 * Both close through close(), which balances the Util.pageAdd made in initUI. The isCall flag is
 * only stored and returned here.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

/**
 * 
 * @name 拨打电话弹窗<br>
 */
public class CallPhone extends UIFill {
	
	private static CallPhone callPhone;
	
	/**
	 * Changed only by setCall; nothing in this class reads it or sets it.
	 */
	private boolean isCall = false;
	
	public boolean isCall() {
		return isCall;
	}
	public void setCall(boolean isCall) {
		this.isCall = isCall;
	}
	private CallPhone(){
	
	}
	
	public static CallPhone getCallPhone() {
		if (callPhone == null) {
			callPhone = new CallPhone();
		}
		return callPhone;
	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		TextureActor  bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KEFU001));
		bg.setPosition(424, 240, Align.center);
		addActor(bg);
		
		TextureButton call =new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU002));
		call.setPosition(285, 310);
		addActor(call);
		
		TextureButton cancel =new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU003));
		cancel.setPosition(484, 310);
		addActor(cancel);
		
		call.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores any tap after the first in a quick multi-tap, so the call is placed only
				// once.
				if (getTapCount() > 1) return;
				GMessage.call();
				close();
			}
		});
		
		cancel.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				close();
			}
		});
	}
	
	/**
	 * The one exit path for both buttons. It keeps Util.pageAdd and Util.pageRemove paired, then
	 * detaches the popup.
	 */
	private void close() {
		Util.pageRemove();
		remove();
	}

}

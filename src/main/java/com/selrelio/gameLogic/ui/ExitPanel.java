/*
 * Shows a single shared exit confirmation: a 480x260 nine-patch frame, a character image, a
 * centred question, and two equal-sized buttons. The confirm button calls GMessage.exit. The
 * cancel button plays a sound, balances the Util.pageAdd from initUI with Util.pageRemove, runs
 * and clears the optional close callback, and detaches the panel. setCloseRunnable must be called
 * before cancel is pressed for the callback to run.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

public class ExitPanel extends UIFill {
	
	private static ExitPanel exit;
	/**
	 * Optional callback run only when the panel is cancelled; it is cleared afterwards, so it must
	 * be set again before each showing.
	 */
	private Runnable closeRunnable;
	
	private ExitPanel(){}
	
	public static ExitPanel getExitPanel() {
		if (exit == null) {
			exit = new ExitPanel();
		}
		return exit;
	}
	
	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	@Override
	public void initUI() {
		super.initUI();
		
		Util.pageAdd();
	
		TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));
		NinePatch patch=NinePatchActor.creatNinePatch(ninePatchRegion,60,60,60,60);
		// With the 60-pixel borders fixed, the 480x260 box is centred on 424,240.
		NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, 480, 260);
		ninePatchActor.setPosition(424, 240, Align.center);
		addActor(ninePatchActor);
		
		FreeActor npc = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU094));
		npc.setPosition(145, 95);
		addActor(npc);
		
		BitmapFont bitmapFont = GameAssist.getBitmapFont1();
		GTextActor textActor = new GTextActor(bitmapFont);
		textActor.setColor(Color.BLUE);
		textActor.setSize(360, 20);	
		textActor.setAlignment(Align.center);
		textActor.setPosition(424, 195, Align.center);
		textActor.setText("是否确认退出游戏");
		addActor(textActor);
		
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		// The confirm button's size is recorded so the cancel button can be given the same size.
		float sw = sure.getWidth();
		float sh = sure.getHeight();
		sure.setName("sure");
		sure.setPosition(467, 270);
		addActor(sure);
		// Confirm has no tap-count check or sound. It calls GMessage.exit directly and never runs
		// closeRunnable.
		sure.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GMessage.exit();
			}
		});
		
		TouchButton cancel = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_QUXIAO1), Tools.getImage(PAK_ASSETS.IMG_QUXIAO2));
		cancel.setName("cancel");
		cancel.setSize(sw, sh);
		// Cancel at x 244 and confirm at x 467 sit side by side on the same row, y 270.
		cancel.setPosition(244, 270);
		addActor(cancel);
		cancel.addListener(closeListener);
	}

	private ClickListener closeListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Ignores repeat taps, so the page is removed and the callback runs only once.
			if (getTapCount() > 1) return;
			UISound.playButton();
			Util.pageRemove();
			if (closeRunnable != null) {
				closeRunnable.run();
			}
			// Nulled after use so that a later cancel does not run the old callback again.
			closeRunnable = null;
			remove();
		}
	};
	
	
	
	
	
	

}

/*
 * Shows a single shared announcement dialog. init clears any earlier children and rebuilds an
 * 848x480 group around a centred 652x389 panel. The panel holds a title, a SlideGrop of notice
 * images that the arrow buttons page through, a one-time reward button and a confirm button. The
 * reward button is visible only when MyTools reports isXiaoMi and the GamePreferences claim flag
 * is not yet set. Util.pageAdd in init pairs with Util.pageRemove in the confirm listener.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.util.GamePreferences;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.MyTools;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Util;
import com.zifeiyu.tools.Tools;

public class Bulletin extends Group{
	private static Bulletin bulletin;
	private Group panel ;
	
	private Bulletin(){
	}
	
	public void init() {
		// Removes the children of any earlier init, so calling init again does not stack a second
		// panel on the same instance.
		clear();
		setSize(848, 480);
		
		Util.pageAdd();
		
		int w = 652;
		int h = 389;
		panel = new Group();
		panel.setSize(w, h);	
		// The 652x389 panel is centred on 424,240, so its origin lands at 98,45.5.
		panel.setPosition(424, 240, Align.center);
		addActor(panel);
		
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(w,h);
		panel.addActor(ninePatchActor);
		
		TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAO003));
		title.setPosition(22, 17);
		panel.addActor(title);	
		
		final SlideGrop<TextureActor> slideGrop = new SlideGrop<TextureActor>();
		slideGrop.initUI();
		slideGrop.setSize(583 , 272);
		slideGrop.setSpacing(0);
		// In panel coordinates, x 326 is half of the panel's 652 width, so the slide area is
		// centred horizontally and lifted 34 pixels above the middle, at y 206.
		slideGrop.setPosition(326, 240-34, Align.center);
		
		TextureActor xiaoMiGongGao = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_XIAOMI01));
		final TextureButton lingQu = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_XIAOMI00));
		// The offset is taken from the image's coordinates as they are at this point, before it
		// goes into the slide group.
		lingQu.setPosition(xiaoMiGongGao.getX()+400, xiaoMiGongGao.getY()+280);
		// 小米公告优先
		if (MyTools.getIntance().isXiaoMi()) {
			slideGrop.add(xiaoMiGongGao);
		}
		slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG001)));
		slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG002)));
		
		panel.addActor(slideGrop);
		// The reward button goes into the panel after the slide group, not into the group itself,
		// so it draws above the pages and does not slide with them.
		panel.addActor(lingQu);
		// The button shows only if both checks pass: isXiaoMi must be true and the reward must not
		// have been claimed yet.
		if (!MyTools.getIntance().isXiaoMi() || GamePreferences.getIntance().isIsgonggaolingqu()) {
			lingQu.setVisible(false);
		}
		
		TextureButton left = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021),true, 1.1f);
		left.setPosition(0, 160);
		TextureButton right = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022),true, 1.1f);
		right.setPosition(617, 160);
		panel.addActor(left);
		panel.addActor(right);
		
		left.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				UISound.playButton();
				// The left arrow calls goRight, and the right arrow calls goLeft.
				slideGrop.goRight();
			};
		});
		right.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				UISound.playButton();
				slideGrop.goLeft();
			};
		});
		
		lingQu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				// 领取小米公告
				UISound.playButton();
				// Grants goods item 100, then stores the claim flag. On the next init the check
				// above sees the flag and hides the button.
				PayItem.executeGoods(100);
				GamePreferences.getIntance().setIsgonggaolingqu(true);
				lingQu.setVisible(false);
			}
		});
		
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_GONGGAO004), Tools.getImage(PAK_ASSETS.IMG_GONGGAO005));
		sure.setPosition(326, 378, Align.center);
		panel.addActor(sure);
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) return;
				UISound.playBack();
				// Balances the Util.pageAdd made in init before the dialog is detached.
				Util.pageRemove();
				remove();
			}
		});

		
	}
	
	
	/**
	 * Returns the shared instance; the caller must run init before adding it to a stage.
	 */
	public static Bulletin getBulletin() {
		if(bulletin == null){
			bulletin = new Bulletin();
		}
		return bulletin;
	}
	
	
}

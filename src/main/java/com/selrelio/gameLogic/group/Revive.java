/*
 * Builds a full-screen purchase popup and runs its payment flow. initUI lays out the panel and its
 * controls, choosing which ones appear and where from the value of GMessage.getMultiPag(). Every
 * buy-type control shares one click listener, which sends a GMessage request with code 4. Success
 * grants 5000 gold, saves wealth and removes the popup; cancel just removes it. Either way, the
 * NoticeInterface given to setNotice is told first. When PopUp.isTowMBSDK() is true, a cancelled
 * request is sent once more before giving up.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.MyTools;
import com.zifeiyu.tools.Tools;

public class Revive extends UIFill{

	/**
	 * Caller's callback, told of the outcome before the popup removes itself; when null, close and
	 * success only remove.
	 */
	private NoticeInterface notice;
	/**
	 * sendSuccess starts a code 4 request, and its inner handlers end in success() or close();
	 * those inner handlers are the only path that grants gold.
	 */
	private NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
		
		@Override
		public void sendSuccess() {
			GMessage.send(4, new NoticeInterface.NoticeAdapter() {

				@Override
				public void sendSuccess() {
					success();
				}

				@Override
				public void sendCancel() {
					// With this flag set, a first cancel gets one more identical request and a
					// second cancel closes for good, so at most two requests go out per click.
					if(PopUp.isTowMBSDK()){
						GMessage.send(4, new NoticeInterface.NoticeAdapter() {

							@Override
							public void sendSuccess() {
								success();
							}

							@Override
							public void sendCancel() {
								close();
							}
						});
					}else{
						close();
					}
				}
			});
		}

		@Override
		public void sendCancel() {
			close();
		}
	};
	
	@Override
	public void initUI() {
		super.initUI();
		GSound.playSound(PAK_ASSETS.SOUND_FUHUO);
		TextureActor panel = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_FUHUO));
		panel.setPosition(424, 220, Align.center);
		addActor(panel);
		
		ClickListener reviveListener = new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// getTapCount counts rapid repeat clicks; only the first of a quick series acts,
				// so a double tap does not start two payment requests.
				if(getTapCount() <= 1){
					UISound.playBuyButton();
					noticeInterface.sendSuccess();
				}
			}
			
		};
		
		ClickListener closeListener = new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount() <= 1){
					close();
				}
			}
			
		};
		
		TouchButton reviveButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_LIJILINGQU1), Tools.getImage(PAK_ASSETS.IMG_LIJILINGQU2));
		GameAssist.addButtonParticle(reviveButton);
		reviveButton.setPosition(515, 385);
		reviveButton.addListener(reviveListener);
		
		TouchButton cancel;
		TextureButton sure;
		
		// The same reviveListener is attached to buyButton, sure, reviveButton and the
		// screen-sized buyPanle, so whichever of these a layout shows starts the same payment.
		TouchButton buyButton = GameAssist.getBuyButton();
		buyButton.addListener(reviveListener);
		cancel = GameAssist.getCancel();
		cancel.addListener(closeListener);
		sure = GameAssist.getSureButton();
		sure.addListener(reviveListener);
		
		FreeActor bigImage = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_3YUAN));
		FreeActor smallImage = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_JINXU03));
		smallImage.getColor().a = 0.5f;
		// Sized to the whole 848 x 480 screen, so once added it catches a click anywhere not taken
		// by an actor above it.
		FreeGroup buyPanle = FreeGroup.group();
		buyPanle.setSize(848, 480);
		buyPanle.addListener(reviveListener);
		TextureButton colse = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CLOSE2), 1.1f);
		colse.addListener(closeListener);
		colse.setPosition(655, 135, Align.center);
		// Only 0, 1, 3 and 4 have their own layouts; any other value takes default, and actors
		// built above but not added here stay off screen.
		switch (GMessage.getMultiPag()) {
		case 0:
			bigImage.setPosition(480, 310);
			addActor(bigImage);
			
			buyButton.setPosition(230, 400);
			addActor(buyButton);
			
			cancel.setPosition(515, 400);
			addActor(cancel);
			break;
		case 1:
			addActor(buyPanle);
			
			colse.setRegion(Tools.getImage(PAK_ASSETS.IMG_CLOSE2));
			colse.setPosition(257, 135, Align.center);
			addActor(colse);
			
			smallImage.setRegion(Tools.getImage(PAK_ASSETS.IMG_JINXU03_R));
			smallImage.setPosition(424, 460, Align.center);
			addActor(smallImage);
			
			sure.setPosition(655, 135, Align.center);
			addActor(sure);
			
			addActor(reviveButton);
			break;
		case 3:
			addActor(buyPanle);
			
			colse.setRegion(Tools.getImage(PAK_ASSETS.IMG_CLOSE2));
			colse.setPosition(257, 135, Align.center);
			colse.setVisible(false);
			addActor(colse);
			
			smallImage.setRegion(Tools.getImage(PAK_ASSETS.IMG_JINXU03_R));
			smallImage.setPosition(424, 460, Align.center);
			addActor(smallImage);
			colse.addAction(Actions.delay(2, Actions.show()));
			
			sure.setPosition(655, 135, Align.center);
			addActor(sure);

			addActor(reviveButton);
			
			break;
		case 4:
			bigImage.setPosition(480, 310);
			addActor(bigImage);
			
			addActor(colse);
			
			// reviveButton is not shown in this layout; buyButton takes its spot at 515, 385.
			buyButton.setPosition(reviveButton.getX(),reviveButton.getY());
			addActor(buyButton);
			break;
		default:
			smallImage.setPosition(424, 460, Align.center);
			addActor(smallImage);
			
			addActor(colse);
			buyButton.setPosition(reviveButton.getX(),reviveButton.getY());
			addActor(buyButton);
			break;
		}
		// A second pass for case 3 only: one of reviveButton or buyButton is hidden and the other
		// is placed at 515, 400. The hint image region is matched to that choice.
		switch (GMessage.getMultiPag()) {
		case 3:
			if (MyTools.getIntance().isLingQu()){
				buyButton.setVisible(false);
				reviveButton.setPosition(515, 400);
				addActor(reviveButton);
				smallImage.setRegion(Tools.getImage(PAK_ASSETS.IMG_JINXU03_R));
			}else {
				reviveButton.setVisible(false);
				buyButton.setPosition(515, 400);
				addActor(buyButton);
				smallImage.setRegion(Tools.getImage(PAK_ASSETS.IMG_JINXU03));
			}
			// Hiding buyPanle turns off the screen-wide click area, leaving only the buttons to
			// start a payment.
			if (!MyTools.getIntance().isQuanPingKouFei()){
				buyPanle.setVisible(false);
			}
			break;

		default:
			break;
		}
		// price hint style depends on the price type
		if (!(GMessage.getMultiPag() == 0 || GMessage.getMultiPag() == 4)){
			if (MyTools.getIntance().getPriceType() == 0){
				smallImage.setColor(new Color(0xFFFFF0FF));
				smallImage.getColor().a= 0.5f;
			}else if (MyTools.getIntance().getPriceType() == 1){
				smallImage.setColor(new Color(0xFFFF00FF));
				smallImage.getColor().a= 1;
			}else if (MyTools.getIntance().getPriceType() == 2){
				smallImage.setVisible(false);
				GTextActor priceText = new GTextActor(GameAssist.getBitmapFont1());
				addActor(priceText);
				priceText.setSize(93, 20);
				priceText.setText("仅需8元");
				priceText.setAlignment(Align.center);
				// panel was centred on 424, 220, so getX and getY give its lower-left corner and
				// the label sits 172, 300 from there.
				priceText.setPosition(panel.getX()+172, panel.getY()+300);
			}
		}
		
		
		
	}

	private void close(){
		if(notice != null){
			notice.sendCancel();
		}
		remove();
	}
	
	/**
	 * The callback hears of success first; then 5000 gold is added and written to storage, and
	 * only then is the popup removed.
	 */
	private void success(){
		if(notice != null){
			notice.sendSuccess();
		}
		WealthGroup.getWealthGroup().addGoldNum(5000);
		GameData.writeWealth();
		remove();
	}
	
	public void setNotice(NoticeInterface notice) {
		this.notice = notice;
	}
}

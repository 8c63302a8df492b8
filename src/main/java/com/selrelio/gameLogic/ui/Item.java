/*
 * A scene2d group draws one row of a six-row reward list, chosen by id 0 to 5, with a background
 * image, a claim button and a status label. refresh reads that row's saved claimed flag and the
 * selected level index to decide whether the button or the label is shown. Clicking the button
 * builds the row's goods, which also saves the claimed flag, passes them to PayItem, then swaps
 * the button for a claimed label.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.GamePreferences;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.PayItem;
import com.zifeiyu.tools.Tools;

class Item extends Group {
	
	/**
	 * Indexed by id, so an id outside 0 to 5 throws in the constructor.
	 */
	int[] imageindex = { PAK_ASSETS.IMG_XIAOMI03, PAK_ASSETS.IMG_XIAOMI06, PAK_ASSETS.IMG_XIAOMI07, PAK_ASSETS.IMG_XIAOMI08, PAK_ASSETS.IMG_XIAOMI09, PAK_ASSETS.IMG_XIAOMI10 };
	
	int id;
	TextureActor beijin;
	GroupButton anniu;
	GTextActor noReceive;
	
	public Item(int id) {
		this.id = id;
		beijin = new TextureActor(Tools.getImage(imageindex[id]));
		anniu = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_XIAOMI02));
		// The label starts as "未完成" (not completed) and stays visible until refresh or a click
		// hides or retexts it.
		noReceive = Recharge.creatText("未完成");
		addActor(beijin);
		addActor(anniu);
		addActor(noReceive);
		
		// Rows stack 65 pixels apart; for id 2 the background sits at y 136, the button at 154 and
		// the label at 156.
		beijin.setPosition(4, id * 65+6);
		anniu.setPosition(230, id * 65+24);
		noReceive.setPosition(218, id * 65+26);
		
		anniu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A quick second tap counts as tap 2 and is ignored, so one burst of taps claims
				// once.
				if (getTapCount() <= 1) {
					UISound.playBuyButton();
					// getGoods saves the claimed flag before the goods are handed over.
					PayItem.executeGoods(getGoods(getId()));
					GameAssist.tip("领取成功");
					anniu.setVisible(false);
					noReceive.setText("已领取");
					noReceive.setVisible(true);
				}
			}
		});
	}
	
	/**
	 * refresh only hides actors or changes text and never makes one visible again. When unclaimed,
	 * the button stays only if the level index exceeds the row's threshold (1, 3, 8, 15, 22, 30);
	 * for id 1 at index 3, 3 is not above 3, so the button hides and "not completed" remains.
	 */
	public void refresh(){
		if(id == 0){
			if (GamePreferences.getIntance().isIsxiaomihuodong0()) {
				anniu.setVisible(false);
				noReceive.setText("已领取");
			}else{
				if (SelectInfo.getSelectSimpleIndex() > 1) {
					noReceive.setVisible(false);
				}else{
					anniu.setVisible(false);
				}
			}
		}
		
		if(id == 1){
			if (GamePreferences.getIntance().isIsxiaomihuodong1()) {
				anniu.setVisible(false);
				noReceive.setText("已领取");
			}else{
				if (SelectInfo.getSelectSimpleIndex() > 3) {
					noReceive.setVisible(false);
				}else{
					anniu.setVisible(false);
				}
			}
		}
		
		if(id == 2){
			if (GamePreferences.getIntance().isIsxiaomihuodong2()) {
				anniu.setVisible(false);
				noReceive.setText("已领取");
			}else{
				if (SelectInfo.getSelectSimpleIndex() > 8) {
					noReceive.setVisible(false);
				}else{
					anniu.setVisible(false);
				}
			}
		}
		
		if(id == 3){
			if (GamePreferences.getIntance().isIsxiaomihuodong3()) {
				anniu.setVisible(false);
				noReceive.setText("已领取");
			}else{
				if (SelectInfo.getSelectSimpleIndex() > 15) {
					noReceive.setVisible(false);
				}else{
					anniu.setVisible(false);
				}
			}
		}
		
		if(id == 4){
			if (GamePreferences.getIntance().isIsxiaomihuodong4()) {
				anniu.setVisible(false);
				noReceive.setText("已领取");
			}else{
				if (SelectInfo.getSelectSimpleIndex() > 22) {
					noReceive.setVisible(false);
				}else{
					anniu.setVisible(false);
				}
			}
		}
		
		if(id == 5){
			if (GamePreferences.getIntance().isIsxiaomihuodong5()) {
				anniu.setVisible(false);
				noReceive.setText("已领取");
			}else{
				if (SelectInfo.getSelectSimpleIndex() > 30) {
					noReceive.setVisible(false);
				}else{
					anniu.setVisible(false);
				}
			}
		}
	}
	private int getId() {
		return id;
	}
	
	/**
	 * Cases 0 to 5 give identical goods and differ only in which flag they save; any other id
	 * returns an empty Goods and saves nothing.
	 */
	private Goods getGoods(int id) {
		Goods goods = new Goods();
		
		switch (id) {
		case 0:		
			goods.consumeX = 100;
			goods.expBookC = 1;
			goods.diamond = 20;
			GamePreferences.getIntance().setIsxiaomihuodong0(true);
			break;
		case 1:
			goods.consumeX = 100;
			goods.expBookC = 1;
			goods.diamond = 20;
			GamePreferences.getIntance().setIsxiaomihuodong1(true);
			break;
		case 2:
			goods.consumeX = 100;
			goods.expBookC = 1;
			goods.diamond = 20;
			GamePreferences.getIntance().setIsxiaomihuodong2(true);
			break;
		case 3:
			goods.consumeX = 100;
			goods.expBookC = 1;
			goods.diamond = 20;
			GamePreferences.getIntance().setIsxiaomihuodong3(true);
			break;
		case 4:
			goods.consumeX = 100;
			goods.expBookC = 1;
			goods.diamond = 20;
			GamePreferences.getIntance().setIsxiaomihuodong4(true);
			break;
		case 5:
			goods.consumeX = 100;
			goods.expBookC = 1;
			goods.diamond = 20;
			GamePreferences.getIntance().setIsxiaomihuodong5(true);
			break;			
		default:
			break;
		}
		return goods;
	}
}

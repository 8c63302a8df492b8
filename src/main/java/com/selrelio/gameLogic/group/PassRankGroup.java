package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.gameLogic.ui.GameSuccess;

/**
 * 通关礼包: the offer after a win in the isD build (GameSuccess.isLuck is 1 while it shows); once
 * it is closed or paid the game goes back to the menu.
 */
public class PassRankGroup extends Group {

	public PassRankGroup() {
		setSize(848, 480);
		ReceiveGroup.showGif(new Runnable() {
			@Override
			public void run() {
				GameSuccess.gotoGame();
			}
		}, this, PopUp.ChoiceGift());
	}
}

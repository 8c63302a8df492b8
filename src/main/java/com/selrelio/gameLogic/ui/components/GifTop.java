/*
 * Builds a 260×80 strip of three gift buttons at x 0, 80 and 160, each with a particle effect.
 * Tapping a button plays a sound, gets a Receive from a PopUp factory and passes it to
 * ReceiveGroup.showGif. One shared instance comes from getGifTop, and initUI must run before it
 * shows anything. The first button starts hidden when Teaching.isGifBuy() is true.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class GifTop extends Group {

	/**
	 * Shared instance, created on the first getGifTop call; initUI replaces the three button
	 * fields each time it runs.
	 */
	private static GifTop gifTop;
	private GroupButton newbieGiftButton;
	private GroupButton limitedGiftButton;
	private GroupButton combatPowerGiftButton;

	public void initUI() {
		// Group.clear() removes earlier children, actions and listeners, so calling initUI again
		// does not stack buttons or listeners.
		clear();

		this.setSize(260, 80);

		newbieGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU015), 1.1f, 1);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1, newbieGiftButton);

		this.addActor(newbieGiftButton);

		limitedGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU011), 1.1f, 1);
		// Buttons sit 80 units apart at x 0, 80 and 160, which fits inside the 260 width.
		limitedGiftButton.setX(80);

		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1B, limitedGiftButton);
		this.addActor(limitedGiftButton);

		combatPowerGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU013), 1.1f, 1);
		combatPowerGiftButton.setX(160);
		GameParticle gameParticle = GameAssist.getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1A,
				combatPowerGiftButton.getWidth() / 2,
				combatPowerGiftButton.getHeight() / 2);
		// This button gets its particle by hand, centred on it and inserted at child index 0, so
		// it is drawn before the button image.
		combatPowerGiftButton.addActorAt(0, gameParticle);
		this.addActor(combatPowerGiftButton);

		newbieGiftButton.setVisible(!Teaching.isGifBuy());

		newbieGiftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A tap count above 1 is a rapid repeat tap; it is ignored so one burst of taps
				// opens the popup only once.
				if (getTapCount() > 1)
					return;
				UISound.playButton();
				// The Runnable given to the popup hides this button when it is run.
				Receive receive = PopUp.XinShouBaoXiang(new Runnable() {

					@Override
					public void run() {
						newbieGiftButton.setVisible(false);
					}
				});
				// showGif takes an array, so the single Receive is wrapped in a one-element array.
				ReceiveGroup.showGif(new Receive[] { receive });
			}
		});

		limitedGiftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				UISound.playButton();
				Receive receive = PopUp.XianShiDaBaoXiang();
				ReceiveGroup.showGif(new Receive[] { receive });
			}
		});

		combatPowerGiftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				UISound.playButton();
				Receive receive = PopUp.ZhanliChongCiLiBao();
				ReceiveGroup.showGif(new Receive[] { receive });
			}
		});
	}

	/**
	 * Lazily creates the shared instance; the constructor is private, so this is the only way to
	 * get one.
	 */
	public static GifTop getGifTop() {
		if (gifTop == null) {
			gifTop = new GifTop();
		}
		return gifTop;
	}

	private GifTop() {
		super();
	}
}

/*
 * Draws a 334×60 bar with a star progress meter out of 21 and three reward chests unlocked at 9,
 * 15 and 21 stars. update reads the chapter's star count and each chest's claim state from
 * SelectInfo. It then puts each chest in one of three states: wait (not reached yet), ok (reached,
 * shining and tappable) or end (already claimed). Tapping an ok chest fills the shared
 * RankRewardGroup for that chest and adds it to the ui layer.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.Particle.GameParticle;
import com.zifeiyu.tools.Tools;

public class RankReward extends Group {

	/**
	 * One chest. It accepts touches only in the ok state, and reports taps to its
	 * ClickCallListener.
	 */
	public class RewardIcon extends Group {
		private int index;
		private TextureActor giftActor;
		private ClickCallListener<RewardIcon> callListener;
		/**
		 * Starts as wait, so a new chest ignores touches until update sets its state.
		 */
		private Complete complete = Complete.wait;
		private GameParticle shine;

		private ClickListener clickListener = new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning false in the wait and end states means no scaling and no click.
				if (complete != Complete.ok)
					return false;
				RewardIcon.this.setScale(1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				RewardIcon.this.setScale(1.0f);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1 || callListener == null)
					return;
				callListener.clicked(RewardIcon.this);
			}
		};

		public void initUI(int i) {
			this.clear();
			index = i;

			// Chest images use consecutive ids from IMG_CHUANGGUAN020, and label images
			// consecutive ids from IMG_CHUANGGUAN024, each offset by the chest index 0 to 2.
			TextureRegion giftTexture = Tools.getImage(i + PAK_ASSETS.IMG_CHUANGGUAN020);
			setSize(giftTexture.getRegionWidth(), giftTexture.getRegionHeight());

			// A shine particle is created hidden at (24, 25), scaled to 0.22, and added before the
			// chest image.
			shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 10).create(24, 25);
			shine.scaleEffect(.22f, .22f);
			shine.setVisible(false);
			addActor(shine);

			giftActor = new TextureActor(giftTexture);
			addActor(giftActor);

			TextureActor targetActor = new TextureActor(Tools.getImage(i + PAK_ASSETS.IMG_CHUANGGUAN024));
			targetActor.setY(38);
			addActor(targetActor);

			addListener(clickListener);
		}

		public int getIndex() {
			return index;
		}

		/**
		 * Public entry used by RankRewardGroup to set a chest to end after its reward is claimed.
		 */
		public void setComplete(Complete complete) {
			this.complete = complete;
			update(complete);
		}

		private void update(Complete complete) {
			this.complete = complete;
			shine.setVisible(false);
			// The normal chest image is restored first, so a chest that goes back from end to
			// another state shows its own picture again.
			TextureRegion giftTexture = Tools.getImage(index + PAK_ASSETS.IMG_CHUANGGUAN020);
			giftActor.setRegion(giftTexture);
			switch (complete) {
			case ok:
				shine.setVisible(true);
				break;
			case end:
				giftActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN004));
				break;
			default:
				break;
			}
		}

		public void addClickCallListener(ClickCallListener<RewardIcon> listener) {
			this.callListener = listener;
		}
	}

	enum Complete {
		wait, ok, end;
	}

	private SelectInfo info;

	private GProgressActor starProgress;
	private Array<RewardIcon> rewards = new Array<RewardIcon>(3);
	/**
	 * Chest i unlocks at i × NUM_I + NUM_MIN stars: 9, 15 and 21. NUM_MAX equals the last
	 * threshold, so the bar is full when the third chest unlocks.
	 */
	private final int NUM_MAX = 21;
	private final int NUM_MIN = 9;
	private final int NUM_I = 6;
	private int chapterIndex;
	private boolean simple;

	public void initUI() {
		clear();
		setSize(334, 60);

		TextureRegion bgTexture = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN005);
		TextureRegion fgTexture = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN006);
		starProgress = new GProgressActor(bgTexture, fgTexture);
		starProgress.setY(23);
		starProgress.setMax(NUM_MAX);

		addActor(starProgress);

		for (int i = 0; i < 3; i++) {
			RewardIcon rewardIcon = new RewardIcon();
			rewardIcon.initUI(i);

			// Chests are centred at x 132, 221 and 310 and bottom-aligned.
			rewardIcon.setPosition((i * 89) + 132, 0, Align.center | Align.bottom);
			rewardIcon.setOrigin(Align.center);

			rewardIcon.addClickCallListener(new ClickCallListener<RewardIcon>() {
				public void clicked(RewardIcon object) {
					UISound.playButton();
					RankRewardGroup tempRankRewardGroup = RankRewardGroup
							.getRankRewardGroup();
					// chapterIndex and simple are read when the tap happens, so they are the
					// values from the latest update call.
					tempRankRewardGroup.initUI(object, chapterIndex, simple);
					GameStage.addToLayer(GameLayer.ui, tempRankRewardGroup);
					Gdx.app.error("GDX",
							"RankReward.initUI().new ClickCallListener() {...}.clicked()");
				}
			});
			addActor(rewardIcon);
			rewards.add(rewardIcon);
		}
	}

	public void update(int ch, boolean simple) {
		this.simple = simple;
		chapterIndex = ch;
		// SelectInfo is fetched once and cached, and must be present before starNum is read.
		resetSelectInof();
		int starNum = info.starNum(chapterIndex, simple);
		starProgress.setMax(NUM_MAX);// 最大宝箱星级
		starProgress.setProgress(starNum);

		for (int i = 0; i < rewards.size; i++) {
			Complete comple = Complete.wait;
			// For example, with 16 stars chest 0 (9) and chest 1 (15) become ok, and chest 2 (21)
			// stays wait. A reached chest whose reward state is 1 becomes end.
			if (starNum >= (i * NUM_I) + NUM_MIN) {
				comple = Complete.ok;
				if (info.getRewardState(chapterIndex, i, simple) == 1) {
					comple = Complete.end;
				}
			}
			RewardIcon rewardIcon = rewards.get(i);
			rewardIcon.update(comple);
		}
	}

	void resetSelectInof() {
		if (info == null) {
			info = GameData.getSelectInfo();
		}
	}
}

/*
 * Shows a 480×316 popup for one chest: the star target, the reward read from task config 2, a
 * claim button and a close button. initUI rebuilds the popup for a given chest, chapter and simple
 * flag. Claiming credits gold or diamonds to WealthGroup, records the claim in SelectInfo, marks
 * the chest as end, removes the popup and writes the saved data. One instance is shared through
 * getRankRewardGroup.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.config.TaskConfig;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

public class RankRewardGroup extends UIFill {

	private static RankRewardGroup rankRewardGroup;
	private Group group;

	public void initUI(final RankReward.RewardIcon rewardIcon,
			final int chpater, final boolean simple) {
		// Runs the base UIFill setup first, then builds a new 480×316 panel centred at (424, 240).
		super.initUI();

		group = new Group();
		this.group.setSize(480, 316);
		group.setPosition(424, 240, Align.center);
		this.addActor(group);

		final int child = rewardIcon.getIndex();// 从0开始

		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(480, 316);
		group.addActor(ninePatchActor);
		// 片花朵
		TextureActor titleBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI001));
		titleBg.setName("titleBg");
		titleBg.setPosition(21, 15);
		group.addActor(titleBg);
		// 花朵里的东东
		TextureActor titleName = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI002));
		titleName.setName("titleName");
		titleName.setPosition(162, 19);
		group.addActor(titleName);

		// 星星
		TextureActor starActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI003));
		starActor.setName("starActor");
		starActor.setPosition(175, 99);
		group.addActor(starActor);

		// 星星旁的数字
		int tagNum = (child * 6) + 9;// 计算出星永
		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JIANGLI005), "x"
				+ tagNum, "x", -1, (byte) 0);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setName("numSprite");
		numSprite.setPosition(230, 106);
		group.addActor(numSprite);

		// 分割线
		TextureActor line = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI011));
		line.setName("line");
		// Y values written as 316 minus an offset count down from the panel's top edge; here 316 −
		// 162 puts the line's centre at y 154.
		line.setPosition(240, 316 - 162, Align.center);
		group.addActor(line);

		// 奖励
		TextureActor reward = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI004));
		reward.setName("reward");
		reward.setPosition(130, 174);
		group.addActor(reward);

		Array<DefaultData> datas;
		int what;
		int value;
		TaskConfig taskConfig = EntityData.getTaskconfig(2);
		// Task ids are 1-based; for example, chapter 0, chest 2 looks up getTask(1, 3).
		datas = taskConfig.getTask(1 + chpater, 1 + child).getData();
		DefaultData defaultData;
		// Only the first entry is read. Its what and intValue are copied before the entry is freed
		// and the array is cleared.
		defaultData = datas.get(0);
		what = defaultData.what;
		value = defaultData.intValue;
		defaultData.free();
		datas.clear();

		// A what of 0 picks IMG_JIANGLI007; any other value picks IMG_JIANGLI008.
		TextureActor icon = new TextureActor(Tools.getImage(what == 0 ? PAK_ASSETS.IMG_JIANGLI007 : PAK_ASSETS.IMG_JIANGLI008));
		icon.setName("icon");
		icon.setPosition(215, 316 - 147);
		group.addActor(icon);

		// 数字
		GNumSprite number = new GNumSprite(Tools.getImage(PAK_ASSETS.IMG_JIANGLI006), "x" + value,
				"x", -2, 0);
		number.setName("number");
		number.setWidth(number.getWidth());
		number.setPosition(260, 174);
		group.addActor(number);

		TouchButton getButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JIANGLI009),
				Tools.getImage(PAK_ASSETS.IMG_JIANGLI010));
		getButton.setName("getButton");
		getButton.setPosition(240, 316 - 67, Align.center);
		group.addActor(getButton);

		// Copied into final locals so the anonymous listener can use them.
		final int rewardType = what;
		final int rewardValue = value;
		getButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;

				UISound.playButton();
				// 领取奖励
				switch (rewardType) {
				case 0:// 金币
					WealthGroup.getWealthGroup().addGoldNum(rewardValue);
					break;
				case 1:
					WealthGroup.getWealthGroup().addDiamondNum(rewardValue);
					break;
				}

				// The claim is recorded and the chest set to end before the data is written, so
				// the saved state includes it.
				GameData.getSelectInfo().setRewardState(chpater, child, simple);
				rewardIcon.setComplete(RankReward.Complete.end);

				// Removing the popup detaches the shared instance; the next initUI builds it again
				// from scratch.
				RankRewardGroup.this.remove();
				GameData.writeWealth();
				GameData.writeFreeData();
			}
		});

		// 关闭按钮
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(440, 0);
		group.addActor(close);

		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Closing without claiming leaves the reward state unchanged, so the chest stays
				// ok.
				RankRewardGroup.this.remove();
			}
		});
		this.addActor(group);

	}

	/**
	 * Lazily creates the shared popup; the constructor is private, so this is the only way to get
	 * one.
	 */
	public static RankRewardGroup getRankRewardGroup() {
		if (rankRewardGroup == null) {
			rankRewardGroup = new RankRewardGroup();
		}
		return rankRewardGroup;
	}

	private RankRewardGroup() {
		super();
	}

}

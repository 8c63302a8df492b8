/*
 * A single shared top bar with three counters that mirror Wealth. intiUI builds them and fills
 * them at once. After that, each act compares the cached counts with Wealth and rewrites a sprite
 * only when its count differs. addGoldNum and addDiamondNum change Wealth, so the bar picks up the
 * change on the next frame.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Wealth;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * 财富栏: gold, diamond and crystal counters along the top. The counters follow Wealth every
 * frame, so a change made anywhere shows; addGoldNum and addDiamondNum change Wealth itself.
 */
public class WealthGroup extends Group {

    private static WealthGroup wealthGroup;

    private GNumSprite goldNum, diamondNum, consumeXNum;
    /**
     * These are the last counts written to the sprites. intiUI resets them to -1 before act(0), so
     * the new sprites are filled from Wealth and do not keep the cached counts.
     */
    private int gold = -1, diamond = -1, consumeX = -1;

    private WealthGroup() {
    }

    public static WealthGroup getWealthGroup() {
        if (wealthGroup == null) {
            wealthGroup = new WealthGroup();
        }
        return wealthGroup;
    }

    public void intiUI() {
        // Old counters are removed first, so calling intiUI again does not stack a second row.
        clear();
        gold = diamond = consumeX = -1;
        // The three counters sit 160 apart, at x 0, 160 and 320, inside the 480-wide bar.
        goldNum = addCounter(PAK_ASSETS.IMG_ZHU001, 0);
        diamondNum = addCounter(PAK_ASSETS.IMG_ZHU002, 160);
        consumeXNum = addCounter(PAK_ASSETS.IMG_ZHU003, 320);
        setSize(480, 40);
        // This fills the numbers at once, so the first frame does not draw empty sprites.
        act(0);
    }

    private GNumSprite addCounter(int iconId, float x) {
        GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU004), 0, -2, (byte) 0);
        AddWealth addWealth = new AddWealth(Tools.getImage(iconId), numSprite, 33);
        addWealth.setX(x);
        addActor(addWealth);
        return numSprite;
    }

    /** 增加金币, negative to spend. */
    public void addGoldNum(int num) {
        GameData.getWealth().addGold(num);
    }

    /** 增加钻石, negative to spend. */
    public void addDiamondNum(int num) {
        GameData.getWealth().addDiamond(num);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        Wealth wealth = GameData.getWealth();
        // setNum runs only on a change, so an unchanged counter is not rebuilt every frame.
        if (gold != wealth.getGold()) {
            gold = wealth.getGold();
            goldNum.setNum(gold);
        }
        if (diamond != wealth.getDiamond()) {
            diamond = wealth.getDiamond();
            diamondNum.setNum(diamond);
        }
        if (consumeX != wealth.getConsumeX()) {
            consumeX = wealth.getConsumeX();
            consumeXNum.setNum(consumeX);
        }
    }

    /** 一项财富: its icon with the number numX to the right of the icon's left edge. */
    public class AddWealth extends Group {

        public AddWealth(TextureRegion icon, GNumSprite num, int numX) {
            TextureActor iconActor = new TextureActor(icon);
            addActor(iconActor);
            // The number is centred on the icon. For an icon 40 high and a number 20 high, y is
            // (40 - 20) / 2 = 10. The group is numX plus the number's width wide.
            num.setPosition(numX, (iconActor.getHeight() - num.getHeight()) / 2);
            addActor(num);
            setSize(numX + num.getWidth(), iconActor.getHeight());
        }
    }
}

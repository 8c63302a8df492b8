package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.listener.ClickCallListener;

/**
 * 章节页: the seven level icons of one chapter of one mode, on a winding path.
 */
public class SelectChapter extends Group {

    public static final int CHILD_NUM = 7;

    /** Lower-left corners of the 110x110 icons, left to right on the page. */
    private static final int[][] ICON_POSITION = { { 70, 140 }, { 170, 50 }, { 270, 140 }, { 370, 50 },
            { 470, 140 }, { 570, 50 }, { 670, 140 } };

    private static final Vector2 center = new Vector2();

    private int chapter;
    private boolean simple;
    private Array<RankIcon> icons = new Array<RankIcon>(CHILD_NUM);

    /** 两点连线的中点, where a line image between two dots is centred. */
    public static Vector2 calculate(float x1, float y1, float x2, float y2) {
        return center.set((x1 + x2) / 2, (y1 + y2) / 2);
    }

    public SelectChapter(int chapter, boolean simple, ClickCallListener<RankIcon> listener) {
        this.chapter = chapter;
        this.simple = simple;
        setSize(848, 300);
        for (int i = 0; i < CHILD_NUM; i++) {
            int rank = chapter * CHILD_NUM + i;
            RankIcon icon = new RankIcon();
            icon.initIcon(simple, isOpen(rank), isCurrent(rank), starNum(rank), i + 1);
            icon.setPosition(ICON_POSITION[i][0], ICON_POSITION[i][1]);
            icon.addClickCallListener(listener);
            addActor(icon);
            icons.add(icon);
        }
    }

    /** Brings the icons up to the saved progress and puts the shared particle on the current one. */
    public void update() {
        for (int i = 0; i < CHILD_NUM; i++) {
            int rank = chapter * CHILD_NUM + i;
            RankIcon icon = icons.get(i);
            icon.update(isOpen(rank), isCurrent(rank), starNum(rank));
            if (isCurrent(rank)) {
                icon.updateCurrent();
            }
        }
    }

    /** 关卡序号 of an icon of this page. */
    public int getRank(RankIcon icon) {
        return chapter * CHILD_NUM + icon.getChildIndex() - 1;
    }

    private boolean isOpen(int rank) {
        return rank <= SelectInfo.getSelectIndex(simple);
    }

    private boolean isCurrent(int rank) {
        return rank == SelectInfo.getSelectIndex(simple);
    }

    private int starNum(int rank) {
        return SelectInfo.info().getStarNum(rank, simple);
    }
}

package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.ui.RoleUI;

/**
 * 章节滑动: the chapter pages of one mode side by side. A picked level opens RoleUI with the
 * go-battle button.
 */
public class SlideRank extends Group implements SwipeListener.Pager {

    public interface SelectListener {
        /** leftIndex and rightIndex are the first and last chapter that can be shown. */
        void change(boolean simple, int index, int leftIndex, int rightIndex);
    }

    public static final int CHAPTER_NUM = 6;
    private static final float PAGE_WIDTH = 848;
    /** A drag longer than this turns the page. */
    private static final float SWIPE = 60;

    private boolean simple;
    private int index;
    private Group content;
    private Array<SelectChapter> chapters = new Array<SelectChapter>(CHAPTER_NUM);
    private SelectListener selectListener;

    private ClickCallListener<RankIcon> iconListener = new ClickCallListener<RankIcon>() {
        @Override
        public void clicked(RankIcon icon) {
            UISound.playButton();
            RoleUI roleUI = RoleUI.getRoleUI();
            roleUI.showGoBattle(chapters.get(index).getRank(icon), simple ? 1 : 0);
            roleUI.setClose(null);
            roleUI.initUI();
            GameStage.addActor(roleUI, GameLayer.sprite);
        }
    };

    public void initUI(boolean simple) {
        this.simple = simple;
        setSize(PAGE_WIDTH, 300);
        content = new Group();
        addActor(content);
        for (int i = 0; i < CHAPTER_NUM; i++) {
            SelectChapter chapter = new SelectChapter(i, simple, iconListener);
            chapter.setX(i * PAGE_WIDTH);
            content.addActor(chapter);
            chapters.add(chapter);
        }
        addListener(new SwipeListener(SWIPE, this));
    }

    public void addSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Jumps to a chapter, as far as the opened ones go, and refreshes its icons. */
    public void setIndex(int chapter) {
        index = Math.max(0, Math.min(chapter, getRightIndex()));
        content.clearActions();
        content.setX(-index * PAGE_WIDTH);
        change();
    }

    /** 下一章 */
    public void goLeft() {
        if (index < getRightIndex()) {
            move(index + 1);
        }
    }

    /** 上一章 */
    public void goRight() {
        if (index > 0) {
            move(index - 1);
        }
    }

    private void move(int chapter) {
        index = chapter;
        content.clearActions();
        content.addAction(Actions.moveTo(-index * PAGE_WIDTH, 0, 0.3f, Interpolation.pow2Out));
        change();
    }

    private void change() {
        chapters.get(index).update();
        if (selectListener != null) {
            selectListener.change(simple, index, 0, getRightIndex());
        }
    }

    /** The chapter of the next level to play; it reaches 6 once every level is cleared. */
    private int getRightIndex() {
        return Math.min(SelectInfo.getSelectChapter(simple), CHAPTER_NUM - 1);
    }
}

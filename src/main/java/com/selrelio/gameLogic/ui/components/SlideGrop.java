package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.listener.ClickCallListener;

/**
 * 滑动组件: items in a row of which one shows at a time, clipped to the group's size. goLeft
 * brings the next item in from the right, goRight the one before; both wrap, and a swipe does the
 * same.
 */
public class SlideGrop<T extends Actor> extends Group implements SwipeListener.Pager {

    /** A drag longer than this turns to the next item. */
    private static final float SWIPE = 50;

    private Group content;
    private Array<T> items = new Array<T>();
    private float spacing;
    private int selectedIndex;
    private ClickCallListener<T> callListener;

    public void initUI() {
        content = new Group();
        addActor(content);
        addListener(new SwipeListener(SWIPE, this));
    }

    public void add(T item) {
        // Without a size of its own the group takes the size of its first item.
        if (items.size == 0 && getWidth() == 0 && getHeight() == 0) {
            setSize(item.getWidth(), item.getHeight());
        }
        items.add(item);
        content.addActor(item);
        layoutItems();
    }

    public void add(Array<T> items) {
        for (T item : items) {
            add(item);
        }
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        layoutItems();
    }

    @Override
    protected void sizeChanged() {
        layoutItems();
    }

    private void layoutItems() {
        for (int i = 0; i < items.size; i++) {
            T item = items.get(i);
            item.setPosition(i * getStep() + (getWidth() - item.getWidth()) / 2, (getHeight() - item.getHeight()) / 2);
        }
        content.clearActions();
        content.setX(-selectedIndex * getStep());
    }

    private float getStep() {
        return getWidth() + spacing;
    }

    public void setCallListener(ClickCallListener<T> callListener) {
        this.callListener = callListener;
    }

    public void setSelectedIndex(int index) {
        setSelectedIndex(index, true);
    }

    /** Shows the item at once; with notify the listener hears of it even when it is the same. */
    public void setSelectedIndex(int index, boolean notify) {
        selectedIndex = index;
        content.clearActions();
        content.setX(-selectedIndex * getStep());
        if (notify) {
            notifySelected();
        }
    }

    public void goLeft() {
        move((selectedIndex + 1) % items.size);
    }

    public void goRight() {
        move((selectedIndex - 1 + items.size) % items.size);
    }

    private void move(int index) {
        selectedIndex = index;
        content.clearActions();
        content.addAction(Actions.moveTo(-selectedIndex * getStep(), 0, 0.3f, Interpolation.pow2Out));
        notifySelected();
    }

    private void notifySelected() {
        if (callListener != null) {
            callListener.clicked(items.get(selectedIndex));
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Items slid out of the window take no touches.
        if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight())
            return null;
        return super.hit(x, y, touchable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.flush();
        if (clipBegin()) {
            super.draw(batch, parentAlpha);
            batch.flush();
            clipEnd();
        }
    }
}

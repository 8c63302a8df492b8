package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.listener.ClickCallListener;

/**
 * 旋转选择: items on a flat ring seen from the front, the selected one in the middle and largest.
 * A tapped item turns to the front and is reported; setIndex turns without a report.
 */
public class SlideRound<T extends Actor> extends Group {

    private static final float TURN_TIME = 0.3f;

    /** Width and height of the ring the item centres run on. */
    private float ringWidth, ringHeight;
    private Array<T> items = new Array<T>();
    private int index;
    private ClickCallListener<T> callListener;
    private Rectangle clip;
    private boolean click;

    public SlideRound(float ringWidth, float ringHeight) {
        this.ringWidth = ringWidth;
        this.ringHeight = ringHeight;
        setSize(ringWidth, ringHeight);
    }

    public void add(Array<T> items) {
        for (final T item : items) {
            this.items.add(item);
            addActor(item);
            item.setOrigin(Align.center);
            item.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (getTapCount() > 1 || click)
                        return;
                    turn(SlideRound.this.items.indexOf(item, true), TURN_TIME);
                    click = true;
                    addAction(Actions.delay(TURN_TIME, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            click = false;
                        }
                    })));
                    if (callListener != null) {
                        callListener.clicked(item);
                    }
                }
            });
        }
    }

    public void initUI() {
        turn(index, 0);
    }

    public void setCallListener(ClickCallListener<T> callListener) {
        this.callListener = callListener;
    }

    public void setIndex(int index) {
        turn(index, TURN_TIME);
    }

    /** True while the ring turns after a tap. */
    public boolean isClick() {
        return click;
    }

    public void setClip(float x, float y, float width, float height) {
        clip = new Rectangle(x, y, width, height);
    }

    private void turn(int index, float time) {
        this.index = index;
        int n = items.size;
        for (int i = 0; i < n; i++) {
            T item = items.get(i);
            float angle = MathUtils.PI2 * (i - index) / n;
            float depth = (1 + MathUtils.cos(angle)) / 2;
            float x = getWidth() / 2 + (ringWidth - item.getWidth()) / 2 * MathUtils.sin(angle);
            // y grows downwards, so the back of the ring sits higher up.
            float y = getHeight() / 2 + ringHeight / 4 * (depth - 1);
            float scale = 0.6f + 0.4f * depth;
            item.clearActions();
            item.addAction(Actions.parallel(Actions.moveToAligned(x, y, Align.center, time),
                    Actions.scaleTo(scale, scale, time)));
        }
        // Items nearer the front draw later: the back pair first, the front item last.
        for (int k = n / 2; k >= 0; k--) {
            items.get((index + k) % n).toFront();
            items.get((index - k + n) % n).toFront();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (clip == null) {
            super.draw(batch, parentAlpha);
            return;
        }
        batch.flush();
        if (clipBegin(getX() + clip.x, getY() + clip.y, clip.width, clip.height)) {
            super.draw(batch, parentAlpha);
            batch.flush();
            clipEnd();
        }
    }
}

package com.selrelio.tools;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Developer ruler: a cross of two lines through a point, ticked every 10 px (longer every 50),
 * with the point's coordinates beside it. The keypad digits move the point by one pixel (8 up,
 * 2 down, 4 left, 6 right; 0 switches the step between 1 and 10 px) and print it.
 */
public class Rule extends Actor {

	private static final int REACH = 3000;
	private Texture white;
	private BitmapFont font;
	private int step = 1;

	public Rule() {
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		white = new Texture(pixmap);
		pixmap.dispose();
		font = new BitmapFont(true);
		setColor(Color.RED);
	}

	public void setShowPostion(int x, int y) {
		setPosition(x, y);
	}

	public void setKeyDown(int keycode) {
		switch (keycode) {
		case Keys.NUM_0:
			step = step == 1 ? 10 : 1;
			return;
		case Keys.NUM_8:
			moveBy(0, -step);
			break;
		case Keys.NUM_2:
			moveBy(0, step);
			break;
		case Keys.NUM_4:
			moveBy(-step, 0);
			break;
		case Keys.NUM_6:
			moveBy(step, 0);
			break;
		default:
			return;
		}
		System.out.println("Rule " + (int) getX() + "," + (int) getY());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float old = batch.getPackedColor();
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX(), y = getY();
		batch.draw(white, x - REACH, y, REACH * 2, 1);
		batch.draw(white, x, y - REACH, 1, REACH * 2);
		for (int d = -REACH; d <= REACH; d += 10) {
			int len = d % 50 == 0 ? 8 : 4;
			batch.draw(white, x + d, y - len, 1, len * 2);
			batch.draw(white, x - len, y + d, len * 2, 1);
		}
		batch.setPackedColor(old);
		font.setColor(c);
		font.draw(batch, (int) x + "," + (int) y, x + 4, y + 4);
	}
}

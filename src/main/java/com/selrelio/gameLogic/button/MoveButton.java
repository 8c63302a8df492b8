package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.gameLogic.listener.DirButtonListener;

/**
 * The direction pad: a left and a right arrow side by side. A touch left of the right arrow means
 * left (-1), otherwise right (1). The down image covers the arrow being pressed. Pressing the
 * same direction again within DOUBLE_TIME seconds of the last press reports a double direction.
 */
public class MoveButton extends Group {

	private static final float DOUBLE_TIME = 0.3f;

	private final TextureActor right;
	private final TextureActor down;
	private DirButtonListener listener;
	private int pointer = -1;
	private int dir;
	private int lastDir;
	private float lastX, lastY;
	private float time;
	private float lastTime = -1;

	public MoveButton(TextureRegion left, TextureRegion right, TextureRegion down) {
		TextureActor leftActor = new TextureActor(left);
		this.right = new TextureActor(right);
		this.right.setX(leftActor.getWidth());
		this.down = new TextureActor(down);
		this.down.setVisible(false);
		addActor(leftActor);
		addActor(this.right);
		addActor(this.down);
		setSize(leftActor.getWidth() + this.right.getWidth(),
				Math.max(leftActor.getHeight(), this.right.getHeight()));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (MoveButton.this.pointer != -1) {
					return false;
				}
				MoveButton.this.pointer = pointer;
				int d = dirAt(x);
				boolean twice = d == lastDir && lastTime >= 0 && time - lastTime <= DOUBLE_TIME;
				lastDir = d;
				lastTime = time;
				press(d, x, y);
				if (listener != null) {
					if (twice) {
						listener.doubleDirection(event, x, y, d);
					} else {
						listener.direction(event, x, y, d);
					}
				}
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (pointer != MoveButton.this.pointer) {
					return;
				}
				int d = dirAt(x);
				lastX = x;
				lastY = y;
				if (d != dir) {
					press(d, x, y);
					if (listener != null) {
						listener.direction(event, x, y, d);
					}
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer != MoveButton.this.pointer) {
					return;
				}
				release();
				if (listener != null) {
					listener.stop(event, x, y);
				}
			}
		});
	}

	private int dirAt(float x) {
		return x < right.getX() ? -1 : 1;
	}

	private void press(int d, float x, float y) {
		dir = d;
		lastX = x;
		lastY = y;
		down.setPosition(d < 0 ? 0 : right.getX(), 0);
		down.setVisible(true);
	}

	private void release() {
		pointer = -1;
		dir = 0;
		down.setVisible(false);
	}

	@Override
	public void act(float delta) {
		time += delta;
		super.act(delta);
	}

	public void setButtonListener(DirButtonListener listener) {
		this.listener = listener;
	}

	/**
	 * Drops the current press: the pad lets go and the listener hears stop (with a null event),
	 * as if the finger had been lifted. Does nothing when nothing is pressed.
	 */
	public void cancel() {
		if (pointer == -1) {
			return;
		}
		release();
		if (listener != null) {
			listener.stop(null, lastX, lastY);
		}
	}
}

/*
 * Feeds real touch events through the game's shared stage to a slider, a direction pad, a skill
 * button and a texture button. Each test checks the callbacks in a shared log or the widget's
 * scale. The stage is set up and its layers are emptied before every test.
 */
package com.selrelio.gameLogic.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.listener.DirButtonListener;
import org.junit.Before;
import org.junit.Test;

/** Touches go through the game's stage, given in stage coordinates. */
public class WidgetInputTest {

	/**
	 * This is the game's singleton stage, so every test that uses it shares its state.
	 */
	private Stage stage;
	/**
	 * Listeners append to this log, and each test compares the whole string once its touches are
	 * done.
	 */
	private final StringBuilder log = new StringBuilder();

	@Before
	public void setUp() {
		HeadlessGdx.start();
		// The stage is sized to 848x480 and the viewport is updated to the same size with the
		// camera centred. Stage and screen coordinates then map one to one, apart from y being
		// flipped.
		GameStage.init(848, 480);
		stage = GameStage.getStage();
		stage.getViewport().update(848, 480, true);
		// Actors left by an earlier test would otherwise still sit on the layers and could take
		// the touches.
		for (GameLayer layer : GameLayer.values()) {
			layer.getGroup().clear();
		}
	}

	/**
	 * These are the codes for the kind argument of touch; any value other than touchDown or
	 * touchUp counts as a drag.
	 */
	private static final int DRAG = 0, touchDown = 1, touchUp = 2;

	/**
	 * Stage input methods take integer screen coordinates, so the stage point is converted and
	 * then rounded. Pointer 0 and button 0 stand for a single finger.
	 */
	private void touch(float x, float y, int kind) {
		Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
		int sx = Math.round(p.x), sy = Math.round(p.y);
		if (kind == touchDown) {
			stage.touchDown(sx, sy, 0, 0);
		} else if (kind == touchUp) {
			stage.touchUp(sx, sy, 0, 0);
		} else {
			stage.touchDragged(sx, sy, 0);
		}
	}

	private static TextureRegion region(int w, int h) {
		TextureRegion region = new TextureRegion(new Texture(new Pixmap(w, h, Pixmap.Format.RGBA8888)));
		region.flip(false, true);
		return region;
	}

	@Test
	public void theSliderReportsTheSnappedValueOfTheTouchPoint() {
		// The track is 200 wide, so a touch maps to (x - 400) / 200 before being snapped to a 0.01
		// step.
		SlideProgress slide = new SlideProgress(region(200, 20), region(200, 20), region(20, 30));
		slide.setPosition(400, 156);
		slide.setMax(0, 1, 0.01f);
		slide.setListener(new SlideProgress.SlideListener() {
			@Override
			public void change(float percent) {
				log.append(Math.round(percent * 1000)).append(' ');
			}
		});
		// Setting the value in code logs nothing, because the expected string starts with the
		// first touch.
		slide.setValue(0.5f);
		GameStage.addToLayer(GameLayer.ui, slide);
		// (450 - 400) / 200 = 0.25, logged as 250.
		touch(450, 170, touchDown);
		// (552 - 400) / 200 = 0.76, which gives 760.
		touch(552, 170, DRAG);
		// A repeated drag to the same point adds nothing to the log, so an unchanged value is not
		// reported.
		touch(552, 170, DRAG);
		// Past the track's right end the value is clamped to 1, which gives 1000. The release at
		// 700 logs nothing more.
		touch(700, 170, DRAG);
		touch(700, 170, touchUp);
		assertEquals("250 760 1000 ", log.toString());
	}

	@Test
	public void thePadReportsDirectionDoubleDirectionAndStop() {
		// The pad is 72x72 at (10, 360). The first touch lands at local (20, 40), on its left
		// side.
		MoveButton pad = new MoveButton(region(72, 72), region(72, 72), region(72, 72));
		pad.setPosition(10, 360);
		pad.setButtonListener(new DirButtonListener() {
			@Override
			public void stop(InputEvent event, float x, float y) {
				log.append(event == null ? "cancel " : "stop ");
			}

			@Override
			public void direction(InputEvent event, float x, float y, int dir) {
				log.append(dir).append(' ');
			}

			@Override
			public void doubleDirection(InputEvent event, float x, float y, int dir) {
				log.append("double").append(dir).append(' ');
			}
		});
		GameStage.addToLayer(GameLayer.ui, pad);
		touch(30, 400, touchDown);
		// Dragging to the right switches the reported direction from -1 to 1, although x = 120
		// lies outside the pad's 72-pixel width.
		touch(120, 400, DRAG);
		touch(120, 400, touchUp);
		pad.act(0.1f);
		// The last press began on the left arrow, so this is no double.
		touch(120, 400, touchDown);
		touch(120, 400, touchUp);
		pad.act(0.1f);
		// This press comes 0.1 s after the previous press, which also began on the right arrow, so
		// it is reported as double1.
		touch(120, 400, touchDown);
		// cancel() sends stop with a null event, which is logged as "cancel". The release that
		// follows adds no stop.
		pad.cancel();
		touch(120, 400, touchUp);
		// After a full second, the next press counts as a single direction again.
		pad.act(1f);
		touch(120, 400, touchDown);
		assertEquals("-1 1 stop 1 stop double1 cancel 1 ", log.toString());
	}

	@Test
	public void theSkillCoolsDownForItsTimer() {
		SkillButton skill = new SkillButton(region(72, 72), region(72, 72), region(72, 72));
		skill.setPosition(400, 200);
		// The cooldown lasts 10 s. The first click is reported, and the button then ignores clicks
		// until the time has run out.
		skill.setEndTimer(10);
		skill.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {
				log.append("up ");
			}
		});
		GameStage.addToLayer(GameLayer.top, skill);
		touch(430, 230, touchDown);
		touch(430, 230, touchUp);
		// At 9.9 s the cooldown is still running, so this click logs nothing.
		skill.act(9.9f);
		touch(430, 230, touchDown);
		touch(430, 230, touchUp);
		assertEquals("up ", log.toString());
		// This brings the total to 10.1 s, past the timer, so the next click is reported again.
		skill.act(0.2f);
		touch(430, 230, touchDown);
		touch(430, 230, touchUp);
		assertEquals("up up ", log.toString());
	}

	@Test
	public void aTextureButtonGrowsWhileHeld() {
		// The button is 60x40 and is given a pressed scale of 1.1.
		TextureButton button = new TextureButton(region(60, 40), true, 1.1f);
		button.setPosition(100, 100);
		GameStage.addToLayer(GameLayer.top, button);
		touch(130, 120, touchDown);
		assertEquals(1.1f, button.getScaleX(), 0);
		// While the button is held, its origin sits at its centre (30, 20), so it grows around the
		// middle.
		assertTrue(button.getOriginX() == 30 && button.getOriginY() == 20);
		touch(130, 120, touchUp);
		assertEquals(1, button.getScaleX(), 0);
	}
}

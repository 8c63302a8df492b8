/*
 * Checks that a TouchListener on a stage actor reports each completed press as a click followed by
 * a tap carrying the running tap count, and that a press released outside the actor reports
 * neither. Touches go through the GameStage stage at screen points converted from stage points, so
 * the viewport is updated before those conversions.
 */
package com.selrelio.gameLogic.listener;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import org.junit.Test;

public class TouchListenerTest {

	@Test
	public void aQuickSecondClickIsATapOfCountTwo() {
		HeadlessGdx.start();
		GameStage.init(848, 480);
		Stage stage = GameStage.getStage();
		stage.getViewport().update(848, 480, true);
		Actor circle = new Actor();
		// The circle spans x 600 to 680 and y 380 to 460, so stage point (640, 420) is its centre
		// and (700, 470) lies outside it.
		circle.setBounds(600, 380, 80, 80);
		final StringBuilder log = new StringBuilder();
		circle.addListener(new TouchListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				log.append("click ");
			}

			@Override
			public void tap(InputEvent event, float x, float y, int count, int pointer, int button) {
				log.append(count).append(' ');
			}
		});
		GameStage.addToLayer(GameLayer.max, circle);
		Vector2 in = stage.stageToScreenCoordinates(new Vector2(640, 420));
		Vector2 out = stage.stageToScreenCoordinates(new Vector2(700, 470));
		// Two press and release pairs with no time between them, so the second one counts as a tap
		// of count two.
		for (int i = 0; i < 2; i++) {
			stage.touchDown((int) in.x, (int) in.y, 0, 0);
			stage.touchUp((int) in.x, (int) in.y, 0, 0);
		}
		// Let go off the circle: no click, no tap.
		stage.touchDown((int) in.x, (int) in.y, 0, 0);
		stage.touchUp((int) out.x, (int) out.y, 0, 0);
		assertEquals("click 1 click 2 ", log.toString());
	}
}

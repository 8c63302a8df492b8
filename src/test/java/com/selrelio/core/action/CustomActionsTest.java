/*
 * Drives the game's custom actions on bare actors with fixed steps of 0.05 s, then checks where
 * each one leaves the actor. Only the tip test needs libGDX and a stage; the shake, the settling
 * move and the box arc run on plain Actors.
 */
package com.selrelio.core.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.scene.GameAssist;
import org.junit.Test;

public class CustomActionsTest {

	private static void run(Actor actor, float seconds) {
		// Rounds to whole steps, so 1.1 s is 22 calls of act(0.05f); a duration that does not fall
		// on a step boundary gets the nearest count.
		for (int i = Math.round(seconds / 0.05f); i > 0; i--) {
			actor.act(0.05f);
		}
	}

	@Test
	public void aTipIsFreedToItsPoolAndTheNextActorReusesIt() {
		HeadlessGdx.start();
		GameStage.init(848, 480);
		TextureRegion region = new TextureRegion(new Texture(new Pixmap(40, 20, Pixmap.Format.RGBA8888)));
		GameAssist.tip(region, 100, 100);
		Group top = GameLayer.top.getGroup();
		// The tip is the last child added to the top layer's group.
		Actor tip = top.getChildren().peek();
		// After 1.1 s the tip's own actions must have finished and freed it, removing it from its
		// parent.
		run(top, 1.1f);
		assertTrue(tip.getParent() == null);
		FreeActor again = FreeActor.createTextureActor(region);
		// The pool hands back the freed instance, and it comes back reset: alpha 1, y 0 and no
		// actions left over from the tip.
		assertSame(tip, again);
		assertEquals(1, again.getColor().a, 0);
		assertEquals(0, again.getY(), 0);
		assertEquals(0, again.getActions().size);
	}

	@Test
	public void theShakeComesBackWhereItBegan() {
		Actor actor = new Actor();
		actor.setY(50);
		actor.addAction(GameAssist.shakeAction());
		run(actor, 2.7f);
		// At 2.7 s the shake is still moving the actor; by 3.1 s it must have put rotation back to
		// 0 and y back to 50.
		assertTrue(actor.getRotation() != 0 || actor.getY() != 50);
		run(actor, 0.4f);
		assertEquals(0, actor.getRotation(), 0.01f);
		assertEquals(50, actor.getY(), 0.01f);
	}

	@Test
	public void aSettlingMoveEndsOnItsTarget() {
		Actor actor = new Actor();
		actor.addAction(CustomActions.goTo(520, 35, 0.6f, CustomActions.damp1));
		run(actor, 0.45f);
		// damp1 overshoots: at 0.45 s of a 0.6 s move x is past 520, and by 0.75 s it has settled
		// on 520.
		assertTrue(actor.getX() > 520);
		run(actor, 0.3f);
		assertEquals(520, actor.getX(), 0.01f);
	}

	@Test
	public void aBoxFliesAnArcFromWhereItStands() {
		Actor actor = new Actor();
		actor.setPosition(100, 300);
		actor.addAction(GameAssist.getBoxAction(100, 300));
		run(actor, 0.25f);
		// The arc moves x by 90 in the first 0.25 s while y dips below 200. By 0.55 s it ends 180
		// to the right, at the starting y of 300.
		assertEquals(190, actor.getX(), 1);
		assertTrue(actor.getY() < 200);
		run(actor, 0.3f);
		assertEquals(280, actor.getX(), 0.01f);
		assertEquals(300, actor.getY(), 0.01f);
	}
}

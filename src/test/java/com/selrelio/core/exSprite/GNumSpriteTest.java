/*
 * Checks how GNumSprite lays out a string of glyphs from a strip of equal cells. strip() makes a
 * flipped 110x20 texture, which is 11 cells 10 px wide. draws() draws the sprite on a mock Batch
 * and keeps three floats per cell: the x, u and u2.
 */
package com.selrelio.core.exSprite;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.FloatArray;
import com.selrelio.HeadlessGdx;
import org.junit.Test;

public class GNumSpriteTest {

	/** A strip of 11 cells of 10x20: the digits 0-9, then "+". */
	private static TextureRegion strip() {
		HeadlessGdx.start();
		TextureRegion region = new TextureRegion(new Texture(new Pixmap(110, 20, Pixmap.Format.RGBA8888)));
		// Flipped the same way the game flips its regions, so the sprite sees the same kind of
		// region it gets at runtime.
		region.flip(false, true);
		return region;
	}

	/** Records x, u and u2 of each cell drawn. */
	private static FloatArray draws(GNumSprite sprite) {
		final FloatArray out = new FloatArray();
		Batch batch = mock(Batch.class);
		doAnswer(i -> {
			TextureRegion r = i.getArgument(0);
			// The first argument of the region draw overload is the x, and the cell's u and u2
			// show which glyph was used.
			out.addAll((float) i.getArgument(1), r.getU(), r.getU2());
			return null;
		}).when(batch).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat(),
				anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		sprite.draw(batch, 1);
		return out;
	}

	@Test
	public void eachCharacterIsDrawnFromItsCellAtTheSpacing() {
		GNumSprite sprite = GNumSprite.getNumSprite(strip(), "+12", "+", -2, (byte) 0);
		FloatArray d = draws(sprite);
		assertEquals(9, d.size);
		// With spacing -2, each 10 px cell advances 8, giving x of 0, 8 and 16. "+" is cell 10, so
		// u runs from 10/11 to 1; "1" and "2" are cells 1 and 2, so u runs from 1/11 to 2/11 and
		// from 2/11 to 3/11.
		float[] want = { 0, 10 / 11f, 1, 8, 1 / 11f, 2 / 11f, 16, 2 / 11f, 3 / 11f };
		for (int i = 0; i < want.length; i++) {
			assertEquals("value " + i, want[i], d.get(i), 1e-4f);
		}
	}

	@Test
	public void widthFollowsTheTextUntilTheCallerSetsIt() {
		GNumSprite sprite = GNumSprite.getNumSprite(strip(), 47, "+", -4, (byte) 1);
		// "47" with spacing -4 is 10 + 10 - 4 = 16 wide. "123" is 30 - 2 * 4 = 22 wide. Once
		// setWidth(60) is called, setNum no longer changes the width.
		assertEquals(16, sprite.getWidth(), 0);
		assertEquals(20, sprite.getHeight(), 0);
		sprite.setNum(123);
		assertEquals(22, sprite.getWidth(), 0);
		sprite.setWidth(60);
		sprite.setNum(5);
		assertEquals(60, sprite.getWidth(), 0);
		// Anchor 1 (HCENTER) centres the 10 px digit in the 60 px box.
		assertEquals(25, draws(sprite).get(0), 1e-4f);
	}
}

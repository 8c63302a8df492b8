/*
 * Checks parallax scrolling in the level backgrounds and the tiling of a cycling strip, using a
 * mocked Batch to record draw calls.
 */
package com.selrelio.gameLogic.group;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.HeadlessGdx;
import org.junit.BeforeClass;
import org.junit.Test;

public class AutoBgTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
    }

    @Test
    public void levelBackgroundFarLayerScrollsAtHalfTheViewsSpeed() {
        // This is the background for level 1, with a view width of 2544.
        AutoBg bg = ManageBg.getBg(1, 2544);
        Actor far = bg.getChildren().get(0);
        Actor near = bg.getChildren().get(1);
        bg.setOffx(300);
        // Only the latest offset counts: the far layer sits at 200, half of 400.
        bg.setOffx(400);
        assertEquals(200, far.getX(), 0);
        // The near group itself stays put, and only its child at index 1 moves.
        assertEquals(0, near.getX(), 0);
        assertEquals(95, ((AutoBg.BgGroup) near).getChildren().get(1).getX(), 0);
    }

    @Test
    public void aCyclingImageRepeatsAcrossItsGroup() {
        // A 100x10 strip that repeats and moves at rate 1.
        AutoBg.Bg strip = new AutoBg.Bg(new TextureRegion(new Texture(new Pixmap(100, 10, Pixmap.Format.RGBA8888))));
        strip.setCycle(true);
        strip.setRate(1);
        AutoBg.BgGroup group = new AutoBg.BgGroup();
        group.setWidth(500);
        group.add(strip);
        // The group is 500 wide, so tiles are needed across 0..500.
        AutoBg bg = new AutoBg(900, group);
        bg.setOffx(30);
        // The mock records each draw call for verification.
        Batch batch = mock(Batch.class);
        strip.draw(batch, 1);
        // shifted 30 px right: the tile at -70 fills the gap, and six tiles cover 0..500
        verify(batch).draw(any(TextureRegion.class), eq(-70f), eq(0f), eq(100f), eq(10f));
        // The tiles are drawn at -70, 30, 130, 230, 330 and 430, six in all.
        verify(batch, times(6)).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }
}

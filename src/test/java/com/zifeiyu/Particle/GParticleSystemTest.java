package com.zifeiyu.Particle;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.HeadlessGdx;
import com.selrelio.gameLogic.scene.GameAssist;
import org.junit.BeforeClass;
import org.junit.Test;

public class GParticleSystemTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
    }

    private static void play(Group g, float seconds) {
        for (float t = 0; t < seconds; t += 0.1f) {
            g.act(0.1f);
        }
    }

    @Test
    public void aSystemIsMadeOnceAndFoundByItsId() {
        assertNull(GParticleSystem.getGParticleSystem(12));
        GParticleSystem made = GameAssist.getParticleSystem(12);
        assertSame(made, GParticleSystem.getGParticleSystem(12));
        assertSame(made, GameAssist.getParticleSystem(12, 1, 5));
    }

    @Test
    public void aOneShotParticlePlaysOnceThenIsGoneAndReused() {
        Group layer = new Group();
        GameParticle hurt = GameAssist.addParticle(13, layer, 100, 100);
        play(layer, 0.5f);
        assertSame(layer, hurt.getParent());
        play(layer, 3);
        assertNull(hurt.getParent());
        assertSame(hurt, GParticleSystem.getGParticleSystem(13).create());
    }

    @Test
    public void aLoopingParticleStays() {
        Group layer = new Group();
        GameParticle hurt = GameAssist.addParticle(GameAssist.getParticleSystem(4), layer, 0, 0, true);
        play(layer, 5);
        assertSame(layer, hurt.getParent());
    }
}

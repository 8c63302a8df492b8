/*
 * Checks, on a headless libGDX, how GameAssist gets particle systems from the GParticleSystem
 * registry and how their particles are placed, expire and are pooled. play steps a group in 0.1 s
 * frames.
 */
package com.zifeiyu.Particle;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.HeadlessGdx;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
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
        // The registry has no system for this id until GameAssist first asks for one, and that
        // first request creates and registers it.
        assertNull(GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT1));
        GParticleSystem made = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT1);
        assertSame(made, GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT1));
        // A later request with extra arguments returns the same cached system rather than building
        // a new one.
        assertSame(made, GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT1, 1, 5));
    }

    @Test
    public void aOneShotParticlePlaysOnceThenIsGoneAndReused() {
        Group layer = new Group();
        GameParticle hurt = GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2, layer, 100, 100);
        play(layer, 0.5f);
        assertSame(layer, hurt.getParent());
        // After 0.5 s the one-shot particle is still attached; after 3 s more it has removed
        // itself from the group.
        play(layer, 3);
        assertNull(hurt.getParent());
        // create hands back the same instance, so a finished particle returns to the system's pool
        // for reuse.
        assertSame(hurt, GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2).create());
    }

    @Test
    public void aLoopingParticleStays() {
        Group layer = new Group();
        // The true argument makes the particle loop, so it is still attached after 5 s.
        GameParticle hurt = GameAssist.addParticle(GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_MON_HURT1), layer, 0, 0, true);
        play(layer, 5);
        assertSame(layer, hurt.getParent());
    }
}

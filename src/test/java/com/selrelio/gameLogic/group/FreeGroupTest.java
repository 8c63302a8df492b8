/*
 * Checks that a tutorial mask freed by FreeActor is handed out again with its five children and no
 * leftover actions.
 */
package com.selrelio.gameLogic.group;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.action.CustomActions;
import org.junit.BeforeClass;
import org.junit.Test;

public class FreeGroupTest {

    @BeforeClass
    public static void gdx() {
        HeadlessGdx.start();
    }

    @Test
    public void aFreedTutorialMaskIsReusedEmptied() {
        TeachShape first = TeachShape.teachShape(424, 240, 100, 60);
        assertEquals(5, first.getChildren().size);
        Group layer = new Group();
        layer.addActor(first);
        // The action runs on the layer's next act, which removes the mask and frees it.
        first.addAction(CustomActions.FreeActor());
        layer.act(0.1f);
        assertNull(first.getParent());
        TeachShape next = TeachShape.teachShape(100, 100, 40, 40);
        // The next call returns the same instance from the pool.
        assertSame(first, next);
        assertEquals(5, next.getChildren().size);
        // Actions queued before the free do not survive reuse.
        assertEquals(0, next.getActions().size);
    }
}

/*
 * Checks that a task's reward list is built anew on each getData call. A caller that frees the
 * entries and clears the list must not spoil the next call.
 */
package com.selrelio.gameLogic.config;

import com.badlogic.gdx.utils.Array;
import com.selrelio.HeadlessGdx;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.data.EntityData;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class TaskConfigTest {

    @BeforeClass
    public static void load() {
        HeadlessGdx.start();
        // The entity tables are loaded once for the class, before getTaskconfig reads them.
        EntityData.loadData();
    }

    /** Callers free the entries and clear the list; the next call must still give the rewards. */
    @Test
    public void getDataGivesFreshEntriesEachCall() {
        TaskConfig.Task chest = EntityData.getTaskconfig(2).getTask(1, 3);
        Array<DefaultData> first = chest.getData();
        DefaultData entry = first.get(0);
        int what = entry.what, value = entry.intValue;
        // Freeing and clearing mimic what callers do with the returned list.
        entry.free();
        first.clear();
        Array<DefaultData> second = chest.getData();
        assertEquals(1, second.size);
        assertEquals(what, second.get(0).what);
        assertEquals(value, second.get(0).intValue);
        // The second call returns a different Array, not the first one refilled.
        assertNotSame(first, second);
    }
}

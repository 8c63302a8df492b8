package com.selrelio.gameLogic.act.event;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/** Data carried by an event. Entries come from pools and go back with free(). */
public abstract class GEventData implements Pool.Poolable {

    public static <T extends GEventData> T eventData(Class<T> type) {
        return Pools.obtain(type);
    }

    public void free() {
        Pools.free(this);
    }
}

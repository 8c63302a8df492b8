package com.selrelio.gameLogic.act.event;

import com.badlogic.gdx.utils.IntMap;

/**
 * The registered events, one per id: adding an event again (a panel or level built anew) replaces
 * the old handler.
 */
public class GEvents {

    private static final IntMap<GEvent> events = new IntMap<GEvent>();

    public static void addEvent(GEvent event) {
        events.put(event.getId(), event);
    }

    /** Passes data to the event of this id, then frees the data back to its pool. */
    public static void notice(int id, GEventData data) {
        GEvent event = events.get(id);
        if (event != null) {
            event.notice(id, data);
        }
        data.free();
    }
}

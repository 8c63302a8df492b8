package com.selrelio.gameLogic.act.event;

/** One handler for the notices of one event id. */
public class GEvent {

    public interface Execute<T extends GEventData> {
        void execute(T t);
    }

    private final int id;
    private Execute execute;

    private GEvent(int id) {
        this.id = id;
    }

    public static GEvent event(int id) {
        return new GEvent(id);
    }

    public int getId() {
        return id;
    }

    public void setExecute(Execute<? extends GEventData> execute) {
        this.execute = execute;
    }

    /** Runs the handler; id is this event's id. */
    @SuppressWarnings("unchecked")
    public void notice(int id, GEventData data) {
        execute.execute(data);
    }
}

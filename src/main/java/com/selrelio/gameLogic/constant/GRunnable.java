package com.selrelio.gameLogic.constant;

/** A callback told when something starts and when it ends. */
public interface GRunnable<T> {
    void start(T t);

    void end(T t);
}

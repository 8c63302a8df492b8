/*
 * Receives a purchase's outcome; GMessage calls at most one of these per purchase, on the render
 * thread.
 */
package com.selrelio.core.message;

/**
 * The answer to one purchase sent with GMessage.send.
 */
public interface NoticeInterface {
    void sendSuccess();

    void sendFail();

    void sendCancel();

    /**
     * No-op base so callers override only what they need.
     */
    class NoticeAdapter implements NoticeInterface {
        @Override
        public void sendSuccess() {
        }

        @Override
        public void sendFail() {
        }

        @Override
        public void sendCancel() {
        }
    }
}

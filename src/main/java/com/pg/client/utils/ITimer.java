package com.pg.client.utils;

/**
 * Listener of a one-shot Timer event; obj is the object handed to Timer.setTimer.
 */
public interface ITimer {
    void timerEvent(Object obj);
}

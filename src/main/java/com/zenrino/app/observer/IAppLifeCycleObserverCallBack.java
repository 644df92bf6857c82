package com.zenrino.app.observer;

/**
 * Receives true when the app enters the foreground and false when it goes to the background.
 */
public interface IAppLifeCycleObserverCallBack {
    /**
     * Call appForegrounded function on Application class to perform specific operation for
     * Android35 Fix.
     */
    void appForegrounded(boolean isForeground);
}

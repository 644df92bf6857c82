/*
 * Callback pair for the app moving to foreground or background.
 */
package com.zenrino.app;

public interface LifeCycleObserverCallback {
    void onAppForegrounded();
    void onAppBackgrounded();
}

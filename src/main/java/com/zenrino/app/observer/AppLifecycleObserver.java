/*
 * Relays the observed lifecycle owner's start and stop events to the callback, passing true on
 * start and false on stop, so the callback learns each move between foreground and background.
 */
package com.zenrino.app.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenrino.utils.LoggerD;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    private final IAppLifeCycleObserverCallBack callback;

    public  AppLifecycleObserver(IAppLifeCycleObserverCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LoggerD.d("App is in the foreground");
        callback.appForegrounded(true);

    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LoggerD.d("App is in the background");
        callback.appForegrounded(false);


    }
}

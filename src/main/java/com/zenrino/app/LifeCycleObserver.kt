package com.zenrino.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class LifeCycleObserver(val callback: LifeCycleObserverCallback): DefaultLifecycleObserver {
    var isInitialized = false

    open fun getIsInitialized(): Boolean = isInitialized

    override fun onStart(owner: LifecycleOwner) {
        callback.onAppForegrounded()
    }

    /**
     * Background is reported from onPause, not onStop, so it can fire while the owner is still
     * started.
     */
    override fun onPause(owner: LifecycleOwner) {
        callback.onAppBackgrounded()
    }
}

/*
 * Turns lifecycle events into foreground and background callbacks, using pausedWhileStarted to
 * tell a return from pause apart from a fresh start.
 */
package com.zenrino.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class LifeCycleObserver(val callback: LifeCycleObserverCallback): DefaultLifecycleObserver {
    var isInitialized = false

    open fun getIsInitialized(): Boolean = isInitialized

    private var pausedWhileStarted = false

    override fun onStart(owner: LifecycleOwner) {
        pausedWhileStarted = false
        callback.onAppForegrounded()
    }

    /**
     * After pause then resume without a stop, foregrounded fires here; after pause, stop and start
     * it fires once, in onStart.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (pausedWhileStarted) {
            pausedWhileStarted = false
            callback.onAppForegrounded()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        pausedWhileStarted = true
        callback.onAppBackgrounded()
    }
}

package com.zenrino.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main (UI) thread. The action is always queued, even when the caller is
 * already on the main thread.
 */
public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void performOnMainThread(Runnable action) {
        mainHandler.post(action);
    }

    public static void performOnMainThreadWithDelay(Runnable action, long msecDelay) {
        mainHandler.postDelayed(action, msecDelay);
    }
}

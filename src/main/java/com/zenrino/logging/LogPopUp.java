package com.zenrino.logging;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;

import com.zenrino.utils.LoggerD;

/**
 * The hidden switch behind the login screen's logo: a quick series of taps turns on the app's
 * detailed (QA) logging and says so in a popup. A pause longer than TAP_INTERVAL_MS between two
 * taps starts the count again.
 */
public class LogPopUp {

    static final int TAPS_TO_OPEN = 5;
    static final long TAP_INTERVAL_MS = 1000;

    private int taps;
    private long lastTapTime;

    public void handleUserClicks(Context context) {
        long now = SystemClock.elapsedRealtime();
        taps = (lastTapTime != 0 && now - lastTapTime <= TAP_INTERVAL_MS) ? taps + 1 : 1;
        lastTapTime = now;
        if (taps < TAPS_TO_OPEN) {
            return;
        }
        taps = 0;
        lastTapTime = 0;
        LoggerD.enableTestingMode();
        new AlertDialog.Builder(context)
                .setTitle("Logs")
                .setMessage("Detailed logging is on.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

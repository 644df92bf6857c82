/*
 * Holds one shared Observable that carries the login flag and a formatted start time, and pushes
 * timer updates to its observers. setTimeStamp turns a millisecond count into an "hh hr mm min"
 * string, wraps it with a colour in a Timer, and hands that Timer to every registered observer.
 * Logging out pushes a zeroed NORMAL timer the same way. Observers must register on the object
 * from getInstance() to receive any update.
 */
package com.zenrino.components;

import java.util.Locale;
import java.util.Observable;

public class TimeStamp extends Observable {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object.
     */
    private static TimeStamp timeStamp = new TimeStamp();
    private String startTime;
    private boolean isLoggedIn;

    private TimeStamp() {
    }

    public static TimeStamp getInstance() {
        return timeStamp;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
        // A logout pushes "00hr 00min" with NORMAL colour; a login pushes nothing here.
        if (!isLoggedIn) {
            setTimeStamp(0, TimerColor.NORMAL);
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = formatTimeMs(startTime);
    }

    public enum TimerColor {
        NORMAL, ORANGE, RED
    }

    public void setTimeStamp(long startTime, TimerColor timerColor) {
        Timer timer = new Timer(formatTimeMs(startTime), timerColor);
        // Observable.notifyObservers does nothing unless setChanged was called first, so this
        // order is required.
        setChanged();
        notifyObservers(timer);
    }

    /**
     * Negative input is clamped to zero. Hours wrap at 24 and whole days are dropped: 90,000,000
     * ms is 25 h, which prints as "01hr 00min". Seconds are truncated. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale is.
     */
    private static String formatTimeMs(long timeMs) {
        if (timeMs < 0) {
            timeMs = 0;
        }
        int min = (int) ((timeMs / (1000 * 60)) % 60);
        int hr = (int) ((timeMs / (1000 * 60 * 60)) % 24);
        return String.format(Locale.ENGLISH, "%02dhr %02dmin", hr, min);
    }

    public static class Timer {
        private String timerString;
        private TimerColor timerColor;

        Timer(String timerString, TimerColor timerColor) {
            this.timerString = timerString;
            this.timerColor = timerColor;
        }

        public String getTimerString() {
            return timerString;
        }

        public TimerColor getTimerColor() {
            return timerColor;
        }
    }
}

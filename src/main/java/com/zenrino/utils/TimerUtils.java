/*
 * Runs delayed callbacks on a one-thread scheduled executor and can hand them to the main thread
 * through ThreadUtils. Each delayMS call returns a Cancelable that holds the scheduled future and
 * a volatile canceled flag. That flag is checked just before the callback runs, so cancelling also
 * stops a delivery already posted to the main thread. The rest are clock helpers for expiry
 * checks, start-time clamping, formatting, calendar day math and unit conversion to milliseconds.
 */
package com.zenrino.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimerUtils {
    /**
     * Millisecond units: MINUTE is 60000, HOUR is 3600000 and DAY is 86400000.
     */
    public static long SECOND=1000L;
    public static long MINUTE=60*SECOND;
    public static long HOUR=60*MINUTE;
    public static long DAY=24*HOUR;
    
    public static interface Callback {
        public void onTimer(Cancelable timer);
    }
    
    /**
     * Handle returned by delayMS. Its future is set only by delayMS, so cancel needs a handle that
     * came from there.
     */
    public static class Cancelable {
        private ScheduledFuture<?> future;
        /**
         * Volatile because cancel writes it on the caller's thread while deliver reads it on the
         * executor or main thread.
         */
        private volatile boolean canceled;
        private final Callback callback;
        
        public Cancelable(Callback callback) {
            this.callback = callback;
        }
        
        public boolean isCanceled() {
            return canceled;
        }
        
        public void cancel() {
            // The flag is set before the future is cancelled. cancel(false) does not interrupt a
            // task that has already started, and only the flag stops a delivery that is under way
            // or queued on the main thread.
            canceled = true;
            future.cancel(false);
        }
        
        private void deliver() {
            // Only deliveries that have not yet passed this check are suppressed.
            if (!canceled) {
                callback.onTimer(this);
            }
        }
    }

    /**
     * One worker thread, so timers fire one after another. A slow callback delivered off the main
     * thread holds back every later timer.
     */
    static ScheduledThreadPoolExecutor timerExec = new ScheduledThreadPoolExecutor(1);

    public static Cancelable delayMS(long delayMS, boolean deliverOnMainThread, final Callback callback) {
        final Cancelable res = new Cancelable(callback);
        // The future is stored on the handle before it is returned, and the callback gets the same
        // handle so it can check or cancel it.
        res.future = timerExec.schedule(new Runnable() {
            @Override
            public void run() {
                deliver(res, deliverOnMainThread);
            }
        }, delayMS, TimeUnit.MILLISECONDS);
        return res;
    }

    public static Cancelable delayMS(long delayMS, Callback callback) {
        // Delivery defaults to the main thread.
        return delayMS(delayMS, true, callback);
    }

    public static Cancelable scheduleAtMS(long absoluteTimeMS, boolean deliverOnMainThread, Callback callback) {
        // Turns an absolute time into a delay. A time already past gives a negative delay, which
        // the executor runs at once, e.g. now - 500 gives -500.
        return delayMS(absoluteTimeMS - System.currentTimeMillis(), deliverOnMainThread, callback);
    }
    
    private static void deliver(final Cancelable timerRef, boolean onMainThread) {
        if (onMainThread) {
            // On this path the canceled check happens only when the posted runnable runs, not when
            // the timer fires.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    timerRef.deliver();
                }
            });
        }
        else {
            timerRef.deliver();
        }
    }
    
    public static long timeStamp() {
        return System.currentTimeMillis();
    }

    public static boolean isExpired(long since, long timeout) {
        long diff = TimerUtils.timeStamp() - since;
        // Example with since=1000 and timeout=50: at now=1040 diff is 40, so not expired; at
        // now=1060 it is expired. A since later than now, as after a clock change, also counts as
        // expired.
        return diff < 0 || diff > timeout;
    }

    /**
     * Returns now when the end is at least minDelay away, otherwise desiredEndTs - minDelay.
     * Example with now=1000 and minDelay=2000: end 5000 gives 1000, and end 2500 gives 500. Either
     * way the span up to the end is at least minDelay.
     */
    public static long calculateStartTs(long desiredEndTs, long minDelay) {
        long diff = desiredEndTs - timeStamp();
        if (diff < minDelay) {
            diff = minDelay;
        }
        return desiredEndTs - diff;
    }

    /**
     * One shared formatter, created lazily. SimpleDateFormat is not thread-safe, so creation and
     * formatting both stay inside the class lock.
     */
    private static  SimpleDateFormat tsToStringDateFormatter = null;
    public static String tsToString(long ts) {
        synchronized (TimerUtils.class) {
            if (tsToStringDateFormatter == null)
                tsToStringDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

            return tsToStringDateFormatter.format(ts);
        }
    }

    /**
     * Formats the epoch instant as wall-clock time in the default time zone, so a duration such as
     * 90000 reads "00:01:30" only when that zone is UTC.
     */
    public static String millisToTime(long millis) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat(
                "HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(millis);
    }

    public static String millisToDate(long millis) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat
                = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        return simpleDateFormat.format(millis);
    }

    /**
     * Calendar.add moves by calendar days in the default time zone, so across a daylight-saving
     * change the result can differ by an hour from startedTime + daysToMs(days).
     */
    public static long rewardClaimCompletionMillis(int completionInDays, long startedTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startedTime);
        cal.add(Calendar.DATE, completionInDays);
        return cal.getTimeInMillis();
    }

    public static int getDay(long startedTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startedTime);
        // Day of month, 1 to 31, in the default time zone.
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static String getCurrentTimestampString() {
        long timeStamp = timeStamp();
        return tsToString(timeStamp);
    }

    /**
     * Both arguments are read as epoch milliseconds, and the Calendar round trip leaves them
     * unchanged.
     */
    public static long millisToDays(long completionInDays, long startedTime) {
        Calendar calendarCompletionInDays = Calendar.getInstance();
        calendarCompletionInDays.setTimeInMillis(completionInDays);
        Calendar calendarStartedTime = Calendar.getInstance();
        calendarStartedTime.setTimeInMillis(startedTime);

        Date dateCompletionInDays = calendarCompletionInDays.getTime();
        Date dateStartedTime = calendarStartedTime.getTime();
        long diff = dateCompletionInDays.getTime() - dateStartedTime.getTime();
        // Whole days, truncated toward zero: 36 hours gives 1 and -36 hours gives -1.
        long dy = diff / (86400 * 1000);
        long dys = diff % (86400 * 1000);
        long hr = dys / (3600 * 1000);
        long mns = dys % (3600 * 1000);
        long mr = mns / (60 * 1000);
        long secs = mns % (60 * 1000);
        long sec = secs / 1000;

        return dy;
    }

    public static long daysToMs(int day) {
        // The 24L forces long arithmetic, so 30 days (2592000000) does not overflow int.
        return day * 24L * 60 * 60 * 1000;
    }

    public static long hoursToMs(int hours) {
        return hours * 60L * 60 * 1000;
    }

    public static long minToMs(int min) {
        return min * 60L * 1000;
    }

    public static long secondsToMs(int sec) {
        return sec * 1000L;
    }
}

package com.zenrino.lobby.mtct.utils;

import com.zenrino.utils.TimerUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the tournament and table messages: a local clock time for a moment to come, and
 * the time left of an anti-table-hopping (ATH) penalty.
 */
public class MtctTimeUtils {

    /**
     * The local time of timeMs ("21:30"); a day other than today gets its date in front
     * ("18 Dec 21:30").
     */
    public static String getFutureTimeString(long timeMs) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMs);
        Calendar now = Calendar.getInstance();
        boolean sameDay = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        String pattern = sameDay ? "HH:mm" : "dd MMM HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }

    /**
     * The penalty time left, athBlockTime being in seconds: "1h 05m", "4m 30s". With withSeconds
     * false the seconds are rounded up into the minutes ("5m"); compact drops the spaces.
     */
    public static String getPenaltyTimeLeftTimeString(long athBlockTime, boolean withSeconds, boolean compact) {
        long totalSeconds = Math.max(0L, athBlockTime);
        long hours = totalSeconds * TimerUtils.SECOND / TimerUtils.HOUR;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (!withSeconds && seconds > 0) {
            minutes++;
            if (minutes == 60) {
                minutes = 0;
                hours++;
            }
        }
        String separator = compact ? "" : " ";
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append('h');
        }
        if (hours > 0 || minutes > 0 || !withSeconds) {
            if (text.length() > 0) {
                text.append(separator).append(String.format(Locale.US, "%02dm", minutes));
            } else {
                text.append(minutes).append('m');
            }
        }
        if (withSeconds) {
            if (text.length() > 0) {
                text.append(separator).append(String.format(Locale.US, "%02ds", seconds));
            } else {
                text.append(seconds).append('s');
            }
        }
        return text.toString();
    }
}

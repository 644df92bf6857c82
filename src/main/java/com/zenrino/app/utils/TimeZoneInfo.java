package com.zenrino.app.utils;

import com.zenrino.context.AppContext;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import messages.TimeZoneDetails;

/**
 * The game server's time zone, built from its TimeZoneDetails message: the raw offset (minutes),
 * the daylight-saving rule and the zone's short names, which the message gives as dynamic string
 * ids resolved through the session's string resolver.
 */
public class TimeZoneInfo {

    private final TimeZone timeZone;
    private final boolean useDaylightTime;
    private final String standardShortDisplayName;
    private final String daylightShortDisplayName;

    public TimeZoneInfo(TimeZoneDetails details, AppContext appContext) {
        int rawOffsetMs = details.getRowOffset() * 60 * 1000;
        String id = details.getMetaZoneID() != null ? details.getMetaZoneID() : details.getWindowsTZid();
        useDaylightTime = details.getUseDSTime();
        if (useDaylightTime) {
            timeZone = new SimpleTimeZone(rawOffsetMs, String.valueOf(id),
                    details.getStartMonth(), details.getStartDay(), details.getStartDayOfWeek(), details.getStartTime(),
                    details.getEndMonth(), details.getEndDay(), details.getEndDayOfWeek(), details.getEndTime(),
                    details.getDstSavings() * 60 * 1000);
        } else {
            timeZone = new SimpleTimeZone(rawOffsetMs, String.valueOf(id));
        }
        standardShortDisplayName = resolve(appContext, details.getStandardShortDisplayName());
        daylightShortDisplayName = resolve(appContext, details.getDaylightShortDisplayName());
    }

    private static String resolve(AppContext appContext, long stringId) {
        if (appContext == null || appContext.sessionState() == null) {
            return null;
        }
        return appContext.sessionState().backendDataState().stringExResolver().resolve((int) stringId);
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    /** Whether the server's zone is in daylight-saving time now. */
    public boolean isDSTEnabled() {
        return useDaylightTime && timeZone.inDaylightTime(new java.util.Date());
    }

    public String getStandardShortDisplayName() {
        return standardShortDisplayName;
    }

    public String getDaylightShortDisplayName() {
        return daylightShortDisplayName;
    }
}

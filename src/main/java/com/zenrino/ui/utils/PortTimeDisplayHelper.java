/*
 * Turns time-update notifications into a display string and a timer color for the UI.
 * handleTimeUpdate accepts either of two notification types and copies the color. It formats the
 * remaining milliseconds with formatTimeMs, which reads session components to append the current
 * server wall-clock time and zone name when a server time zone is known. A separate helper formats
 * a time bank amount from string resources.
 */
package com.zenrino.ui.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;
import java.util.Locale;

public class PortTimeDisplayHelper {

    /**
     * Defaults to NORMAL color and empty text, which is what callers get for an unknown message
     * type or a missing time.
     */
    public static class TimeUpdateMessage {
        private NotificationUpdateTime.TimerColor color = NotificationUpdateTime.TimerColor.NORMAL;
        private String time = "";

        public NotificationUpdateTime.TimerColor getColor() {
            return color;
        }

        public void setColor(NotificationUpdateTime.TimerColor color) {
            this.color = color;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Builds a time update message from a time notification.
     */
    public static PortTimeDisplayHelper.TimeUpdateMessage handleTimeUpdate(NotificationMessageCenter.MessageInterface msg) {
        TimeUpdateMessage retMsg = new TimeUpdateMessage();

        if (msg instanceof NotificationUpdateTime) {
            NotificationUpdateTime msgInfo = (NotificationUpdateTime) msg;
            if (msgInfo != null) {
                // The color is taken only when a time is present; a null color keeps NORMAL.
                if (msgInfo.getUpdatedTime() != null) {
                    retMsg.setTime(formatTimeMs(msgInfo.getUpdatedTime()));

                    if (msgInfo.getTimerColor() != null)
                        retMsg.setColor(msgInfo.getTimerColor());
                }
            }
        } else if (msg instanceof WhiteLabelNotificationUpdateTime) {
            WhiteLabelNotificationUpdateTime msgInfo = (WhiteLabelNotificationUpdateTime) msg;
            if (msgInfo != null) {
                if (msgInfo.getUpdatedTime() != null) {
                    retMsg.setTime(formatTimeMs(msgInfo.getUpdatedTime()));

                    if (msgInfo.getTimerColor() != null)
                        retMsg.setColor(msgInfo.getTimerColor());
                }
            }
        }

        return retMsg;
    }

    private static String formatTimeMs(long timeMs) {

        AppContext appContext = BaseApplicationController.instance().appContext();

        // Any missing session piece yields an empty string rather than a partial display.
        if (appContext == null || appContext.sessionState() == null)
            return "";

        ComponentManager componentManager = appContext.sessionState().componentManager();

        if (componentManager == null)
            return "";

        // Holds milliseconds; negative remaining time is clamped to zero.
        long timeSecs = timeMs;
        if (timeSecs < 0) {
            timeSecs = 0;
        }
        // Example: 90,061,000 ms is 90,061 s, giving days 1, hours 25 % 24 = 1 and mins 1501 % 60
        // = 1, shown as 01d01:01m.
        int mins = (int) (timeSecs / 1000 / 60 % 60);
        int hours = (int) (timeSecs / 1000 / 3600 % 24);
        int days = (int) (timeSecs / 1000 / 3600 / 24);

        String daylightShortDisplayName = "";

        PGCommonSessionMessagesHandlerComponent component = (PGCommonSessionMessagesHandlerComponent) componentManager.getComponent("PGCommonSessionMessagesHandlerComponent");

        if (component == null)
            return "";

        // Converts the local timestamp to server time through the session component, then adds the
        // zone's raw offset to get the server wall-clock time.
        long tIStamp = TimerUtils.timeStamp();
        long localTimeStamp = component.localTimeToServer(tIStamp);

        TimeZoneInfo serverTZ = appContext.sessionState().backendDataState().getServerTZ();
        if (serverTZ != null) {
            long timeWithOffset = localTimeStamp + serverTZ.getTimeZone().getRawOffset();
            long gmtMins = (timeWithOffset) / 1000 / 60 % 60;
            long gmtHours = (timeWithOffset) / 1000 / 3600 % 24;

            // When DST is enabled one hour is added on top of the raw offset and the daylight name
            // is shown; otherwise the standard name is shown, and a null name leaves the label
            // empty.
            if (serverTZ.isDSTEnabled()) {
                if (serverTZ.getDaylightShortDisplayName() != null) {
                    daylightShortDisplayName = serverTZ.getDaylightShortDisplayName();
                }
                gmtHours = (gmtHours + 1) % 24;
            } else {
                if (serverTZ.getStandardShortDisplayName() != null) {
                    daylightShortDisplayName = serverTZ.getStandardShortDisplayName();
                }
            }

            // Days appear only when nonzero; the server clock part is appended only when a server
            // zone is known.
            if (days > 0) {
                return String.format(Locale.ENGLISH, "%02dd%02d:%02dm | %02d:%02d %s", days, hours, mins, gmtHours, gmtMins, daylightShortDisplayName);
            } else {
                return String.format(Locale.ENGLISH, "%02d:%02dm | %02d:%02d %s", hours, mins, gmtHours, gmtMins, daylightShortDisplayName);
            }
        } else {
            if (days > 0) {
                return String.format(Locale.ENGLISH, "%02dd%02d:%02dm", days, hours, mins);
            } else {
                return String.format(Locale.ENGLISH, "%02d:%02dm", hours, mins);
            }
        }
    }
    public static String getFormattedTimebankTime(long timeBank) {
        // Values above 1 use the formatted resource string with the value; 1, 0 and negative
        // values use the number followed by the seconds label.
        if(timeBank > 1) {
            return MessageFormat.format(ResourcesManager
                    .getString(RR_basepokerapp.string.table_sng_table_break_fmt_short), timeBank);
        } else {
            return timeBank + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        }
    }
}

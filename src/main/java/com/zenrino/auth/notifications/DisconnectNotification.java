/*
 * Carries a terminate-app flag, a title and a reason as a NotificationMessageCenter message. The
 * values are set once in the constructor and are only read afterwards through the getters.
 */
package com.zenrino.auth.notifications;

import com.zenrino.core.notifications.NotificationMessageCenter;

public class DisconnectNotification implements NotificationMessageCenter.MessageInterface {

    private boolean terminateApp;
    private String title;
    private String reason;

    public DisconnectNotification(boolean terminateApp, String title, String reason) {
        this.terminateApp = terminateApp;
        this.title = title;
        this.reason = reason;
    }

    public boolean isTerminateApp() {
        return terminateApp;
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        // Writes a header line and then one field per line; a null title or reason appears as the
        // text null.
        StringBuffer buffer = new StringBuffer("DisconnectNotification: \n");
        buffer.append("terminateApp: " + terminateApp + "\n");
        buffer.append("title: " + title + "\n");
        buffer.append("reason: " + reason + "\n");
        return buffer.toString();
    }
}

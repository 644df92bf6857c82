package com.zenrino.components;

import com.zenrino.utils.AppConsts;

/**
 * A part of the app or session state that a ComponentManager keeps by name and tells about
 * app-wide events.
 */
public interface IComponent {

    enum Notification {
        CONFIG_UPDATED,
        SESSION_UPDATED,
        BACKEND_CONNECTED,
        BACKEND_LOGGED_IN,
        BACKEND_DISCONNECTED,
        POS_LOGIN_SUCCESS,
        RESCHEDULE_WORK
    }

    void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message);
}

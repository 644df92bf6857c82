/*
 * Each method switches on the event type, picks a string key and fetches it through
 * ResourcesManager. Both methods share the same three cases, so the header and message shown for
 * one event always belong together.
 */
package com.zenrino.location.utils;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * The title and text told to the player when the geolocation check stops play: at login, when the
 * location is checked again during the session, and when a game is being joined.
 */
public class GeoLocationUserMessageHelper {

    /**
     * The three moments a check can stop play; each one picks one header and one message below.
     */
    public enum GLMessageEventType {
        GL_MESSAGE_EVENT_TYPE_ON_LOGIN,
        GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION,
        GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME
    }

    private GeoLocationUserMessageHelper() {
    }

    /**
     * Login and any value that is not listed share the login header. A null event throws, because
     * a switch on an enum reads its ordinal.
     */
    public static String headerTextForEventType(GLMessageEventType eventType) {
        switch (eventType) {
            case GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION:
                return ResourcesManager.getString(RR_basepokerapp.string.geolocation_header_on_regeolocation);
            case GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME:
                return ResourcesManager.getString(RR_basepokerapp.string.geolocation_header_on_initiating_game);
            case GL_MESSAGE_EVENT_TYPE_ON_LOGIN:
            default:
                return ResourcesManager.getString(RR_basepokerapp.string.geolocation_header_on_login);
        }
    }

    /**
     * Same mapping as for the header, applied to the body text; a new event type needs a case in
     * both methods.
     */
    public static String messageTextForEventType(GLMessageEventType eventType) {
        switch (eventType) {
            case GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION:
                return ResourcesManager.getString(RR_basepokerapp.string.geolocation_message_on_regeolocation);
            case GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME:
                return ResourcesManager.getString(RR_basepokerapp.string.geolocation_message_on_initiating_game);
            case GL_MESSAGE_EVENT_TYPE_ON_LOGIN:
            default:
                return ResourcesManager.getString(RR_basepokerapp.string.geolocation_message_on_login);
        }
    }
}

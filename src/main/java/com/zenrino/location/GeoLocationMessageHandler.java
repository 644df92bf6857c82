package com.zenrino.location;

/**
 * The player's geolocation as the game server last reported it: 0 while the location is valid,
 * otherwise the server's code for an invalid (1) or unknown (2) location. Real-money games are
 * not joined while it is not 0.
 */
public class GeoLocationMessageHandler {

    public static volatile int USER_LOCATION_STATUS = 0;

    private GeoLocationMessageHandler() {
    }
}

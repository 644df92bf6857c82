package com.zenrino.poker.cashgame;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Texts for cash tables that belong to a restricted room: a quick seat for such a table that
 * fails tells the user the room is restricted, naming the room id.
 */
public class RoomUtils {

    private static final RoomUtils instance = new RoomUtils();

    public static RoomUtils getInstance() {
        return instance;
    }

    public String getFormattedString(int restrictedRoomId) {
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.restricted_room_quick_seat_err), restrictedRoomId);
    }
}

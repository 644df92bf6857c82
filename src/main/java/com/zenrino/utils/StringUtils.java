package com.zenrino.utils;

/**
 * String helpers shared by the lobby and table code.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Entry names come from the server with the ampersand doubled ("Sit && Go"); this gives the
     * text to show. A null name stays null.
     */
    public static String getUpdatedEntryName(String entryName) {
        if (entryName == null) {
            return null;
        }
        return entryName.replace("&&", "&");
    }
}

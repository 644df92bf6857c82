package com.zenrino.config;

/**
 * A promotion a deep link asked to open: its type, id and page path.
 */
public class Promotion {

    private final String type;
    private final String value;
    private final String path;

    public Promotion(String type, String value, String path) {
        this.type = type;
        this.value = value;
        this.path = path;
    }
}

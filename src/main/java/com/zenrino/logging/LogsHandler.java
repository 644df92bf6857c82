package com.zenrino.logging;

/**
 * The app's one handler of its log output, reached through the application controller.
 */
public class LogsHandler {

    private static final LogsHandler instance = new LogsHandler();

    private LogsHandler() {
    }

    public static LogsHandler getInstance() {
        return instance;
    }
}

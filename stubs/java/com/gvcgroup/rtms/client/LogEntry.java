// Stand-in for the vendor's RTMS client LogEntry (no registry serves the client): a log line the
// client reports to its listener.
package com.gvcgroup.rtms.client;

public class LogEntry {

    public enum Level {
        DEBUG,
        ERROR
    }

    private final Level level;
    private final String message;

    LogEntry(Level level, String message) {
        this.level = level;
        this.message = message;
    }

    public Level getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }
}

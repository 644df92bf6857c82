package com.zenrino.lobby.vo;

public enum MtctStatus {
    CREATED,
    ANNOUNCED,
    REGISTERING,
    REGISTRATION_CLOSED,
    SEATING,
    RUNNING,
    FINISHED,
    CRASHED,
    CANCELED,
    SETTLED,
    PAUSED,
    BREAK,
    CANCELED_INSUFFICIENT_PLAYERS,
    MULTIDAY_PAUSE;

    public boolean isCanceled() {
        return this == CANCELED || this == CANCELED_INSUFFICIENT_PLAYERS;
    }

    /**
     * Only a tournament in its registration phase takes new players (late registration is a
     * separate flag of the entry).
     */
    public boolean isRegistraionAvailable() {
        return this == REGISTERING;
    }

    /**
     * Tournaments not yet announced and those that are over (finished, settled, cancelled or
     * crashed) are kept out of the lobby lists.
     */
    public boolean canDisplayInLobby() {
        switch (this) {
            case CREATED:
            case FINISHED:
            case CRASHED:
            case CANCELED:
            case SETTLED:
            case CANCELED_INSUFFICIENT_PLAYERS:
                return false;
            default:
                return true;
        }
    }
}

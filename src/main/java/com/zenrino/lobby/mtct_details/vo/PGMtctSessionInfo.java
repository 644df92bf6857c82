package com.zenrino.lobby.mtct_details.vo;

/**
 * Regulator session of a tournament (Italian authorization codes): session name and detail.
 */
public class PGMtctSessionInfo {

    private final String sessionName;
    private final String sessionDetail;

    public PGMtctSessionInfo(String sessionName, String sessionDetail) {
        this.sessionName = sessionName;
        this.sessionDetail = sessionDetail;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionDetail() {
        return sessionDetail;
    }
}

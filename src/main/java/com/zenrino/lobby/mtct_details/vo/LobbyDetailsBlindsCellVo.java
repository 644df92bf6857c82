package com.zenrino.lobby.mtct_details.vo;

/**
 * One row of a tournament's blind structure as shown: level, blinds, ante and level time.
 */
public class LobbyDetailsBlindsCellVo {
    public final String level;
    public final String blind;
    public final String ante;
    public final String time;

    public LobbyDetailsBlindsCellVo(String level, String blind, String ante, String time) {
        this.level = level;
        this.blind = blind;
        this.ante = ante;
        this.time = time;
    }
}

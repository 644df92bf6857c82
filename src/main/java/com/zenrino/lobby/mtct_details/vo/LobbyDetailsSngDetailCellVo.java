package com.zenrino.lobby.mtct_details.vo;

/**
 * One label and value row of a tournament details section (buy-in, players, start time...).
 */
public class LobbyDetailsSngDetailCellVo {
    public final String title;
    public final String value;

    public LobbyDetailsSngDetailCellVo(String title, String value) {
        this.title = title;
        this.value = value;
    }
}

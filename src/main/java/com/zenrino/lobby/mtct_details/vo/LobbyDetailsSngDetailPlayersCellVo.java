package com.zenrino.lobby.mtct_details.vo;

/**
 * One player row of a sit-and-go details screen: the player's name and chips.
 */
public class LobbyDetailsSngDetailPlayersCellVo {
    public final String title;
    public final String value;

    public LobbyDetailsSngDetailPlayersCellVo(String title, String value) {
        this.title = title;
        this.value = value;
    }
}

package com.zenrino.lobby.mtct_details.vo;

/**
 * One tab of the portrait tournament details screen: its title and which page it shows.
 */
public class LobbyDetailsTabConfigVo {

    public enum TabType {
        SUMMARY,
        STRUCTURE,
        PLAYERS,
        TABLES,
        PAYOUTS,
        STATS
    }

    public final String title;
    public final TabType tabType;

    public LobbyDetailsTabConfigVo(String title, TabType tabType) {
        this.title = title;
        this.tabType = tabType;
    }
}

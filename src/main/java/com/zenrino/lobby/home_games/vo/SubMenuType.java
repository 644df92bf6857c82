package com.zenrino.lobby.home_games.vo;

/**
 * One entry of the club games menu: its label and what it does.
 */
public class SubMenuType {
    public final String title;
    public final HomeGameMenuSubType gameMenuSubType;

    public SubMenuType(String title, HomeGameMenuSubType gameMenuSubType) {
        this.title = title;
        this.gameMenuSubType = gameMenuSubType;
    }
}

package com.zenrino.lobby.home_games.vo;

/**
 * The entries of the club games menu.
 */
public enum HomeGameMenuSubType {
    VIEW_HOME_GAMES,
    JOIN_NEW_CLUB
}

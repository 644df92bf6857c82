package com.zenrino.poker.vo;

/**
 * Restricted club room named in the lobby filter rules ("restrictedRoom").
 */
public enum ClubGames {
}

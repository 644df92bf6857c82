package com.zenrino.lobby.mtct_details.vo;

/**
 * Data of the flighted tab of a tournament's details (the players tab reads it); handed on as is.
 */
public class LobbyDetailsTournamentTabFlightedVo {
}

package com.zenrino.lobby.mtct_details.vo;

/**
 * Data of the multi-day tab of a tournament's details; handed on to the table info tabs as is.
 */
public class LobbyDetailsTournamentTabMultiDayVo {
}

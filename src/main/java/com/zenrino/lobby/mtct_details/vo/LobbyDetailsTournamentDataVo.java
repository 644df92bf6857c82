package com.zenrino.lobby.mtct_details.vo;

/**
 * The main data of a tournament shown on the details screen and in the table info tabs; handed on to the views as is.
 */
public class LobbyDetailsTournamentDataVo {
}

package com.zenrino.lobby.mtct.vo;

/**
 * Times of a tournament lobby row, in local milliseconds.
 */
public class PGMtctLobbyTemplateTimeInfo
{
	public long tourneyStartTime;
	public long registrationEndTime;

	public PGMtctLobbyTemplateTimeInfo() {}

	public PGMtctLobbyTemplateTimeInfo(PGMtctLobbyTemplateTimeInfo i) {
		tourneyStartTime = i.tourneyStartTime;
		registrationEndTime = i.registrationEndTime;
	}
}

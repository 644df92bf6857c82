package com.zenrino.lobby.mtct.vo;

import com.zenrino.lobby.vo.MtctStatus;

/**
 * The live part of a tournament lobby row: status, counts and late-registration state, as the
 * lobby server reports and changes them. Public fields, like the template it sits beside.
 */
public class PGMtctLobbyDynamicInfo
{
	public MtctStatus mtctStatus;
	public int noOfParticipants;
	public int noOfPlayersLeftInGame;
	public boolean hasTicket;
	public int currentLevel;
	public int placesPaid;
	public boolean lateRegistrationInProgress;
	public long remainingLateRegistrationTime;
	public long lrCloseTime;
	public boolean unregClosed;

	public PGMtctLobbyDynamicInfo() {}

	public PGMtctLobbyDynamicInfo(PGMtctLobbyDynamicInfo i) {
		mtctStatus = i.mtctStatus;
		noOfParticipants = i.noOfParticipants;
		noOfPlayersLeftInGame = i.noOfPlayersLeftInGame;
		hasTicket = i.hasTicket;
		currentLevel = i.currentLevel;
		placesPaid = i.placesPaid;
		lateRegistrationInProgress = i.lateRegistrationInProgress;
		remainingLateRegistrationTime = i.remainingLateRegistrationTime;
		lrCloseTime = i.lrCloseTime;
		unregClosed = i.unregClosed;
	}
}

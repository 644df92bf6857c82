/*
 * Declares the callbacks through which lobby code reports the entry a player picked, together with
 * an int position, for each game type, and also the new state of the screen-lock toggle.
 * LobbyActionsCompositeTracker implements it to pass each call on to several trackers.
 */
package com.zenrino.trackers.events;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;

/**
 * Lobby selections to be reported. SNG and free-play selections share the MTCT entry type.
 */
public interface ILobbyActionEvents {

	void trackSelectPoolTable(PGPoolLobbyEntry entry, int position);

	void trackSelectMtctTournament(PGMtctLobbyEntry entry, int position);

	void trackSelectRing(PGRingLobbyTableEntry entry, int position);

	void trackSelectSNG(PGMtctLobbyEntry entry, int position);

	void trackSelectFreePlay(PGMtctLobbyEntry entry, int position);

	void trackSelectSpins(PGSngJpLobbyEntry entry, int position);

	/**
	 * Unlike the selection methods, this carries no lobby entry and no position, only the toggle
	 * state after the click.
	 */
	void trackScreenLockToggleClicked(boolean isOn);


}

/*
 * Passes every lobby selection and screen-lock toggle call on to each wrapped ILobbyActionEvents,
 * in the order the list had at construction. It keeps no state beyond its copied list and does not
 * alter arguments, so every tracker gets the same entry object and toggle value. An exception from
 * one tracker ends the loop, and the trackers after it miss that event.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.trackers.events.ILobbyActionEvents;

import java.util.ArrayList;
import java.util.List;

public class LobbyActionsCompositeTracker implements ILobbyActionEvents {

	private final List<ILobbyActionEvents> trackers;

	public LobbyActionsCompositeTracker(List<ILobbyActionEvents> trackers) {
		// Copying detaches the composite from later changes to the caller's list. A null list
		// throws, while a null element fails only when an event reaches it.
		this.trackers = new ArrayList<>(trackers);
	}


	/**
	 * The position argument is passed through unchanged, here and below.
	 */
	@Override
	public void trackSelectPoolTable(PGPoolLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : trackers) {
			tracker.trackSelectPoolTable(entry, position);
		}
	}

	@Override
	public void trackSelectMtctTournament(PGMtctLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : trackers) {
			tracker.trackSelectMtctTournament(entry, position);
		}
	}

	@Override
	public void trackSelectRing(PGRingLobbyTableEntry entry, int position) {
		for (ILobbyActionEvents tracker : trackers) {
			tracker.trackSelectRing(entry, position);
		}
	}

	@Override
	public void trackSelectSNG(PGMtctLobbyEntry entry, int position) {
		// SNG and free-play selections arrive with the same entry type as MTCT ones, so the
		// composite keeps them apart only by which method it calls on each tracker.
		for (ILobbyActionEvents tracker : trackers) {
			tracker.trackSelectSNG(entry, position);
		}
	}

	@Override
	public void trackSelectFreePlay(PGMtctLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : trackers) {
			tracker.trackSelectFreePlay(entry, position);
		}
	}

	@Override
	public void trackSelectSpins(PGSngJpLobbyEntry entry, int position) {
		for (ILobbyActionEvents tracker : trackers) {
			tracker.trackSelectSpins(entry, position);
		}
	}

	@Override
	public void trackScreenLockToggleClicked(boolean isOn) {
		for (ILobbyActionEvents tracker : trackers) {
			// The boolean is the only data passed on. No entry or position goes with this event.
			tracker.trackScreenLockToggleClicked(isOn);
		}
	}
}

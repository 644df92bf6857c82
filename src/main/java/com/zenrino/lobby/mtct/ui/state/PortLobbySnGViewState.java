/*
 * Runs the sit-and-go lobby in portrait, built on the sit-and-go filter settings for its money
 * type, and passes requests to hide the top panel on to the activity state.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.lobby.mtct.ui.view.LobbySngFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;

/**
 * The portrait sit-and-go lobby: as the landscape one, and the view may hide the second top
 * panel row (while its filters are open).
 */
public class PortLobbySnGViewState extends LobbySngViewState
{
	public static PortLobbySnGViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem)
	{
		// Uses the same settings that lobbyFilterSettings returns, so the loaded and saved filters
		// match.
		return new PortLobbySnGViewState(activityState, moneyType, new LobbySngFilterState(activityState.appContext(), moneyType,
				lobbiesSettings(activityState, moneyType).getSngSettings(), selectedItem));
	}

	protected PortLobbySnGViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
									AbstractLobbyFilterState<PGMtctLobbyEntry> filterState)
	{
		super(activityState, moneyType, filterState);
	}

	@Override
	public void hideTopPanelViewTwo(boolean hideTopPanel)
	{
		// The request is forwarded only when the activity state is a LobbyBaseActivityState;
		// otherwise it is dropped.
		if (activityState instanceof LobbyBaseActivityState)
		{
			((LobbyBaseActivityState) activityState).hideTopPanelView(hideTopPanel);
		}
	}
}

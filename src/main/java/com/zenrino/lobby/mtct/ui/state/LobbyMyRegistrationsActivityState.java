/*
 * The "my tournaments" screen: the tournaments the user is registered in. Reached from the main
 * menu, the lobby tiles, the drawer menu and deep links.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyMyRegistrationsActivityId")
public class LobbyMyRegistrationsActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry>
{
	@Override
	protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(
			PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem, int selectedTab)
	{
		return new LobbyMyRegistrationsViewState(this, moneyType);
	}

	@Override
	public String activityTitle()
	{
		return this.lobbyViewState.activityTitle();
	}

	@Override
	public String symbolicId()
	{
		return "my_tournaments";
	}
}

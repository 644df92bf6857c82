/*
 * The live tournament lobby screen, opened from the regular lobby's switch, the main menu or a
 * deep link. Updates run only while it is on top, as in the regular lobby.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyMtctLiveActivityId")
public class LobbyMtctLiveActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry>
{
	@Override
	protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(
			PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem, int selectedTab)
	{
		return LobbyMtctLiveViewState.createViewState(this, moneyType, selectedItem);
	}

	@Override
	public String activityTitle()
	{
		return this.lobbyViewState.activityTitle();
	}

	@Override
	public String symbolicId()
	{
		return "mtt_live_lobby";
	}

	@Override
	protected void onBecomeTop()
	{
		super.onBecomeTop();
		if (lobbyViewState != null)
		{
			lobbyViewState.onResume();
		}
	}

	@Override
	protected void onLeaveTop()
	{
		super.onLeaveTop();
		if (lobbyViewState != null)
		{
			lobbyViewState.onPause();
		}
	}
}

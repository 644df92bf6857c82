/*
 * Builds the lobby screen for free-play tournament entries. It creates a portrait free-play view
 * state for the requested money type and selected entry, and it takes its title from that view
 * state. The top panel is always restyled with a blurred background and a back button labelled
 * with the lobby menu string.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

@ActivityIdTag("LobbyFreePlayActivityId")
public class LobbyFreePlayActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry>
{

	@Override
	protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(
			PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem, int selectedTab)
	{
		// selectedTab is ignored here; only the money type and the selected entry reach the view
		// state.
		return PortLobbyFreePlayViewState.createViewState(this, moneyType, selectedItem); 
	}

	@Override
	public String activityTitle()
	{
		return this.lobbyViewState.activityTitle();
	}

	@Override
	public String symbolicId()
	{
		return "mtt_free_tile";
	}

	@Override
	public void setupTopPanel(boolean moneyTypeReal)
	{
		super.setupTopPanel(moneyTypeReal);
		topPanelState.updateBackgroundBlur();
		String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
		topPanelState.updateBackButtonLabel(title);
	}

}

/*
 * Builds the sit-and-go lobby screen. When the view state is created it picks a landscape or
 * portrait one from the app config's portrait flag, and it takes its title from that view state.
 * It restyles the top panel with a blur and a lobby back-button label only in portrait mode.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

@ActivityIdTag("LobbySngActivityId")
public class LobbySngActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry>
{
	
	private boolean isPortraitTableEnabled;

	@Override
	protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(
			PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem, int selectedTab)
	{
		// Cached for setupTopPanel, which reads it later; until this method runs the flag stays
		// false and the top panel is left unstyled.
		isPortraitTableEnabled = appContext().appConfig().isPortraitEnabled();
		if(!isPortraitTableEnabled)
			return LobbySngViewState.createViewState(this, moneyType, selectedItem); 
		else
			return PortLobbySnGViewState.createViewState(this, moneyType, selectedItem);
	}

	@Override
	public String activityTitle()
	{
		return this.lobbyViewState.activityTitle();
	}

	@Override
	public String symbolicId()
	{
		return "sng_lobby";
	}
	
	@Override
	public void setupTopPanel(boolean moneyTypeReal)
	{
		super.setupTopPanel(moneyTypeReal);
		if(isPortraitTableEnabled)
		{
			topPanelState.updateBackgroundBlur();
			String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
			topPanelState.updateBackButtonLabel(title);
		}
	}
}

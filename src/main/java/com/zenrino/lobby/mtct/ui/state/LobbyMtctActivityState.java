/*
 * Picks a landscape or portrait tournament lobby view state when the view state is created, based
 * on the app config's portrait flag, and remembers that choice so the top panel is restyled only
 * in portrait mode. Becoming or leaving the top of the activity stack is forwarded to the view
 * state as resume and pause.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

@ActivityIdTag("LobbyMtctActivityId")
public class LobbyMtctActivityState  extends LobbyBaseActivityState<PGMtctLobbyEntry>
{
	private boolean isPortraitTableEnabled;
	
	@Override
	protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(
			PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem, int selectedTab
	)
	{
		// Cached for setupTopPanel, which reads it later; before this method has run the flag is
		// false and no restyling happens.
		isPortraitTableEnabled = appContext().appConfig().isPortraitEnabled();
		if(!isPortraitTableEnabled)
			return LobbyMtctViewState.createViewState(this, moneyType, selectedItem);
		else
			return PortLobbyMtctViewState.createViewState(this,
													  moneyType,
													  selectedItem,
													  IMtctLobbyViewContainer.TabType.DAILY_SPECIALS);	
	}

	@Override
	public String activityTitle()
	{
		return this.lobbyViewState.activityTitle();
	}

	@Override
	public String symbolicId()
	{
		return "mtt_lobby";
	}
	
	@Override
	protected void onBecomeTop()
	{
		super.onBecomeTop();
		
		// In LobbyMtctViewState, onResume subscribes for lobby updates and onPause unsubscribes,
		// so updates run only while this activity is on top.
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

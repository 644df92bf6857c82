/*
 * Runs the portrait tournament lobby on the regular tournament filter settings for its money type.
 * It tracks which tab is shown, so each resume picks the matching subscription: promo, live or
 * regular.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;

/**
 * The portrait tournament lobby: one screen with a tab per tournament set (regular, promo, live)
 * instead of the switch to a separate live lobby. It opens on the given tab, and every resume
 * subscribes again to the tab on show.
 */
public class PortLobbyMtctViewState extends LobbyMtctViewState
{
	/**
	 * Updated on every tab click, so a later resume subscribes to the tab the user last chose, not
	 * the one the lobby opened on.
	 */
	private IMtctLobbyViewContainer.TabType selectedTab;

	public static PortLobbyMtctViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
														 PGMtctLobbyEntry selectedItem, IMtctLobbyViewContainer.TabType selectedTab)
	{
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings userSettings = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctSettings() : settings.pmLobbies().getMtctSettings();
		return new PortLobbyMtctViewState(activityState, moneyType, userSettings, selectedItem, selectedTab);
	}

	public PortLobbyMtctViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
								  BaseLobbyFilterSettings userSettings, PGMtctLobbyEntry selectedItem,
								  IMtctLobbyViewContainer.TabType selectedTab)
	{
		super(activityState, moneyType, new LobbyMtctFilterState(activityState.appContext(), moneyType, userSettings, selectedItem));
		this.selectedTab = selectedTab;
	}

	@Override
	public void onResume()
	{
		// The promo tab and the live tab each have their own feed; every other value, null
		// included, takes the regular subscription.
		if (selectedTab == IMtctLobbyViewContainer.TabType.PROMO_TAB)
		{
			subscribeForMtctPowerfestLobbyUpdate();
		}
		else if (selectedTab == IMtctLobbyViewContainer.TabType.PARTYPOKER_LIVE)
		{
			subscribeForMtctLiveLobbyUpdate();
		}
		else
		{
			subscribeForLobbyUpdate();
		}
	}

	@Override
	public void onMtctTabClick(IMtctLobbyViewContainer.TabType type)
	{
		// Set before the base handler runs, so the tab is recorded whatever that handler does.
		selectedTab = type;
		super.onMtctTabClick(type);
	}

	@Override
	public void hideTopPanelViewTwo(boolean hideTopPanel)
	{
		// Only a LobbyBaseActivityState can hide its top panel; with any other activity state the
		// call does nothing.
		if (activityState instanceof LobbyBaseActivityState)
		{
			((LobbyBaseActivityState) activityState).hideTopPanelView(hideTopPanel);
		}
	}
}

/*
 * Builds the live tournament lobby state on the user's live-lobby filter settings for its money
 * type. It subscribes to live updates on each resume and writes the filter choice back to those
 * same settings on save.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctLiveFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;

/**
 * The live tournament lobby: the live tabs, filters and cache, with the switch on its live button;
 * the switch opens the regular lobby.
 */
public class LobbyMtctLiveViewState extends LobbyMtctViewState
{
	public static LobbyMtctLiveViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem)
	{
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		// REAL takes the live settings of the real-money lobbies; every other money type takes the
		// play-money ones.
		BaseLobbyFilterSettings userSettings = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctLiveSettings() : settings.pmLobbies().getMtctLiveSettings();
		return new LobbyMtctLiveViewState(activityState, moneyType, userSettings, selectedItem);
	}

	public LobbyMtctLiveViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
								  BaseLobbyFilterSettings userSettings, PGMtctLobbyEntry selectedItem)
	{
		super(activityState, moneyType, new LobbyMtctLiveFilterState(activityState.appContext(), moneyType, userSettings, selectedItem));
	}

	@Override
	protected int getSelectedButtonId()
	{
		return mtctLiveButtonId;
	}

	@Override
	public void onResume()
	{
		// Every resume subscribes to the live lobby updates again.
		subscribeForMtctLiveLobbyUpdate();
	}

	@Override
	protected void saveFilterSettings()
	{
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		// Picks the settings object the same way createViewState does, so the keys land in the
		// settings the filter state was loaded from.
		BaseLobbyFilterSettings target = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctLiveSettings() : settings.pmLobbies().getMtctLiveSettings();
		// Only the active filter keys are copied from the current filter config.
		target.setActiveFilterKeys(filterState.buildFilterConfig().getActiveFilterKeys());
		settings.save();
	}

	@Override
	public void onMtctSwitchButtonClick()
	{
		openMtctLobby();
	}
}

/*
 * Reuses the portrait sit-and-go lobby for free-play tournaments by overriding its three hooks.
 * The inherited subscription reads the free-play tab ids and cache, and the inherited save writes
 * the free-play settings.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.ui.view.LobbyFreePlayFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;

import java.util.List;
import java.util.Map;

/**
 * The portrait free-play tournament lobby: the free-play tabs, filters, settings and cache.
 */
public class PortLobbyFreePlayViewState extends PortLobbySnGViewState
{
	public static PortLobbyFreePlayViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem)
	{
		// The filter state loads from the same free-play settings that lobbyFilterSettings
		// returns, so the loaded and saved filters match.
		return new PortLobbyFreePlayViewState(activityState, moneyType, new LobbyFreePlayFilterState(activityState.appContext(), moneyType,
				lobbiesSettings(activityState, moneyType).getFreePlaySettings(), selectedItem));
	}

	protected PortLobbyFreePlayViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
										 AbstractLobbyFilterState<PGMtctLobbyEntry> filterState)
	{
		super(activityState, moneyType, filterState);
	}

	@Override
	protected List<Integer> lobbyTabs(PokerAppConfig.LobbyTabs tabs)
	{
		// Read from the tab config that the inherited subscribeForLobbyUpdate picks.
		return tabs.getFreePlay();
	}

	@Override
	protected Map<Integer, PGMtctLobbyEntry> lobbyCache()
	{
		// Given to the lobby updater in place of the sit-and-go cache.
		return LobbyCache.getFreePlayCachedEntryMap();
	}

	@Override
	protected BaseLobbyFilterSettings lobbyFilterSettings()
	{
		// Used by the inherited saveFilterSettings.
		return lobbiesSettings(activityState, moneyType).getFreePlaySettings();
	}

	@Override
	public String activityTitle()
	{
		return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_free_play_title);
	}
}

/*
 * Runs the sit-and-go tournament lobby on the shared tournament lobby code, with three hooks,
 * lobbyTabs, lobbyCache and lobbyFilterSettings, that choose the tab ids, the cache and the saved
 * settings it uses. subscribeForLobbyUpdate and saveFilterSettings read only those hooks, so a
 * subclass that overrides them, as the free-play lobby does, gets a different lobby with the same
 * subscription and saving code.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.LobbySngFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The sit-and-go lobby: the tournament lobby on the sit-and-go tabs, with its own filters, saved
 * settings and cache, and no switch to the live lobby.
 */
public class LobbySngViewState extends LobbyMtctViewState
{
	public static LobbySngViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem)
	{
		return new LobbySngViewState(activityState, moneyType, new LobbySngFilterState(activityState.appContext(), moneyType,
				lobbiesSettings(activityState, moneyType).getSngSettings(), selectedItem));
	}

	protected LobbySngViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
								AbstractLobbyFilterState<PGMtctLobbyEntry> filterState)
	{
		super(activityState, moneyType, filterState);
	}

	protected static LobbiesSettings lobbiesSettings(PokerActivityState activityState, PokerGameMoneyType moneyType)
	{
		// REAL picks the real-money lobby settings; any other money type picks the play-money
		// ones.
		return moneyType == PokerGameMoneyType.REAL ? activityState.appContext().sessionState().userSettings().rmLobbies()
				: activityState.appContext().sessionState().userSettings().pmLobbies();
	}

	@Override
	public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> lobbyView)
	{
		super.attachToView(lobbyView);
		((IMtctLobbyViewContainer) lobbyView).setMtctSwitchButtonVisible(false);
	}

	/** The tab ids of this lobby's tournaments in the given tab config. */
	protected List<Integer> lobbyTabs(PokerAppConfig.LobbyTabs tabs)
	{
		return tabs.getSng();
	}

	/**
	 * The cache handed to the lobby updater on each subscription.
	 */
	protected Map<Integer, PGMtctLobbyEntry> lobbyCache()
	{
		return LobbyCache.getSngCachedEntryMap();
	}

	protected BaseLobbyFilterSettings lobbyFilterSettings()
	{
		return lobbiesSettings(activityState, moneyType).getSngSettings();
	}

	/**
	 * Like the regular lobby's subscription, on this lobby's tabs and cache.
	 */
	@Override
	protected void subscribeForLobbyUpdate()
	{
		// Without a session there is no backend to register with, so nothing is subscribed.
		if (activityState.appContext().sessionState() == null) return;

		// Drops any current subscription first, so repeated calls keep a single updater.
		this.unSubscribeFromLobbyUpdate();

		PokerAppConfig appConfig = activityState.appContext().appConfig();
		// Portrait layouts read the new tab configs. Play money in portrait, for example, gives
		// getLobbyTabConfigsNew().getPlayMoneyTabs() passed through lobbyTabs, together with the
		// Play domain.
		PokerAppConfig.LobbyTabConfigs configs = appConfig.isPortraitEnabled() ? appConfig.getLobbyTabConfigsNew() : appConfig.getLobbyTabConfigs();
		boolean real = moneyType == PokerGameMoneyType.REAL;
		List<Integer> tabs = lobbyTabs(real ? configs.getRealMoneyTabs() : configs.getPlayMoneyTabs());
		IPGPokerBackend.Domain domain = real ? IPGPokerBackend.Domain.Real : IPGPokerBackend.Domain.Play;

		// A new updater on this lobby's cache, in the real or play domain that matches the money
		// type.
		this.lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, lobbyCache());
		activityState.appContext().sessionState().backend().registerMessageHandler(this.lobbyUpdater);
		// A config with no tab list for this lobby starts the update on an empty list rather than
		// null.
		this.lobbyUpdater.startUpdateMtct(tabs != null ? tabs : new ArrayList<Integer>(), this);

		this.periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}

	@Override
	protected void saveFilterSettings()
	{
		// Goes through lobbyFilterSettings, so a subclass saves into its own settings.
		lobbyFilterSettings().setActiveFilterKeys(filterState.buildFilterConfig().getActiveFilterKeys());
		activityState.appContext().sessionState().userSettings().save();
	}

	/** This lobby has no tabs: a tab click changes nothing. */
	@Override
	public void onMtctTabClick(IMtctLobbyViewContainer.TabType type)
	{
	}

	@Override
	public String activityTitle()
	{
		return ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn);
	}
}

/*
 * Drives the multi-table tournament lobby list for one money type. It subscribes a
 * PGPokerMtctLobbyImpl to the backend for one of three tournament sets: regular, live or promo.
 * Each set has its own tab config id list and lobby cache, and batches of updated entries go to
 * the base class through handleLobbyDataUpdate. While subscribed, a self-rescheduling 500 ms timer
 * refreshes the view's time display. A tab click replaces both the filter state and the
 * subscription, and every subscribe first tears down the previous updater and timer, so at most
 * one of each is live.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctFilterState;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctLiveFilterState;
import com.zenrino.lobby.mtct.ui.view.LobbyMtctPowerfestFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LobbyMtctViewState extends BaseLobbyViewState<PGMtctLobbyEntry>
		implements PGPokerMtctLobbyImpl.Listener, TimerUtils.Callback, IMtctLobbyViewContainer.Listener
{

	/**
	 * Current backend message handler; it is non-null only between a subscribe call and the next
	 * unsubscribe, which stops it, unregisters it and clears it.
	 */
	protected PGPokerMtctLobbyImpl lobbyUpdater;
	/**
	 * Indexes into the view's two-button switch, in the order attachToView passes the titles: 0 is
	 * the regular lobby, 1 the live lobby.
	 */
	protected final int mtctButtonId = 0;
	protected final int mtctLiveButtonId = 1;
	
	/**
	 * Real-money and play-money lobbies keep separate saved regular-tournament filter settings;
	 * the money type chooses which set seeds the view state.
	 */
	public static LobbyMtctViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry selectedItem)
	{
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings userSettings = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctSettings() : settings.pmLobbies().getMtctSettings();
		return new LobbyMtctViewState(activityState, moneyType, userSettings, selectedItem);
	}

	public LobbyMtctViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
							  BaseLobbyFilterSettings userSettings,
							  PGMtctLobbyEntry selectedItem)
	{
		// Default view state: a regular-tournament filter state seeded with the saved settings and
		// selectedItem.
		super(activityState, moneyType, new LobbyMtctFilterState(activityState.appContext(), moneyType, userSettings, selectedItem),
				RR_basepokerapp.string.lobby_sng_no_tournaments_found);
		
	}
	
	/**
	 * Lets a caller supply any filter state, for example a live or promo one, instead of the
	 * regular one.
	 */
	public LobbyMtctViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
							  AbstractLobbyFilterState<PGMtctLobbyEntry> filterState)
	{
		super(activityState, moneyType, filterState, RR_basepokerapp.string.lobby_sng_no_tournaments_found);
	}
	
	/**
	 * Overridden as a no-op, so requests to hide the second top panel view have no effect in this
	 * lobby.
	 */
	@Override
	public void hideTopPanelViewTwo(boolean hideTopPanel)
	{
	}

	/**
	 * Reports every common menu button press as not handled.
	 */
	@Override
	public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId)
	{
		return false;
	}

	@Override
	public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> lobbyView) 
	{
		super.attachToView(lobbyView);
		
		// The attached container must implement IMtctLobbyViewContainer; any other container makes
		// this cast throw ClassCastException.
		final IMtctLobbyViewContainer mtctLobbyView = (IMtctLobbyViewContainer)lobbyView;
		// The switch button is hidden when the brand config does not support live poker or the
		// lobby is not real money; both cases return before titles or selection are set.
		if (!this.activityState.appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().pokerLiveSupported())
		{
			mtctLobbyView.setMtctSwitchButtonVisible(false);
			return;
		}
		
		NativeUtilityFactory.instance().isTablet();
		
		// switch button supported only in real money lobby...
		if (moneyType != PokerGameMoneyType.REAL) 
		{
			mtctLobbyView.setMtctSwitchButtonVisible(false);
			return;
		}
		
		// ok, it's visible...
		mtctLobbyView.setMtctSwitchButtonVisible(true);
		// Titles are passed in button-index order, which matches mtctButtonId and
		// mtctLiveButtonId.
		mtctLobbyView.setMtctSwitchButtonTitles(getMtctLobbyTitle(), getMtctLiveLobbyTitle());
		mtctLobbyView.setMtctSwitchSelectedButton(getSelectedButtonId());
	}
	
	private String getMtctLobbyTitle()
	{
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_switch_to_mtt_lobby_button_title);
	}
	
	private String getMtctLiveLobbyTitle()
	{
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_switch_to_mtt_live_lobby_button_title);
	}
	
	private String getMtctPowerfestLobbyTitle()
	{
		return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tab_powerfest);
	}
	
	/**
	 * Index shown as selected in the switch; subclasses can override it to select the live button.
	 */
	protected int getSelectedButtonId()
	{
		return mtctButtonId;
	}
	
	/**
	 * Replaces the current filter state with a regular-tournament one built from the saved
	 * settings and sampleLobbyEntry. It registers this object as the listener and attaches the
	 * state to the current view. It does nothing when there is no session state.
	 */
	protected void createMtctFilterState()
	{
		if (activityState.appContext().sessionState() == null) return;
		
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings userSettings = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctSettings() : settings.pmLobbies().getMtctSettings();
		this.filterState = new LobbyMtctFilterState(activityState.appContext(), moneyType, userSettings, sampleLobbyEntry);
		if (filterState != null)
		{
			filterState.setListener(this);
			filterState.attachToContainer(this.lobbyView);
		}
	}
	
	/**
	 * Like createMtctFilterState but built from the saved live settings; the listener and
	 * container are wired only when a view is attached.
	 */
	protected void createMtctLiveFilterState()
	{
		if (activityState.appContext().sessionState() == null) return;
		
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings userSettings = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctLiveSettings() : settings.pmLobbies().getMtctLiveSettings();
		this.filterState = new LobbyMtctLiveFilterState(activityState.appContext(), moneyType, userSettings, sampleLobbyEntry);
		if (this.filterState != null && this.lobbyView != null)
		{
			this.filterState.setListener(this);
			this.filterState.attachToContainer(this.lobbyView);
		}
	}
	
	/**
	 * Like createMtctFilterState but built from the saved promo settings.
	 */
	protected void createMtctPowerfestFilterState()
	{
		if (activityState.appContext().sessionState() == null) return;
		
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		BaseLobbyFilterSettings userSettings = moneyType == PokerGameMoneyType.REAL ? settings.rmLobbies().getMtctPowerfestSettings() : settings.pmLobbies().getMtctPowerfestSettings();
		this.filterState = new LobbyMtctPowerfestFilterState(activityState.appContext(), moneyType, userSettings, sampleLobbyEntry);
		if (filterState != null)
		{
			filterState.setListener(this);
			filterState.attachToContainer(lobbyView);
		}
	}

	/**
	 * Builds a config from the current filter state and stores it as the regular tournament
	 * settings for this money type. It then persists all user settings; a session state must
	 * exist.
	 */
	@Override
	protected void saveFilterSettings()
	{
		BaseLobbyFilterSettings filterSettings = filterState.buildFilterConfig();
		BaseUserSettings settings = activityState.appContext().sessionState().userSettings();
		if (filterState instanceof LobbyMtctLiveFilterState)
		{
			if (moneyType == PokerGameMoneyType.REAL) settings.rmLobbies().setMtctLiveSettings(filterSettings);
			else settings.pmLobbies().setMtctLiveSettings(filterSettings);
		}
		else if (filterState instanceof LobbyMtctPowerfestFilterState)
		{
			if (moneyType == PokerGameMoneyType.REAL) settings.rmLobbies().setMtctPowerfestSettings(filterSettings);
			else settings.pmLobbies().setMtctPowerfestSettings(filterSettings);
		}
		else if (moneyType == PokerGameMoneyType.REAL)
		{
			settings.rmLobbies().setMtctSettings(filterSettings);
		}
		else
		{
			settings.pmLobbies().setMtctSettings(filterSettings);
		}
		settings.save();
	}

	@Override
	public void onResume()
	{
		if (filterState instanceof LobbyMtctLiveFilterState) subscribeForMtctLiveLobbyUpdate();
		else if (filterState instanceof LobbyMtctPowerfestFilterState) subscribeForMtctPowerfestLobbyUpdate();
		else subscribeForLobbyUpdate();
	}

	@Override
	public void onPause()
	{
		unSubscribeFromLobbyUpdate();
		if(this.lobbyView != null)
			this.lobbyView.showToast(null);
	}
	
	@Override
	public void detachFromView()
	{
		// Cancelling and clearing the timer here also makes any queued onTimer call return early,
		// because its handle no longer matches.
		if (this.periodicUpdateTimerRef != null)
		{
			if (!this.periodicUpdateTimerRef.isCanceled())
			{
				this.periodicUpdateTimerRef.cancel();
			}
			this.periodicUpdateTimerRef = null;
		}
		
		// Cleared along with the view, so any filter state created after this point is seeded with
		// null.
		sampleLobbyEntry = null;
		super.detachFromView();
	}
	
	@Override
	protected Comparator<PGMtctLobbyEntry> getDiscardSortingComparator()
	{
		// Orders entries by tournament id, lowest first.
		return new Comparator<PGMtctLobbyEntry>()
		{
			public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs)
			{
				return lhs.getMtctId() - rhs.getMtctId();
			}
		};
		
	}
	
	@Override
	protected Predicate<PGMtctLobbyEntry> getDiscardPredicate() 
	{
		// The lobby keeps the entries this matches: non-null ones whose status can be displayed in
		// the lobby, or that are registering or in late registration.
		return new Predicate<PGMtctLobbyEntry>()
		{
			@Override
			public boolean apply(PGMtctLobbyEntry input) 
			{
				return input != null && (input.getMtctStatus().canDisplayInLobby() ||
						input.getMtctStatus() == MtctStatus.REGISTERING || input.isLateRegistration());
			}
		};
	}
    
    /**
     * Uses the portrait tab configs when portrait is enabled and the classic ones otherwise, each
     * split by money type into a regular tournament id list and a backend domain. It then starts a
     * fresh updater bound to the regular tournament cache and arms the refresh timer. It does
     * nothing without session state.
     */
    protected void subscribeForLobbyUpdate()
	{
		if(activityState.appContext().sessionState() == null) return;
		
		// Unsubscribing first keeps exactly one updater and one timer when this runs repeatedly,
		// for example on resume and again on a tab click.
		this.unSubscribeFromLobbyUpdate();
		
		ArrayList<Integer> mtchConfigs;
		IPGPokerBackend.Domain domain;
				
		PokerAppConfig appConfig = activityState.appContext().appConfig();
		if(appConfig.isPortraitEnabled())
		{
			if(moneyType == PokerGameMoneyType.REAL)
			{
				mtchConfigs = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getMtt();
				domain = IPGPokerBackend.Domain.Real;
			}
			else
			{
				mtchConfigs = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getMtt();
				domain = IPGPokerBackend.Domain.Play;
			}
		}
		else
		{
			if(moneyType == PokerGameMoneyType.REAL)
			{
				mtchConfigs = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getMtt();
				domain = IPGPokerBackend.Domain.Real;
			}
			else
			{
				mtchConfigs = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getMtt();
				domain = IPGPokerBackend.Domain.Play;
			}
		}
		
		// The updater is registered with the backend before it is started, and it reports changes
		// back through mtctLobbyWasUpdated on this object.
		this.lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getMttCachedEntryMap());
		activityState.appContext().sessionState().backend().registerMessageHandler(this.lobbyUpdater);
		this.lobbyUpdater.startUpdateMtct(mtchConfigs, this);
		
		// Fires once after 500 ms; onTimer re-arms it for the next tick.
		this.periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}
	
	/**
	 * Each part is skipped when its reference is already null, so repeated calls do nothing extra.
	 */
	protected void unSubscribeFromLobbyUpdate()
	{
		if(activityState.appContext().sessionState() == null) return;
		
		if (this.lobbyUpdater != null)
		{
			this.lobbyUpdater.stopUpdate();
			activityState.appContext().sessionState().backend().unregisterMessageHandler(this.lobbyUpdater);
			this.lobbyUpdater = null;
		}
		
		if (this.periodicUpdateTimerRef != null)
		{
			this.periodicUpdateTimerRef.cancel();
			this.periodicUpdateTimerRef = null;
		}
	}
	
	
	/**
	 * Same flow as subscribeForLobbyUpdate, but with the live tournament id lists and the live
	 * tournament cache.
	 */
	protected void subscribeForMtctLiveLobbyUpdate()
	{
		if(activityState.appContext().sessionState() == null) return;
		
		this.unSubscribeFromLobbyUpdate();
		
		ArrayList<Integer> mtchConfigs;
		IPGPokerBackend.Domain domain;
		
		PokerAppConfig appConfig = activityState.appContext().appConfig();
		if(appConfig.isPortraitEnabled())
		{
			if(moneyType == PokerGameMoneyType.REAL)
			{
				mtchConfigs = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getMttLive();
				domain = IPGPokerBackend.Domain.Real;
			}
			else
			{
				mtchConfigs = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getMttLive();
				domain = IPGPokerBackend.Domain.Play;
			}
		}
		else
		{
			if(moneyType == PokerGameMoneyType.REAL)
			{
				mtchConfigs = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getMttLive();
				domain = IPGPokerBackend.Domain.Real;
			}
			else
			{
				mtchConfigs = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getMttLive();
				domain = IPGPokerBackend.Domain.Play;
			}
		}
		
		
		this.lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getLiveMttCachedEntryMap());
		activityState.appContext().sessionState().backend().registerMessageHandler(this.lobbyUpdater);
		this.lobbyUpdater.startUpdateMtct(mtchConfigs, this);
		
		this.periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}
	
	/**
	 * Same flow as subscribeForLobbyUpdate, but with the promo tournament id lists and the promo
	 * cache.
	 */
	protected void subscribeForMtctPowerfestLobbyUpdate()
	{
		if(activityState.appContext().sessionState() == null) return;
		
		this.unSubscribeFromLobbyUpdate();
		
		ArrayList<Integer> mtchConfigs;
		IPGPokerBackend.Domain domain;
				
		PokerAppConfig appConfig = activityState.appContext().appConfig();
		if(appConfig.isPortraitEnabled())
		{
			if(moneyType == PokerGameMoneyType.REAL)
			{
				mtchConfigs = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getMttPowerfest();
				domain = IPGPokerBackend.Domain.Real;
			}
			else
			{
				mtchConfigs = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getMttPowerfest();
				domain = IPGPokerBackend.Domain.Play;
			}
		}
		else
		{
			if(moneyType == PokerGameMoneyType.REAL)
			{
				mtchConfigs = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getMttPowerfest();
				domain = IPGPokerBackend.Domain.Real;
			}
			else
			{
				mtchConfigs = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getMttPowerfest();
				domain = IPGPokerBackend.Domain.Play;
			}
		}
		
		
		this.lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), domain, LobbyCache.getMttPromoCachedEntryMap());
		activityState.appContext().sessionState().backend().registerMessageHandler(this.lobbyUpdater);
		this.lobbyUpdater.startUpdateMtct(mtchConfigs, this);
		
		this.periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
	}

	/**
	 * Entries changed by the backend arrive here from the updater and go straight to the base
	 * class's handleLobbyDataUpdate.
	 */
	@Override
	public void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> updatedMtctLobbyEntries)
	{
		handleLobbyDataUpdate(updatedMtctLobbyEntries);
	}
	
	/**
	 * Handle of the pending refresh timer; it also marks which callback is current, since onTimer
	 * ignores any other handle.
	 */
	TimerUtils.Cancelable periodicUpdateTimerRef;
	
	@Override
	public void onTimer(TimerUtils.Cancelable cancelable)
	{
		// A callback from a cancelled or replaced timer stops here without rescheduling. For
		// example, after a resubscribe the old timer's handle no longer matches, so only the new
		// chain keeps ticking.
		if (this.periodicUpdateTimerRef != cancelable) return;
		
		// Re-armed before the view update, giving a tick about every 500 ms while the reference
		// stays set.
		this.periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
		
		// The attached view must also implement ILobbyWithTimeUpdatesViewContainer, or the cast
		// throws.
		if (this.lobbyView != null)
		{
			((ILobbyWithTimeUpdatesViewContainer)this.lobbyView).updateTimeInformation();
		}
	}	
	
    @Override
    protected void internalHandleLobbyItemClick(final int position, PGMtctLobbyEntry item)
    {
    	// Opens the details screen for the clicked tournament through the factory's concrete state
    	// class, then stops lobby updates. onResume subscribes again when the lobby becomes top
    	// once more. The click position is passed on for tracking.
    	Class clazz = ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class);
    	LobbyDetailsActivityState.LobbyDetailsOpeningData arg = new LobbyDetailsActivityState.LobbyDetailsOpeningData(item,
				this.moneyType, false);
    	this.activityState.startActivityState(clazz, arg);
    	this.unSubscribeFromLobbyUpdate();

        Tracker.trackSelectMtctTournament(item, position);
	}


	@Override
	public String activityTitle() 
	{
		// The portrait flag is read from the global application controller rather than through
		// activityState.
		boolean isPortraitEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
		if(isPortraitEnabled)
			return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tourneys);
		else
			return ResourcesManager.getString(RR_basepokerapp.string.main_menu_tournaments_btn);
	}

	@Override
	protected String filterResultCountString() {
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tournaments_frmt);
	}


	/**
	 * In this class the switch button opens the live lobby as a new activity with this lobby's
	 * money type.
	 */
	@Override
	public void onMtctSwitchButtonClick() 
	{
		openMtctLiveLobby();
	}
	
	protected void openMtctLiveLobby()
	{
		LobbyBaseActivityState.OpeningData arg = new LobbyBaseActivityState.OpeningData<>(this.moneyType);
		Class clazz = ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class);
		BaseActivityState mttActivity = (BaseActivityState) activityState.startActivityState(clazz, arg);
	}
	
	protected void openMtctLobby()
	{
		LobbyBaseActivityState.OpeningData arg = new LobbyBaseActivityState.OpeningData<>(this.moneyType);
		Class clazz = ActivityStateFactory.stateForBaseClass(LobbyMtctActivityState.class);
		BaseActivityState mttActivity = (BaseActivityState) activityState.startActivityState(clazz, arg);
	}

	/**
	 * Each known tab swaps in a matching filter state and then subscribes to the matching
	 * tournament set; any other tab type leaves both unchanged.
	 */
	@Override
	public void onMtctTabClick(IMtctLobbyViewContainer.TabType type) 
	{
		if(type == IMtctLobbyViewContainer.TabType.DAILY_SPECIALS)
		{
			createMtctFilterState();
			subscribeForLobbyUpdate();
		}
		else
		if(type == IMtctLobbyViewContainer.TabType.PROMO_TAB)
		{
			createMtctPowerfestFilterState();
			subscribeForMtctPowerfestLobbyUpdate();
		}
		else
		if(type == IMtctLobbyViewContainer.TabType.PARTYPOKER_LIVE)
		{
			createMtctLiveFilterState();
			subscribeForMtctLiveLobbyUpdate();
		}
	}
	
	/**
	 * Entry passed to every filter state this class creates; detachFromView resets it to null.
	 */
	protected PGMtctLobbyEntry sampleLobbyEntry;
}

/*
 * Drives the club games lobby list. createViewState picks the real or play filter settings, and
 * attachToView binds the container, shows the more-info menu when a URL is configured and passes
 * the club map to the view. onResume subscribes to two feeds: a PGPokerHomeGamesLobbyImpl
 * registered with the backend, which streams table entries for all the user's clubs into
 * handleLobbyDataUpdate, and club membership events from PGCommonSessionMessagesHandlerComponent.
 * onPause undoes both. Two per-money-type settings are kept: base filter settings from the filter
 * state, and PortHomeGamesLobbySettings holding the view mode and saved filter. Clicking a row
 * starts the home game and opens a table screen.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.components.IComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortHomeGamesLobbySettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.home_games.model.PGPokerHomeGamesLobbyImpl;
import com.zenrino.lobby.home_games.ui.view.PortLobbyHomeGamesFilterState;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PortLobbyHomeGamesViewState extends BaseLobbyViewState<PGHomeGameLobbyTableEntry>
        implements ILobbyPortHomeGamesviewContainer.Listener<PGHomeGameLobbyTableEntry>,PGPokerHomeGamesLobbyImpl.Listener, PGCommonSessionMessagesHandlerComponent.UserClubUpdateListener{

    /**
     * Set in attachToView and cleared in detachFromView, so every use outside attach checks it for
     * null.
     */
    protected ILobbyPortHomeGamesviewContainer<PGHomeGameLobbyTableEntry> lobbyView;
    /**
     * Non-null only while subscribed; a new instance is built on every subscribeForLobbyUpdate.
     */
    private PGPokerHomeGamesLobbyImpl lobbyUpdater;
    /**
     * Handle returned by the club update subscription, used as the flag that a subscription
     * exists.
     */
    private IComponent clubUpdatesMessageHandler;
    /**
     * Null when the owning activity is another PokerActivityState type, and after detach.
     */
    private LobbyHomeGamesActivityState lobbyHomeGamesActivityState;


    public static PortLobbyHomeGamesViewState createViewState(PokerActivityState activityState,PokerGameMoneyType moneyType,PGHomeGameLobbyTableEntry tableEntry) {
        BaseUserSettings userSettings =  activityState.appContext().sessionState().userSettings();
        // PokerGameMoneyType.REAL reads the real-money lobby settings. Every other value reads the
        // play-money settings.
        BaseLobbyFilterSettings filterData =  moneyType == PokerGameMoneyType.REAL ? userSettings.rmLobbies().getHomeGameLobbySettings() :
                userSettings.pmLobbies().getHomeGameLobbySettings();

        return new PortLobbyHomeGamesViewState(activityState, moneyType, filterData, tableEntry);
    }

    public PortLobbyHomeGamesViewState(PokerActivityState activityState,PokerGameMoneyType moneyType,BaseLobbyFilterSettings filter,PGHomeGameLobbyTableEntry tableEntry) {
        super(activityState, moneyType, new PortLobbyHomeGamesFilterState(activityState.appContext(), moneyType, filter, tableEntry),
                RR_basepokerapp.string.lobby_no_table_found);
        // The back-reference is set only for LobbyHomeGamesActivityState, so hideTopPanelViewTwo
        // does nothing under any other activity.
        if(activityState instanceof  LobbyHomeGamesActivityState){
            lobbyHomeGamesActivityState = ((LobbyHomeGamesActivityState) activityState);
        }
    }
    @Override
    public void attachToView(IBaseLobbyViewContainer<PGHomeGameLobbyTableEntry> lobbyViewContainer) {
        super.attachToView(lobbyViewContainer);
        // The container must implement ILobbyPortHomeGamesviewContainer, or this cast throws
        // ClassCastException.
        lobbyView = (ILobbyPortHomeGamesviewContainer<PGHomeGameLobbyTableEntry>) lobbyViewContainer;

        if(activityState.appContext() != null &&  activityState.appContext().appConfig() != null){
            if(lobbyView != null){
                // The more-info menu is shown only when the portal:homeclubgames-more-info-url key
                // resolves to a non-empty URL.
                final String url = ToolBox.resolveUrl(activityState.appContext(), "portal:homeclubgames-more-info-url");
                lobbyView.showLobbyInfoMenu(!Strings.isNullOrEmpty(url));
            }
        }

        // The view receives the full club map, which it uses for its club filter.
        setClubDetails();
    }

    private void setClubDetails(){

        if(activityState != null && activityState.appContext().sessionState() != null){

            HashMap<Integer,UserClubs>  clubDetailsMap= activityState.appContext().sessionState().backendDataState().getClubDetailsMap();
            lobbyView.setClubGameDetails(clubDetailsMap);
        }
    }

    @Override
    protected Predicate<PGHomeGameLobbyTableEntry> getFilterLessPredicate() {
        // Accepts every entry, so no table is hidden when no filter applies.
        return new Predicate<PGHomeGameLobbyTableEntry>() {
            @Override
            public boolean apply(PGHomeGameLobbyTableEntry entry) {
                return true;
            }
        };
    }

    @Override
    protected Predicate<PGHomeGameLobbyTableEntry> getDiscardPredicate() {
        return null;
    }

    @Override
    protected Comparator<PGHomeGameLobbyTableEntry> getDiscardSortingComparator() {
        return null;
    }

    @Override
    protected void updateEntryList(Predicate<PGHomeGameLobbyTableEntry> filterPredicate, Comparator<PGHomeGameLobbyTableEntry> sortingComparator,
            Predicate<PGHomeGameLobbyTableEntry> additionalPredicate) {
        // After the base class rebuilds the list, the saved view mode and filter are pushed back
        // to the view so it keeps showing the user's choice.
        super.updateEntryList(filterPredicate,sortingComparator,additionalPredicate);
        restoreFilterSetting();
    }

    private void restoreFilterSetting(){
        PortHomeGamesLobbySettings homeGamesLobbySettings = getPortHomeGamesLobbySetting();
        if(lobbyView != null){
            lobbyView.lobbyViewModeSelected(homeGamesLobbySettings.getLobbyViewMode(),homeGamesLobbySettings.getSavedFilter());
        }

    }

    /**
     * Appends, without clearing, the getClubId() of every club in the session's club map. For
     * example, clubs A and B give clubIds [A.getClubId(), B.getClubId()]. Its only caller uses it
     * when clubIds is empty, so no duplicates arise there.
     */
    private void getDefaultClubsIds(PortBaseFilter filter){

        if(activityState != null && activityState.appContext().sessionState() != null){

            HashMap<Integer,UserClubs>  clubDetailsMap= activityState.appContext().sessionState().backendDataState().getClubDetailsMap();

            for(Map.Entry<Integer, UserClubs> clubMap: clubDetailsMap.entrySet()) {
                UserClubs userClubs = clubMap.getValue();
                filter.clubIds.add(userClubs.getClubId());
            }
        }

    }

    @Override
    public void onLobbyViewModeSelected(LobbyViewMode viewMode) {

        // Read-modify-write: the current settings, including the defaulted club filter, are
        // loaded, the mode is changed, and everything is persisted.
        PortHomeGamesLobbySettings portHomeGamesLobbySettings = getPortHomeGamesLobbySetting();
        portHomeGamesLobbySettings.setLobbyViewMode(viewMode);
        saveHomeGamesSettings(portHomeGamesLobbySettings);
    }

    /**
     * Stores the settings under the real or play lobby settings to match this view's money type,
     * then persists them with save().
     */
    private void saveHomeGamesSettings(PortHomeGamesLobbySettings homeGamesLobbySettings){

        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if(moneyType == PokerGameMoneyType.REAL){
            userSettings.rmLobbies().setPortHomeGameLobbySettings(homeGamesLobbySettings);
        }else{
            userSettings.pmLobbies().setPortHomeGameLobbySettings(homeGamesLobbySettings);
        }

        userSettings.save();
    }

    /**
     * Loads the per-money-type port settings and falls back to a fresh object when none is stored.
     * An empty club id list in the saved filter is filled with all the user's clubs, so "no clubs
     * chosen" becomes "all clubs". These defaults are stored only when a caller later saves.
     */
    private PortHomeGamesLobbySettings getPortHomeGamesLobbySetting(){

        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        PortHomeGamesLobbySettings portHomeGamesLobbySettings = null ;

        if(moneyType == PokerGameMoneyType.REAL){
            portHomeGamesLobbySettings = (PortHomeGamesLobbySettings)userSettings.rmLobbies().getPortHomeGameLobbySettings();
        }else{
            portHomeGamesLobbySettings = (PortHomeGamesLobbySettings)userSettings.pmLobbies().getPortHomeGameLobbySettings();
        }

        if(portHomeGamesLobbySettings == null){
            portHomeGamesLobbySettings = new PortHomeGamesLobbySettings();
        }

        PortBaseFilter filter = portHomeGamesLobbySettings.getSavedFilter();

        if(filter.clubIds.size() == 0){
            getDefaultClubsIds(filter);
            portHomeGamesLobbySettings.setSavedFilter(filter);
        }

        return portHomeGamesLobbySettings;
    }

    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredRingTableList(List<PGHomeGameLobbyTableEntry> filteredEntries, PortBaseFilter filter) {
        // Keeps the filtered entries and saves the filter into the port settings, so
        // restoreFilterSetting shows the same filter after the next list rebuild.
        filteredLobbyEntries = filteredEntries;

        PortHomeGamesLobbySettings portHomeGamesLobbySettings = getPortHomeGamesLobbySetting();
        portHomeGamesLobbySettings.setSavedFilter(filter);
        saveHomeGamesSettings(portHomeGamesLobbySettings);
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterHomeGameSettingsChanged();
    }

    @Override
    public void onMoreInfoClick() {

        activityState.appContext().factoryClub().primitiveFactory().getHomeGameLobbyDelegate().handleHomeGamesMoreInfoButtonPressed(activityState, null);
    }

    @Override
    public void initFilterSettings() {
        // Writes the filter state's initial config through saveFilterSettings, the same path used
        // on later changes.
        this.saveFilterSettings();
    }

    @Override
    public void hideTopPanelViewTwo(boolean hideTopPanel) {
        // Delegates to the owning activity, which ignores the call when it has no top panel
        // container.
        if(lobbyHomeGamesActivityState != null){
            lobbyHomeGamesActivityState.hideTopPanelView(hideTopPanel);
        }
    }

    @Override
    protected void saveFilterSettings() {
        // These are the home-game filter settings that createViewState reads back when the view
        // state is next created for this money type.
        BaseLobbyFilterSettings filterSettings = filterState.buildFilterConfig();

        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if(moneyType == PokerGameMoneyType.REAL){
            userSettings.rmLobbies().setHomeGameLobbySettings(filterSettings);
        }else{
            userSettings.pmLobbies().setHomeGameLobbySettings(filterSettings);
        }

        userSettings.save();
    }

    @Override
    public void onResume() {
        this.subscribeForLobbyUpdate();
        this.subscribeForClubLobbyUpdate();
    }

    @Override
    public void onPause() {
        this.unSubscribeFromLobbyUpdate();
        this.unsubscribeFromClubLobbyUpdate();

        // remove toast
        if(lobbyView != null){
            // Passing null clears any toast still on screen when the lobby pauses.
            lobbyView.showToast(null);
        }
    }

    private void subscribeForLobbyUpdate(){
        // Tearing down any previous updater first means repeated resumes or club updates never
        // leave two updaters registered.
        unSubscribeFromLobbyUpdate();

        HashMap<Integer,UserClubs> clubsMap  = activityState.appContext().sessionState().backendDataState().getClubDetailsMap();
        ArrayList<Integer> clubIdS ;
        IPGPokerBackend.Domain backendDomain;
        if(moneyType == PokerGameMoneyType.REAL){
            // Both branches subscribe to every club id in the map; only the backend domain
            // differs. These ids are the map keys, while getDefaultClubsIds reads
            // UserClubs.getClubId().
            clubIdS = new ArrayList<Integer>(clubsMap.keySet());
            backendDomain = IPGPokerBackend.Domain.Real;
            lobbyUpdater =  new PGPokerHomeGamesLobbyImpl(backendDomain, clubsMap);
        }else{
            clubIdS = new ArrayList<Integer>(clubsMap.keySet());
            backendDomain = IPGPokerBackend.Domain.Play;
            lobbyUpdater =  new PGPokerHomeGamesLobbyImpl(backendDomain, clubsMap);
        }

        // The updater is registered as a backend message handler before updates start.
        // unSubscribeFromLobbyUpdate reverses this: it stops the updater, then unregisters it.
        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        lobbyUpdater.startUpdate(clubIdS,this);
    }

    private void unSubscribeFromLobbyUpdate(){

        // Does nothing when no updater exists, so it can be called repeatedly.
        if(lobbyUpdater == null){
            return;
        }
        lobbyUpdater.stopUpdate();
        activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
        lobbyUpdater = null;
    }

    @Override
    public void homeGameLobbyWasUpdated(List<PGHomeGameLobbyTableEntry> lobbyEntries) {
        // Entries from the updater go through the base class's list handling and filtering.
        this.handleLobbyDataUpdate(lobbyEntries);
    }

    @Override
    protected void internalHandleLobbyItemClick(int position, PGHomeGameLobbyTableEntry tableEntry) {

        GamesManager gameManager = activityState.appContext().sessionState().gameManager();
        final boolean portraitOrientationIsEnabled = activityState.appContext().appConfig().isPortraitEnabled();

        GamesManager.Result startGameResult = gameManager.startHomeGame(LobbyConverterUtils.toHomeGameTableEntry(tableEntry),
                portraitOrientationIsEnabled,tableEntry.getClubId());
        // ALREADY_ADDED is treated like OK, so the table screen opens with the returned
        // uniqueGameTableId in both cases.
        if ((startGameResult.errorCode == GamesManager.ErrorCode.OK)|| (startGameResult.errorCode == GamesManager.ErrorCode.ALREADY_ADDED)){
            final TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(startGameResult.uniqueGameTableId);
            // The portrait setting chooses between the portrait and landscape table activity,
            // resolved through the activity state factory.
            final Class activityClass = BaseActivityStateFactory.stateForBaseClass(portraitOrientationIsEnabled ? PortTableActivityState.class : TableActivityState.class);
            activityState.startActivityState(activityClass, openingData);

        } else if(startGameResult.errorCode == GamesManager.ErrorCode.GAME_LIMIT_EXCEEDED){
            BasicMessagePopupPresenter messagePopupPresenter = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                    ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic));
            activityState.showDialog(messagePopupPresenter);
        } else{
            BasicMessagePopupPresenter messagePopupPresenter = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                    ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message));
            activityState.showDialog(messagePopupPresenter);
        }
    }

    @Override
    public String activityTitle() {
        return "Club Games";
    }

    @Override
    protected String filterResultCountString() {
        return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tables_frmt);
    }

    private void subscribeForClubLobbyUpdate(){

        // The component is looked up by name. If it is absent, no club events are received and
        // clubUpdatesMessageHandler stays null.
        PGCommonSessionMessagesHandlerComponent clubEventsMessageHandlerComponent = (PGCommonSessionMessagesHandlerComponent)activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
        if(clubEventsMessageHandlerComponent != null){
            clubUpdatesMessageHandler = clubEventsMessageHandlerComponent.subscribeForUserClubUpdate(this);
        }

    }

    private void unsubscribeFromClubLobbyUpdate(){

        if(clubUpdatesMessageHandler != null){
            PGCommonSessionMessagesHandlerComponent clubEventsMessageHandlerComponent = (PGCommonSessionMessagesHandlerComponent)activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");

            if(clubEventsMessageHandlerComponent != null){
                // Unsubscribing takes no listener argument. The stored handle is cleared even when
                // the component can no longer be found.
                clubEventsMessageHandlerComponent.unsubscribeForUserClubUpdate();
            }
            clubUpdatesMessageHandler = null;
        }

    }

    @Override
    public void onUserClubUpdated(PGCommonSessionMessagesHandlerComponent handlerComponent, boolean isJoined, UserClubs userClubs) {

        // On a membership change, the filter view gets the whole club map plus the changed club.
        // Then the lobby feed is rebuilt so it covers the current set of clubs.
        if(activityState != null && activityState.appContext().sessionState() != null){

            HashMap<Integer,UserClubs>  clubDetailsMap= activityState.appContext().sessionState().backendDataState().getClubDetailsMap();
            if(lobbyView != null){
                lobbyView.updateLobbyClubFilterView(isJoined,clubDetailsMap,userClubs);
            }
        }
        // This runs even when no view is attached, so the table feed always follows club
        // membership changes.
        subscribeForLobbyUpdate();
    }

    @Override
    public void onClubNameApproved(PGCommonSessionMessagesHandlerComponent handlerComponent, UserClubs userClubs) {
        // An approved club name only refreshes the filter view; the table subscription is left as
        // it is.
        if(lobbyView != null){
            lobbyView.updateClubNameFilterView(userClubs);
        }
    }

    @Override
    public void detachFromView() {
        // Drops the activity back-reference, stops the updater and clears the club handle, then
        // unbinds the view listener before the base class detaches.
        lobbyHomeGamesActivityState = null;
        if(lobbyUpdater != null){
            lobbyUpdater.stopUpdate();
            lobbyUpdater = null;
        }
        clubUpdatesMessageHandler = null;

        if(lobbyView != null){
            lobbyView.setListener(null);
            lobbyView = null;
        }
        super.detachFromView();
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        return false;
    }
}

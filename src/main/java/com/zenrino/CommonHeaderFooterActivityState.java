/*
 * Adds the shared header, footer, top panel and portrait mini table to the main menu, and routes
 * their clicks to lobby, table and web page states. When the new-lobby flag is on, onResume builds
 * a TableContainerHolderManager from a sound-only holder and the container's mini table holder,
 * and registers this state for game-list notifications. onPause shuts that manager down and
 * unregisters. Each game-list update is compared with the last one seen to decide whether to open
 * the table screen. Casino web tables share one WebTableInfo object, which the table-holder
 * callbacks replace or update.
 */
package com.zenrino;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.components.PreLoginSessionComponent;
import com.zenrino.config.LocalBrandConfig;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.LoginManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.HomeGameRadiatorWebActivityState;
import com.zenrino.ui.state.ILHNMenuViewState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.ui.state.WhiteLabelMainMenuActivityState;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.google.common.base.Strings;

/**
 * This state is its own listener on both sides. The holder manager built in onResume receives it
 * as its callback target, and registerToGamesNotification adds it to the games manager, which
 * onPause and unRegisterFromGamesNotification remove it from.
 */
public class CommonHeaderFooterActivityState extends WhiteLabelMainMenuActivityState implements TableContainerHolderManager.Listener,
        GamesManager.Listener,IBasePokerActivityState, ITopPanelEventListener {

    /**
     * Created only by setPortMiniTableHolder when the new lobby is enabled, so it stays null
     * otherwise and onDetached checks it before detaching.
     */
    protected ITopPanelBalanceState commonTopPanelState;
    /**
     * Set in onAttached only in portrait mode with the new lobby, holding the container cast to
     * the port interface; while null, the mini table dropdown is not closed on navigation.
     */
    private IPortCommonHeaderFooterContainer portCommon;
    /**
     * Read by showLastLoginTimeCompose; onAttached stores this state itself here in portrait
     * new-lobby mode.
     */
    private MainMenuActivityState mainMenuActivityState;
    /**
     * The holder of the mini table and top panel containers; null until setPortMiniTableHolder
     * runs, and onNotification uses it to show or hide the mini table.
     */
    private IPortCommonHeaderFooterContainer portCommonHolder;
    /**
     * Rebuilt on every onResume and shut down and cleared on onPause, so it is null while paused
     * or when the new lobby flag is off; onNotification returns early in that case.
     */
    private TableContainerHolderManager tableHolderManager;

    /**
     * Keys handed to ToolBox.resolveUrl to get portal page URLs; onDepositClick and onOffersClick
     * resolve them right before opening a web state.
     */
    public static final String deposit = "portal:deposit-url-new";
    public static final String cashier = "portal:cashier-url-new";
    public static final String myBalance = "portal:myBalance";
    public static final String offers = "portal:drawer-offers-url";

    /*
     * Casino url keys
     */
    public static class casino  {
        /**
         * getFooterCasinoURL picks the external key when the config says the casino opens
         * externally, and the lobby key otherwise.
         */
        public static final String casinoLobby = "casino:lobby-url";
        public static final String casinoExternal = "casino:external-url";
    }

    /**
     * The previous game-list update, used as the baseline in openTableActivity; seeded from the
     * manager's latest update on registration and advanced at the end of each handled
     * notification.
     */
    private GamesManager.UpdateNotification lastSeenGamesNotification;
    /**
     * Boxed so that null means not read yet; checkIfNewLobbyIsEnabled fills it on first use and
     * returns the cached value afterwards.
     */
    private Boolean isNewLobbyEnabled = null;
    /**
     * The side menu that the table and top panel menu buttons toggle; while unset,
     * onMenuButtonClicked only prints a message.
     */
    private ILHNMenuViewState menuViewState;


    /**
     * Sets the current Main Menu Screen from which the MiniTable has to be controlled
     */
    public void setMainMenuStateInstance(MainMenuActivityState mainMenuActivityState) {
        this.mainMenuActivityState = mainMenuActivityState;
    }

    /**
     * Sets the MiniTable container holder which holds the UI MiniTable
     */
    public void setPortMiniTableHolder(IPortCommonHeaderFooterContainer portMiniTableHolder) {
        portCommonHolder = portMiniTableHolder;
        // The holder receives the app context and config before the top panel is attached to any
        // of its containers.
        portCommonHolder.setAppConfigContext(appContext(), appConfig());
        // Without the new lobby no top panel is created; creation must precede setup because setup
        // calls methods on commonTopPanelState.
        if (checkIfNewLobbyIsEnabled()) {
            createCommonTopPanel();
            setupCommonTopPanel();
        }
    }

    protected void createCommonTopPanel() {
        // This state is passed twice; it implements ITopPanelEventListener, whose button callbacks
        // are onTopPanelCommonMenuButtonPressed and onTopPanelButtonPressed further down.
        commonTopPanelState = new TopPanelBalanceState(this, this);
    }

    protected void setupCommonTopPanel() {
        // When the holder has no top panel container the panel is not attached, but the button
        // flags below are still set on it.
        if (portCommonHolder.getCommonTopPanelContainer() != null) {
            commonTopPanelState.attachToContainer(portCommonHolder.getCommonTopPanelContainer());
        }

        // Only the menu button is shown; the balance, deposit and combined balance-deposit
        // controls are all hidden.
        commonTopPanelState.showMenuButton(true);
        commonTopPanelState.shouldHideBalanceDeposit(true);
        commonTopPanelState.showDepositButton(false);
        commonTopPanelState.showBalanceButton(false);
    }

    @Override
    protected void onDetached() {
        // Null when no panel was ever built, for example with the new lobby flag off.
        if (commonTopPanelState != null) {
            commonTopPanelState.detachFromContainer();
        }

        // The panel is detached before the base class handles its own detach.
        super.onDetached();
    }

    public void setLHNMenuState(ILHNMenuViewState menuViewState) {
        this.menuViewState = menuViewState;
    }

    /**
     * Adds the same game table again; opens the matching lobby when that is not possible.
     */
    @Override
    public void onAddSameTableRequested(TableContainerHolderManager tableHolderManager, IGameTableEntry addSameEntry, IGameTableEntry currentEntry) {

        // The manager returns both an error code and the unique id of the table it added, and both
        // are read below.
        GamesManager.Result handleResult = appContext().sessionState().gameManager().addSameGameTable(addSameEntry);
        GamesManager.ErrorCode err = handleResult.errorCode;
        String tableUniqueId = handleResult.uniqueGameTableId;
        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        // Only ERR_CANT_ADD_OPEN_LOBBY leads to a lobby, and only for sit-and-go or tournament
        // entries; any other current entry does nothing in that branch. Every other code opens the
        // portrait table state with the returned id.
        if (err == GamesManager.ErrorCode.ERR_CANT_ADD_OPEN_LOBBY) {
            LobbyBaseActivityState.OpeningData lobbyOpeningData = new LobbyBaseActivityState.OpeningData<>(moneyType);
            if (currentEntry instanceof MtctSngGameTableEntry) {
                navigateToGameLobby(LobbySngActivityState.class, AppConsts.GameMode.SIT_AND_GO);
            } else if (currentEntry instanceof MtctMttGameTableEntry) {
                navigateToGameLobby(LobbyMtctActivityState.class, AppConsts.GameMode.TOURNAMENTS);
            }
        } else {
            TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(tableUniqueId);
            startActivityState(BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class), openingData);
        }
    }

    /**
     * Called by MiniTable when a table entry has to be removed
     */
    @Override
    public void onRemoveWebTable(TableContainerHolderManager tableHolderManager, IGameTableEntry tableEntry, boolean isLastOpenTable) {
        // A live casino web game that is closed marks the casino game as inactive
        if (tableEntry instanceof WebGameTableEntry) {
            // The casino game is marked inactive only when the removed entry is a live web game
            // and the last open table. The entry is quit in every case.
            if (tableEntry.getIsCasinoGameAlive()) {
                if (isLastOpenTable) {
                    webTableInfo.isCasinoGameActive = false;
                }
            }
        }
        tableEntry.quitEntry();
    }

    /**
     * Quits the active web game entry when no further selection view table can be added
     */
    @Override
    public void closeExtraWebGAme() {
        // The active entry is read from tableHolderManager, so this callback relies on a manager
        // built by onResume.
        GamesManager gameManager = appContext().sessionState().gameManager();
        if (tableHolderManager.getActiveGameTableEntry() instanceof WebGameTableEntry && !gameManager.canAddSelectionViewTable()) {
            tableHolderManager.getActiveGameTableEntry().quitEntry();
        }
    }

    /**
     * Adds a web game selection view table.
     */
    @Override
    public void addGridSelectionView(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        GamesManager gameManager = appContext().sessionState().gameManager();
        // A selection view table is added only when the manager allows one and either a casino
        // game is active or no web table exists yet. For example, with one web table open and the
        // casino flag false, nothing is added.
        if (gameManager.canAddSelectionViewTable() && (webTableInfo.isCasinoGameActive || gameManager.getWebGameTableSize() == 0)) {
            gameManager.addWebGame(webTableInfo, CasinoGameType.NONE);
        }
    }

    /**
     * Creates a new web table for the given casino game and opens it
     */
    @Override
    public void loadCasinoGame(int gameID, CasinoGameType casinoGameType) {
        GamesManager gameManager = appContext().sessionState().gameManager();
        // gameType is written into the shared info before the check below, so it changes even when
        // no table gets created.
        webTableInfo.gameType = gameID;

        WebGameTableEntry entry;

        // Same rule as addGridSelectionView, but without asking the manager whether a selection
        // view table may be added.
        if (webTableInfo.isCasinoGameActive || gameManager.getWebGameTableSize() == 0) {
            // 1. Create new Web Table
            entry = gameManager.addWebGame(webTableInfo, casinoGameType);
            // 2. Update the casino info of the table holders
            tableHolderManager.updateCasinoInfo(webTableInfo.gameType, false, entry);
            // 3. Open the new Web Table
            TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(entry.getUniqueId());
            // The new table always opens in the portrait table state, whatever the portrait config
            // says.
            startActivityState(BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class), openingData);
        }
    }

    /**
     * Each lobby callback maps to one lobby state class and game mode; navigateToGameLobby does
     * the rest, including the spins request type.
     */
    @Override
    public void openCashGameLobby(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(LobbyRingActivityState.class, AppConsts.GameMode.CASH_GAME);
    }

    @Override
    public void openFastForwardLobby(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(LobbyPoolActivityState.class, AppConsts.GameMode.FF);
    }

    @Override
    public void openTournamentLobby(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(LobbyMtctActivityState.class, AppConsts.GameMode.TOURNAMENTS);
    }

    @Override
    public void openSngJpLobby(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(LobbySngJpActivityState.class, AppConsts.GameMode.SNG_JP);
    }

    @Override
    public void openSngJpOverdriveLobby(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        // Uses the same lobby class as openSngJpLobby; only the mode differs, and
        // navigateToGameLobby turns it into the overdrive spins request type.
        navigateToGameLobby(LobbySngJpActivityState.class, AppConsts.GameMode.SPINS_OVERDRIVE);
    }

    @Override
    public void openSngLobby(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(LobbySngActivityState.class, AppConsts.GameMode.SIT_AND_GO);
    }

    @Override
    public void updateCasinoTableEntry(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry, WebTableInfo webTableInfo) {
        // The holder's info object replaces the shared one before its game type and alive flag are
        // pushed to the manager, but only web entries are updated.
        this.webTableInfo = webTableInfo;
        GamesManager gameManager = appContext().sessionState().gameManager();
        if (activeEntry instanceof WebGameTableEntry) {
            gameManager.setWebGameStatus(activeEntry, this.webTableInfo.gameType, this.webTableInfo.isGameAlive);
        }
    }

    private WebTableInfo webTableInfo;
    @Override
    public void updateWebTableInfo(WebTableInfo webTableInfo) {
        // Later callbacks read and write fields on whichever object was set last, so the holder
        // and this state share one instance.
        this.webTableInfo = webTableInfo;
    }

    @Override
    public void changeCasinoGameActive(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry, boolean casinoGameActive) {
        // The flag is stored even when the entry is quit right after because no selection view
        // table may be added.
        webTableInfo.isCasinoGameActive = casinoGameActive;
        GamesManager gameManager = appContext().sessionState().gameManager();
        if (!gameManager.canAddSelectionViewTable()) {
            activeEntry.quitEntry();
        }
    }
    @Override
    public void updateWebObjectEntry(TableContainerHolderManager tableHolderManager, IGameTableEntry activeEntry, Object view) {
        GamesManager gameManager = appContext().sessionState().gameManager();
        // The view reaches the manager only for a live web entry while at least one web table
        // exists.
        if (activeEntry instanceof WebGameTableEntry && activeEntry.getIsCasinoGameAlive() && gameManager != null && gameManager.getWebGameTableSize() > 0) {
            gameManager.setWebView(activeEntry, view);
        }
    }

    /**
     * Forwards the table menu button to the side menu.
     */
    @Override
    public void onTableMenuButttonClicked() {
        onMenuButtonClicked();
    }

    private void navigateToGameLobby(Class activityState, AppConsts.GameMode mode) {
        /**
         * hide to-be navigate minitable dropdown
         */
        if (portCommon != null) {
            portCommon.controlMiniTableDropDownView(false);
        }
        // The money type follows the main menu switch, which onSwitcherChanged persists in the
        // user settings.
        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        // The concrete state class comes from the factory mapping for the given base lobby class.
        Class cls = ActivityStateFactory.stateForBaseClass(activityState);
        LobbyBaseActivityState.OpeningData lobbyOpeningData = new LobbyBaseActivityState.OpeningData<>(moneyType, null);
        // The lobby opens with RetainStatus.CLEAR_ALL, the same value openInternalUrl sets when
        // clearHistory is true.
        lobbyOpeningData.setShouldRetainPreviousState(RetainStatus.CLEAR_ALL);
        // Only the two spins modes set spinsRequestType; cash game, fast forward, tournament and
        // sit-and-go leave it as the OpeningData constructor set it.
        if (mode == AppConsts.GameMode.SPINS_OVERDRIVE) {
            lobbyOpeningData.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
        }else if (mode == AppConsts.GameMode.SNG_JP) {
            lobbyOpeningData.spinsRequestType = SpinsType.SPINS.getRequestType();
        }
        BaseActivityState state = startActivityState(cls, lobbyOpeningData);
    }

    /**
     * Remembers the unique id of the active table as the last opened one
     */
    @Override
    public void onActiveTableChanged(TableContainerHolderManager tableHolderManager, final IGameTableEntry activeEntry, boolean animateChange) {
        // Any missing link in the context, session or manager chain skips the update without
        // error.
        if (appContext() != null && appContext().sessionState() != null ) {
            GamesManager gameManager = appContext().sessionState().gameManager();
            if (gameManager != null) {
                String uniqueId = null;
                if (activeEntry != null) {
                    uniqueId = activeEntry.getUniqueId();
                }
                // A null active entry stores null, which makes onNotification find no table to
                // restore unless the update asks to switch.
                gameManager.setLastOpenedGameTableUniqueId(uniqueId);
            }
        }
    }

    @Override
    public void portraitBackToLobbyFromMenu() {
        this.onBackPressed();
    }

    /**
     * Updates the mini table when the list of open games changes
     */
    @Override
    public void onNotification(GameManagerNotification notification, final Object pojo) {
        // Every other notification type is ignored.
        if (notification == GameManagerNotification.GAME_LIST_CHANGED) {
            // Returning here also leaves lastSeenGamesNotification unchanged, so the next update
            // is compared with an older baseline.
            if (appContext() == null || appContext().sessionState() == null || appContext().sessionState().serverUserProfile() == null) {
                return;
            }
            // Captured before this update replaces it at the end, so openTableActivity compares
            // against the previous list.
            GamesManager.UpdateNotification lastSeenEvent = lastSeenGamesNotification;
            // For GAME_LIST_CHANGED the payload is cast to UpdateNotification; any other type
            // would throw ClassCastException here.
            GamesManager.UpdateNotification update = (GamesManager.UpdateNotification) pojo;
            GamesManager gameManager = appContext().sessionState().gameManager();
            if (gameManager == null) {
                return;
            }
            IGameTableEntry activeEntry = null;
            String lastOpenedGameUniqueId = null;

            // When the update asks to switch, the first added entry becomes active, so
            // addedEntries must then hold at least one entry. Otherwise the id stored by
            // onActiveTableChanged is looked up in all entries.
            if (update.shallSwitchToEntry) {
                activeEntry = update.addedEntries.get(0);
            } else {
                lastOpenedGameUniqueId = gameManager.getLastOpenedGameTableUniqueId();
            }

            // If no entry carries that id, activeEntry stays null and the holder manager receives
            // null as the active entry.
            if (activeEntry == null && lastOpenedGameUniqueId != null) {
                for (IGameTableEntry entry : update.allEntries) {
                    if (entry.getUniqueId().equals(lastOpenedGameUniqueId)) {
                        activeEntry = entry;
                        break;
                    }
                }
            }

            // Returning here, for example while paused, also skips advancing
            // lastSeenGamesNotification.
            if( tableHolderManager == null){
                return;
            }

            // The current casino-active flag from the shared info is passed along with the
            // entries.
            tableHolderManager.tableListWasUpdate(update.allEntries, activeEntry,  webTableInfo.isCasinoGameActive ,update.multipleTablesOpened);
            //Show the mini table only while tables are open
            LoggerD.d("Android35 CommonHeaderFooterActivityState  onNotification is recieved" + !update.allEntries.isEmpty());
            if(update.allEntries.size() > 0)
                    portCommonHolder.controlMiniTableVisibility(true);
            else
                    portCommonHolder.controlMiniTableVisibility(false);

            /**
             * Opens TableActivityState class when new tables are added or removed from the lobby
            **/
            if (openTableActivity(lastSeenEvent, update)) {
                // The portrait config chooses the table state class; when no active entry was
                // found, the table opens with an empty id.
                boolean isPortraitEnabled = appContext().appConfig().isPortraitEnabled();
                TableActivityState.OpeningData openingData = new TableActivityState.OpeningData( activeEntry != null ? activeEntry.getUniqueId() : "");
                startActivityState(BaseActivityStateFactory.stateForBaseClass(isPortraitEnabled ? PortTableActivityState.class : TableActivityState.class), openingData);
            }
            // The baseline advances only after a possible navigation, so the comparison above
            // always used the previous list.
            lastSeenGamesNotification = update;
        }
    }

    /**
     * Returns true when the current list is non-empty and, compared as a set of ids, differs from
     * the previous one. For example, previous {A,B} and current {A,C} have the same size, but C is
     * missing, so true; current {B,A} gives false because order is ignored.
     */
    private boolean openTableActivity(GamesManager.UpdateNotification prevList, GamesManager.UpdateNotification currentList) {
        LoggerD.d("Android35 openTableActivity called");
        // An empty current list never opens the table screen, for example once the last table
        // closes.
        if (currentList == null || currentList.allEntries == null || currentList.allEntries.isEmpty()) {
            LoggerD.d("Android35 currentList is null or empty - returning false");
            return false;
        }

        // open table activity , if prev list is null or empty - this means 1st time added
        if(prevList == null || prevList.allEntries == null || prevList.allEntries.isEmpty()) {
            LoggerD.d("Android35 prevList is null or empty - returning true (new entries)");
            return true;
        }

        // Check size mismatch
        int currentSize = currentList.allEntries.size();
        int prevSize = prevList.allEntries.size();
        LoggerD.d("Android35 currentSize: " + currentSize + ", prevSize: " + prevSize);

        // Removing a table changes the size too, so closing one of two tables also returns true.
        if (currentSize != prevSize) {
            LoggerD.d("Android35 Size mismatch - returning true");
            return true;
        }

        // Create a set of unique IDs from previous list for efficient lookup
        java.util.Set<String> prevUniqueIds = new java.util.HashSet<>();
        // The ids go into a HashSet so each membership check in the loop below is a constant-time
        // lookup.
        for (IGameTableEntry prevEntry : prevList.allEntries) {
            prevUniqueIds.add(prevEntry.getUniqueId());
        }
        LoggerD.d("Android35 prevIds: " + prevUniqueIds);

        // Check if any entry in currnt list is not there in prev list
        for (IGameTableEntry currentEntry : currentList.allEntries) {
            String currentUniqueId = currentEntry.getUniqueId();
            if (!prevUniqueIds.contains(currentUniqueId)) {
                LoggerD.d("Android35 UniqueId not found: " + currentUniqueId + " - returning true");
                return true;
            }
        }

        LoggerD.d("Android35 No difference found - returning false");
        return false;
    }

    @Override
    public void openGameMiniTableClicked(String uniqueId) {
        // A mini table click opens a table only after a non-empty list has been seen.
        if(lastSeenGamesNotification != null && lastSeenGamesNotification.allEntries.size() != 0){
            BaseActivityState currentState = null;
            TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(uniqueId);
            // Always the portrait table state, unlike onNotification, which checks the portrait
            // config.
            currentState = startActivityState(BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class), openingData);
        }
    }

    @Override
    protected void onPause() {
        // The manager is shut down and dropped so that onResume builds a fresh one.
        if (tableHolderManager != null) {
            tableHolderManager.shutdown();
            tableHolderManager = null;
        }

        // Unregistering depends on the same flag as the registration in onResume.
        if (checkIfNewLobbyIsEnabled()) {
            unRegisterFromGamesNotification();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // A manager left over from an earlier resume without a pause is shut down before being
        // replaced.
        if(tableHolderManager != null) {
            tableHolderManager.shutdown();
            tableHolderManager = null;
        }

        if (checkIfNewLobbyIsEnabled()) {
            // The holder array holds a sound-only table holder and the container's mini table
            // holder; the second slot is null when no port holder was set.
            PokerActionSoundOnlyTableHolder soundTableContainer = new PokerActionSoundOnlyTableHolder(true);
            tableHolderManager = new TableContainerHolderManager(
                    new ITableContainerHolder[] {soundTableContainer, portCommonHolder != null ? portCommonHolder.getPortMiniTableContainerHolder() : null},
                    this
            );

            tableHolderManager.setIsCommonHeaderFooter(true);

            // The mini table holder forwards its events to the new manager, which was constructed
            // with this state as its listener.
            if(portCommonHolder != null && portCommonHolder.getPortMiniTableContainerHolder() != null) {
                portCommonHolder.getPortMiniTableContainerHolder().setListener(tableHolderManager);
            }
            // Created here so that registerToGamesNotification can write the casino flag right
            // after; an object set earlier through updateWebTableInfo is kept.
            if(webTableInfo == null) {
                webTableInfo = new WebTableInfo();
            }
            registerToGamesNotification();
            if (getContainer() != null && getContainer() instanceof ICpBaseHeaderFooterContainer) {
                ((ICpBaseHeaderFooterContainer) getContainer()).attachToCommonHeaderFooterActivityState(this);
            }
        }

        MainMenuActivityState.OpeningLobbyData.isFromLoginScreen = false;
        super.onResume();

        // After super.onResume, mini table visibility is restored from the baseline list read
        // during registration.
        if (portCommonHolder != null && lastSeenGamesNotification != null && lastSeenGamesNotification.allEntries != null) {
                LoggerD.d("Android35 lastSeenGamesNotification CommonHeaderFooterActivityState is recieved" + !lastSeenGamesNotification.allEntries.isEmpty());
                portCommonHolder.controlMiniTableVisibility(!lastSeenGamesNotification.allEntries.isEmpty());

        }
    }

    private void registerToGamesNotification() {
        if (appContext().sessionState() != null) {
            GamesManager gameManager = appContext().sessionState().gameManager();
            if (gameManager != null) {
                // The casino-active flag is seeded from the manager, so webTableInfo must already
                // exist when this runs.
                webTableInfo.isCasinoGameActive = gameManager.isCasinoTableActive();
                // The list as it stands is no change to open the table screen for: the manager
                // hands it over at once, and a main menu started by the table's back took the
                // running tables as new ones and opened the table again.
                lastSeenGamesNotification = gameManager.getLastUpdate();
                gameManager.addNotificationListener(this);
            }
        }
    }

    private void unRegisterFromGamesNotification() {
        // A missing session state or games manager makes unregistering a no-op.
        if (appContext().sessionState() == null) return;
            GamesManager gameManager = appContext().sessionState().gameManager();
            if (gameManager == null) return;
            gameManager.removeNotificationListener(this);

    }

    /**
     * Sets up the mini table, header and footer when the state is attached
     */
    @Override
    protected void onAttached() {
      // In portrait mode with the new lobby, this state becomes its own main menu instance and the
      // container becomes the mini table holder, which also builds the top panel.
      PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        if(appConfig.isPortraitEnabled() && isNewLobbyEnabled){
                setMainMenuStateInstance(this);
                portCommon = portCommonContainer();
                setPortMiniTableHolder(portCommon);
        }

        // With the new lobby the container is filled with dynamic footer items, regulatory footer
        // data and the RG logo and gambling info flags; otherwise header and footer are hidden.
        if (checkIfNewLobbyIsEnabled()) {
            ICpBaseHeaderFooterContainer containerBase = containerBase();
            containerBase.attachToState(this);
            containerBase.setDynamicFooterItems(GlobalUtilsKt.getDynamicFooterList());
            containerBase.setDynamicRegulatoryFooterItems(appConfig.getDynamicRegulatoryFooterData());
            containerBase.isRGLogoEnabledRGLog(appConfig.isRGLogoEnabled());
            containerBase.isGamblingInfoEnabled(appConfig.isGamblingInfoEnabled());
        } else {
            changeFooterVisibility(false);
            changeHeaderVisibility(false);
        }
        // The base class attach runs after header, footer and mini table are configured.
        super.onAttached();
    }

    protected IPortCommonHeaderFooterContainer portCommonContainer() {
        // The cast throws ClassCastException when the container does not implement this interface.
        return (IPortCommonHeaderFooterContainer) getContainer();
    }
    protected void changeHeaderVisibility(Boolean visible) {
        // containerBase casts the container, so this check only guards against a missing
        // container, not a container of the wrong type.
        if (containerBase() != null){
            containerBase().changeHeaderVisibility(visible);
        }
    }

    protected void changeFooterVisibility(boolean visible){
        if (containerBase() != null){
            containerBase().changeFooterVisibility(visible);
        }
    }
    protected ICpBaseHeaderFooterContainer containerBase() {
        // Same cast behaviour as portCommonContainer, for the header and footer interface.
        return (ICpBaseHeaderFooterContainer) getContainer();
     }

    @Override
    public void onDepositClick(final CommonHeaderFooterActivityState commonHeaderFooterActivityState , Boolean clearHistory) {
        String depositUrl = "";
        String title = "";
        // With G-dollar enabled the deposit page always opens. Otherwise the brand setting chooses
        // between the my-balance page and the deposit page, each with its own title.
        if (GlobalUtilsKt.isGDollarEnabled()) {
            depositUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(),  deposit);
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        } else {
            if (LocalBrandConfig.shouldShowBalance(BaseApplicationController.instance().appContext())) {
                depositUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), myBalance);
                title = ResourcesManager.getString(RR_basepokerapp.string.my_balance);
            } else {
                depositUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), deposit);
                title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
            }
        }
        GeneralWebActivityState.DataBundle  data = new GeneralWebActivityState.DataBundle(depositUrl, title , true, false, clearHistory);
        // The deposit action type is set on the bundle before the state starts.
        data.setActionType(BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT);
        // The web state class is resolved through the factory mapping.
        BaseActivityState activityState = startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), data);
    }

    public void openInternalUrl(String url, String title, String trackingSource , Boolean clearHistory) {
        // A null or empty URL opens nothing.
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(url, title, trackingSource, clearHistory);
        // Only a true clearHistory also sets RetainStatus.CLEAR_ALL on the bundle; the flag is
        // passed into the bundle in either case.
        if (clearHistory) {
            data.setShouldRetainPreviousState(RetainStatus.CLEAR_ALL);
        }
        BaseActivityState activityState = startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), data);
    }

    @Override
    public void onOffersClick(Boolean clearHistory) {
        // The promotion access is tracked before the URL check, so it is tracked even when no
        // offers URL resolves.
        Tracker.trackAccessPromotion();
        String offersUrl = ToolBox.resolveUrl(appContext(),  offers);
        if (Strings.isNullOrEmpty(offersUrl)) {
            return;
        }
        // Session cookies are wiped for unauthenticated users before the offers page loads.
        if(!LoginManager.Companion.getInstance().isAuthenticated()){
            NativeUtilityFactory.instance().wipeSessionCookies();
        }
        String title = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers);
        openInternalUrl( offersUrl, title, "offers_page" ,clearHistory);
    }

    @Override
    public void onFooterPokerClick() {
        // The poker footer button only clears the fragment history and starts no state.
        FragmentStateStack.clearFragmentHistory();
    }

    @Override
    public void onRateMyApp() {
        NativeUtilityFactory.instance().openPlayStoreForRateApp();
    }

    public boolean isLoginScreen() {
        return MainMenuActivityState.OpeningData.getIsFromLoginScreen();
    }

    public String showLastLoginTimeCompose() {
        // Returns the last login time from the state stored by setMainMenuStateInstance, but only
        // when this object is a MainMenuActivityState; otherwise it returns an empty string.
        if(this instanceof MainMenuActivityState) {
            return mainMenuActivityState.getLastLoginTime();
        }
        return "";
    }

    @Override
    public void onSubFooterregulatoryIconClicked(String responsibleGamingUrl, String type) {
        if (Strings.isNullOrEmpty(responsibleGamingUrl)) {
            return;
        }
        // The page opens with a fixed title and tracking source, and the type argument is not
        // read.
        GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(responsibleGamingUrl, "responsible", "responsible_gaming_page");
        BaseActivityState activityState = startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), data);
    }

    /**
     * get casino lobby URL(resolved and ready for ui navigation)
     */
    @Override
    public String getFooterCasinoURL( ) {
        // The same config flag decides here which key to resolve, and in onFooterCasinoClicked how
        // the URL opens.
        if(appConfig().shouldOpenCasinoExternal())
            return ToolBox.resolveUrl( appContext(), casino.casinoExternal);
        else
            return ToolBox.resolveUrl(appContext(), casino.casinoLobby);
    }

    @Override
    public void onFooterCasinoClicked(Boolean clearHistory) {
        String casinoURL = getFooterCasinoURL();
        if (Strings.isNullOrEmpty(casinoURL)) {
            return;
        }
        // External casinos go to openExternalUrl; otherwise the URL opens in the home game web
        // state marked with the casino action type.
        if(appConfig().shouldOpenCasinoExternal()){
            openExternalUrl(casinoURL);
        }else{
            GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(casinoURL, ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn), true, false,clearHistory);
            data.setActionType(BaseDrawerMenuItems.DRAWER_MENU_CASINO);
            // This state class is started as given, without the factory mapping used for the
            // deposit page.
            BaseActivityState activityState = startActivityState(HomeGameRadiatorWebActivityState.class, data);
        }
    }

    @Override
    public void onInboxMessageClicked() {
        // The inbox key is resolved inline, and the page opens with a literal title and without
        // clearing history.
        String inBoxMsgUrl = ToolBox.resolveUrl( appContext(), "portal:inbox-url" );
        if (Strings.isNullOrEmpty(inBoxMsgUrl)) {
           return;
        }
        GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(inBoxMsgUrl,"Inbox", false, false,false);
        BaseActivityState activityState = startActivityState(HomeGameRadiatorWebActivityState.class, data);
    }

    @Override
    public void onBannerClicked(String title , String url) {
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        // Banner pages reuse the offers tracking source and never clear history.
        openInternalUrl( url, title, "offers_page", false);
    }

    @Override
    public String getFooterSportsURL() {
        // Embedded sports takes priority over plain sports. Each call tracks a casino page access
        // with the main menu source, and the method returns null when neither is enabled, which
        // onFooterSportsClicked treats as nothing to open.
        if(appContext().appConfig().isSportsEmbeddedEnabled()) {
            Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU);
            return ToolBox.resolveUrl(appContext(), "sports:lobby-url-new");
        } else if(appContext().appConfig().isSportsEnabled()) {
            Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU);
            return ToolBox.resolveUrl(appContext(), "sports:lobby-url");
        }
        return null;
    }

    @Override
    public void onFooterLicenceClicked() {

    }

    @Override
    public void onFooterSportsClicked(Boolean clearHistory) {
        String sportsURL = getFooterSportsURL();
        if(Strings.isNullOrEmpty(sportsURL)){
            return;
        }
        GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(sportsURL, ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn), true, false ,clearHistory);
        // The sports action type marks the bundle before the home game web state starts.
        data.setActionType(BaseDrawerMenuItems.DRAWER_MENU_SPORTS);
        BaseActivityState activityState = startActivityState(HomeGameRadiatorWebActivityState.class, data);
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId button) {
        // Only the menu button acts, but true is returned for every button.
        if (button == ITopPanelEventListener.TopPanelButtonId.MENU_BUTTON) {
            onMenuButtonClicked();
        }
        return true;
    }


    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId button) {
        // Every button press is reported as handled without doing anything.
        return true;
    }

    void onMenuButtonClicked() {
        // Without a side menu set through setLHNMenuState, the press only prints a message.
        if( menuViewState != null) {
            LoggerD.d("----------------Menu item clicked------------- " + menuViewState.toString());
            menuViewState.toggleMenu();
        } else {
            System.out.println("Menu not configured");
        }
    }


    @Override
    public void onRegulationIconClick(IRegulationIconsView view, Object data) {

    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // Rate-my-app registration happens only when the new lobby is enabled.
        if (checkIfNewLobbyIsEnabled()) {
            registerRateMyApp();
        }
    }

    @Override
    public void onSwitcherChanged(boolean isOn) {
        // The switcher's on position means play money: on stores real-money mode false and tracks
        // PLAY, and off stores true and tracks REAL.
        final boolean isRealMoneyMode = isOn ? false : true;
        Tracker.trackLobbyMoneyTypeChanged(!isOn ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
        appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(isRealMoneyMode);
        // The setting is saved before the base class reacts, so navigateToGameLobby reads the new
        // money type.
        appContext().sessionState().userSettings().save();
        super.onSwitcherChanged(isOn);
    }


    private void showMainMenu() {
        FragmentStateStack.clearFragmentHistory();

    }

    @Override
    public void onSessionStateChanged(PreLoginSessionComponent sender, IComponent.Notification notification, AppConsts.DisconnectReason reason, String errorMessage) {
        // The base class handles the session change first.
        super.onSessionStateChanged(sender, notification, reason, errorMessage);

        // After a backend login, the banner, dynamic footer and UI are refreshed, and the state
        // registers for game notifications again when the new lobby is enabled.
        if (IComponent.Notification.BACKEND_LOGGED_IN == notification) {
            if (getContainer() != null && getContainer() instanceof ICpBaseHeaderFooterContainer) {
                ((ICpBaseHeaderFooterContainer)getContainer()).refreshBanner();
                ((ICpBaseHeaderFooterContainer)getContainer()).setDynamicFooterItems(GlobalUtilsKt.getDynamicFooterList());
                ((ICpBaseHeaderFooterContainer)getContainer()).refreshUI();
                // Registering again reseeds lastSeenGamesNotification from the manager's latest
                // update, so tables already open at login are not treated as new.
                if (checkIfNewLobbyIsEnabled()) {
                    registerToGamesNotification();
                }
            }
        } else if (IComponent.Notification.BACKEND_DISCONNECTED == notification) {
            LoggerD.d("Android35 CommonHeaderFooterActivityState  BACKEND_DISCONNECTED controlMiniTableVisibility is False");
            // On disconnect the mini table is hidden and the main lobby tiles shown, then any
            // portrait table state is finished.
            if (portCommonHolder != null) {
                portCommonHolder.controlMiniTableVisibility(false);
                portCommonHolder.controlMainLobbyTiles(true);
            }
            finishTableActivity();
            // Cookies are wiped only when the cookie parameter config is enabled.
            if (appConfig() != null && appConfig().isCookieParamEnabled()) {
                NativeUtilityFactory.instance().wipeCookies();
            }
            //update drawer and banner
            if (getContainer() != null && getContainer() instanceof ICpBaseHeaderFooterContainer) {
                ((ICpBaseHeaderFooterContainer)getContainer()).refreshUI();
                ((ICpBaseHeaderFooterContainer)getContainer()).setDynamicFooterItems(GlobalUtilsKt.getDynamicFooterList());
                // The banner logout runs only when banner refresh is enabled.
                if (appConfig() != null && appConfig().isBannerRefreshEnabled()) {
                    ((ICpBaseHeaderFooterContainer)getContainer()).invokeLogoutOnBanner();
                }
            }
        }
    }

    private boolean checkIfNewLobbyIsEnabled() {
        // The brand config is read once; later calls return the cached value.
        if (isNewLobbyEnabled == null) {
            isNewLobbyEnabled = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                    .getBrandCustomizationConfig().isNewLobbyEnabled();
        }
        return isNewLobbyEnabled;
    }

    @Override
    public void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID gameId) {
        // The base class handles the selection before the mini table dropdown is closed.
        super.onCommonLobbyMenuButtonPressed(gameId);
        /**
         * hide minitable dropdown whenever item selected from lobby drawer menu
         */
        if (portCommon != null) {
            portCommon.controlMiniTableDropDownView(false);
        }
    }

    private void finishTableActivity() {
        try {
            // The portrait table state class is resolved through the factory and finished by
            // class. Any exception is caught and dropped, so the disconnect handling goes on with
            // cookie and UI updates.
            Class cls = ActivityStateFactory.stateForBaseClass(PortTableActivityState.class);
            ActivityStateStack.finishStateByClazz(cls);
        } catch (Exception e) {

        }
    }

    @Override
    public void refreshMobileBanner() {
        // Containers that do not implement the header and footer interface are skipped.
        if (getContainer() != null && getContainer() instanceof ICpBaseHeaderFooterContainer) {
            ((ICpBaseHeaderFooterContainer) getContainer()).refreshMobileBanner();
        }
    }

    /**
     * The listener methods from here to the end have empty bodies, except isTileViewSelected.
     */
    @Override
    public void onTableMenuButttonClicked(int index) {

    }

    @Override
    public void onBJcliked(int gameType, CasinoGameType casinoGameType) {

    }

    @Override
    public void onTIleCLicked(int tileIndex) {

    }

    @Override
    public void muteExpoSpinsAudio() {

    }

    @Override
    public void onCashbackReceived() {

    }

    @Override
    public void openCashierFromMenu() {

    }

    @Override
    public void panicButtonClick() {

    }

    @Override
    public boolean isTileViewSelected() {
        // The tile view is always reported as not selected.
        return false;
    }

    @Override
    public void changeMainTableBackground(GameOptions gameOptions) {

    }

    @Override
    public void onAthButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition) {

    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean enabled) {

    }

    @Override
    public void onRewardSurfacingEnabled(boolean enabled) {

    }

    @Override
    public void onSitInOutButtonClicked(int action, int tablePosition) {

    }
}

/*
 * Drives the screen that shows the player's open game tables, including web and casino tables, and
 * routes the user from them to lobbies, the cashier and the main menu. Each attach builds the
 * table holder slots, each resume wraps them in a TableContainerHolderManager and registers with
 * the GamesManager, and each pause saves, shuts down and drops that manager. Game-list
 * notifications choose which entry becomes active and hand the full list to the manager, which
 * calls back here when the active table changes or a lobby or web game is requested. webTableInfo
 * is shared state that many callbacks read and replace.
 */
package com.zenrino.poker.table.ui.state;

import com.zenrino.components.IComponent;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.DialogActionTableHolder;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.ui.rewardsurfacing.RewardSurfacingHandler;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.impl.DialogProxyQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.inapppush.impl.InAppNotificationNotAllowed;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.util.HashMap;

import messages.RealityCheckSummaryPopUpAck;

@ActivityIdTag("TableActivityId")
@InAppNotificationNotAllowed
public class TableActivityState extends PokerActivityState implements ITableActivityState, GamesManager.Listener, TableContainerHolderManager.Listener, IRewardSurfacingState,IRegulationIconsView.Listener,IComponent {
    public static final String NAME = "TableActivityState";
    /**
     * Lives only from onResume to onPause, where it is shut down and set to null, so methods that
     * use it need a resumed state.
     */
    private TableContainerHolderManager tableHolderManager;

    /**
     * Holds the last GAME_LIST_CHANGED payload object, so that the same object delivered twice is
     * handled once; it is compared by identity, not by content.
     */
    private GamesManager.UpdateNotification lastSeenGamesNotification;

    /**
     * Background image name last passed through backgroundImageToColor, which overwrites it on
     * every call, so it follows the current table rather than staying fixed.
     */
    private String defaultImage;
    private int defaultBackgroundColor;
    private DialogProxyQueue dialogProxyQueue;

    /**
     * Casino/web game settings shared with the holder manager and GamesManager;
     * updateCasinoTableEntry and updateWebTableInfo replace the whole reference with the caller's
     * object.
     */
    private WebTableInfo webTableInfo;
    /**
     * Container holders plus two extra trailing slots, built in onAttached and cleared in
     * onDetached.
     */
    private ITableContainerHolder[] tableHolders;
    /**
     * Tile view flag and tile index are kept across attaches so onAttached can push the same view
     * state back to a new container.
     */
    private boolean isTileViewSelected;
    private int tileSelectedPosition;

    /**
     * Created in onAttached; the opt-in and claim methods do nothing while it is still null.
     */
    RewardSurfacingHandler rewardSurfacingHandler;
    /**
     * Entry last reported by onActiveTableChanged, possibly null; muteExpoSpinsAudio acts on it.
     */
    IGameTableEntry tableEntry;

	@Override
	protected void onCreated() {
		super.onCreated();
        // Set to opaque white first because backgroundImageToColor falls back to the current
        // defaultBackgroundColor, so white is used when the config has no six-character colour for
        // "default".
        defaultBackgroundColor = 0xFFFFFFFF;
        defaultImage = "default";
        defaultBackgroundColor = backgroundImageToColor(defaultImage);

        // Keeps any webTableInfo already set instead of replacing it with a fresh one.
        if(webTableInfo == null) {
			webTableInfo = new WebTableInfo();
		}
	}
	
    @Override
    public void onAttached() {
        // The container must implement ITableActivityContainer; any other type makes this cast
        // throw ClassCastException.
        ITableActivityContainer container = (ITableActivityContainer) getContainer();
        container.setListener(this);
        rewardSurfacingHandler = new RewardSurfacingHandler(appContext());
        container.setRewardSurfacingListener(this);
        container.setTileViewState(isTileViewSelected,tileSelectedPosition);

        // Tablets always get the extra holder; phones get it only when the aspect check below
        // passes.
        boolean withExtraHolder = factoryClub().nativeUtilityFactory().isTablet();
        if(!withExtraHolder)
        {
            // Wide screens get the same holders as tablets
            BaseSizeF size = factoryClub().nativeUtilityFactory().getScreenSizePx();

            // The ratio must be at least 1.6; for example a 16:9 screen gives about 1.78 and
            // qualifies, while 4:3 gives about 1.33 and does not.
            if(size.width() / size.height() >= 1.6)
                withExtraHolder = true;

        }

        ITableContainerHolder[] holders = container.getHolders(withExtraHolder);

        // Two extra slots: sound-only holder and dialog action holder
        tableHolders = new ITableContainerHolder[holders.length + 2];
        // Container holders keep their indices at the start; with 3 container holders the array
        // has 5 slots, index 3 is sound-only and index 4 is the dialog holder.
        System.arraycopy(holders, 0, tableHolders, 0, holders.length);
        // The dialog holder gets the proxy queue from createPresenterQueue, so table dialogs go
        // through the same queue as this state's own presenters.
        tableHolders[tableHolders.length - 1] = new DialogActionTableHolder(dialogProxyQueue, this);
        tableHolders[tableHolders.length - 2] = new PokerActionSoundOnlyTableHolder();

        container.setBackgroundColor(defaultImage, defaultBackgroundColor, false);
        // Registered under NAME so component notifications such as BACKEND_LOGGED_IN reach
        // onComponentNotification.
        appContext().appState().getComponentManager().registerComponent(NAME, this);

    }

    @Override
    public void onDetached() {
        // Drops the holder array; the next onAttached builds a new one for the new container.
        tableHolders = null;
        appContext().appState().getComponentManager().unregisterComponent(NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new manager is built on every resume from the holders created in onAttached, because
        // onPause shuts down and discards the previous one.
        tableHolderManager = new TableContainerHolderManager(tableHolders, this);

        container().tableContainerHolderManager(tableHolderManager);

        GamesManager gamesManager = appContext().sessionState().gameManager();
        gamesManager.addRewardNotificationListener(this);
        gamesManager.addNotificationListener(this);
        // Registers a second time under the TABLE_ACTIVITY_STATE_ACTION key, so action objects
        // sent under that key reach onNotification.
        gamesManager.addNotificationListener(GameManagerNotification.TABLE_ACTIVITY_STATE_ACTION, this);
        // Refreshes the casino-active flag from GamesManager, because it may have changed while
        // the state was paused.
        webTableInfo.isCasinoGameActive = gamesManager.isCasinoTableActive();
        container().showBackToLobby();

        // Push notifications are turned off through Tracker while a table is on screen, and turned
        // back on in onPause.
        Tracker.enableAirshipPushNotifications(false);
    }


    /**
     * Repeats the listener registration from onResume after a backend login, but leaves the
     * existing holder manager in place.
     */
    private void updateOnReconnectionBackendLoggedin() {
        if (tableHolderManager == null) {
            return;
        }
        GamesManager gamesManager = appContext().sessionState().gameManager();
        gamesManager.addRewardNotificationListener(this);
        System.out.println("Android35 Debug: TableActivityState.onNotification updateOnReconnectionBackendLoggedin addNotificationListener is called ");
        gamesManager.addNotificationListener(this);
        gamesManager.addNotificationListener(GameManagerNotification.TABLE_ACTIVITY_STATE_ACTION, this);
        webTableInfo.isCasinoGameActive = gamesManager.isCasinoTableActive();
    }

    @Override
    public void onComponentNotification(IComponent.Notification componentNotification,AppConsts.DisconnectReason reason, String data) {
        // Only BACKEND_LOGGED_IN has an effect; every other component notification is ignored.
        switch (componentNotification) {
            case BACKEND_LOGGED_IN:

                updateOnReconnectionBackendLoggedin();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {

        Tracker.enableAirshipPushNotifications(true);

        // Audio is muted and the game container saved before shutdown, while the manager and its
        // holders are still live.
        tableHolderManager.muteExpoAnimationAudio();
        tableHolderManager.saveGameContainer();
        GamesManager gamesManager = appContext().sessionState().gameManager();
        if(gamesManager != null) {
            gamesManager.removeNotificationListener(this);
        }
        // Cleared so that the first GAME_LIST_CHANGED after the next resume is never skipped by
        // the identity check in onNotification.
        lastSeenGamesNotification = null;

        if(tableHolderManager != null) {
            tableHolderManager.shutdown();
        }
        tableHolderManager = null;

        super.onPause();
    }

    private ITableActivityContainer container() {
        return (ITableActivityContainer)getContainer();
    }

    @Override
    public void onNotification(GameManagerNotification notification, Object data) {
        if (notification == GameManagerNotification.GAME_LIST_CHANGED) {
            // Identity check: a repeat delivery of the same payload object is ignored, while a new
            // object with equal content is still processed.
            if (data == lastSeenGamesNotification)
                return;

            lastSeenGamesNotification = (GamesManager.UpdateNotification)data;

            // When no tables are left open, the screen leaves to the main menu and does no further
            // list processing.
            if (lastSeenGamesNotification.allEntries.size() == 0) {
                onBackPressed();
                return;
            }
            GamesManager gamesManager = appContext().sessionState().gameManager();
            if(lastSeenGamesNotification.shallOpenTable){
                gamesManager.resetShallOpenTable();
            }

            // The active entry is chosen by priority: the id from opening data, which is used once
            // and then cleared, then the first added entry when shallSwitchToEntry is set, and
            // otherwise the last opened table id stored by onActiveTableChanged.
            IGameTableEntry activeEntryToSet = null;
            String uniqueIdToSet = null;
            OpeningData openingData = (OpeningData)getOpeningData();
            if (openingData != null) {
                setOpeningData(null);
                uniqueIdToSet = openingData.activeGameTableId;
            } else {
                if (lastSeenGamesNotification.shallSwitchToEntry) {
                    // Takes index 0 of addedEntries, so this branch needs at least one added entry
                    // whenever shallSwitchToEntry is true.
                    activeEntryToSet = lastSeenGamesNotification.addedEntries.get(0);
                } else {
                    uniqueIdToSet = gamesManager.getLastOpenedGameTableUniqueId();
                }
            }

            // Resolves the chosen id against allEntries; for example, opening data with id "T7"
            // selects the entry whose getUniqueId() equals "T7", and if no entry matches, null is
            // passed on and the manager picks.
            if (activeEntryToSet == null && uniqueIdToSet != null) {
                for (IGameTableEntry gameTableEntry : lastSeenGamesNotification.allEntries) {
                    if (gameTableEntry.getUniqueId().equals(uniqueIdToSet)) {
                        activeEntryToSet = gameTableEntry;
                        break;
                    }
                }
            }

            tableHolderManager.tableListWasUpdate(lastSeenGamesNotification.allEntries, activeEntryToSet, webTableInfo.isCasinoGameActive, lastSeenGamesNotification.multipleTablesOpened);

        } else if (notification == GameManagerNotification.TABLE_ACTIVITY_STATE_ACTION) {
            // The payload is a command object that runs against this state, so table components
            // can act on the activity without a direct reference to it.
            ITableActivityStateAction action = (ITableActivityStateAction)data;
            action.performAction(this);
        } else if (notification == GameManagerNotification.REWARD_SURFACING_DATA_CHANGED) {


            // Reward payloads are routed by runtime type; a null payload or an unknown type
            // matches no branch and is dropped.
            if (data instanceof RewardSurfacingVo){
                RewardSurfacingVo rewardSurfacingVo = (RewardSurfacingVo) data;
                container().updateRewardSurfacingData(rewardSurfacingVo);
                if(data != null)
                    LoggerD.d("reward Data is :"+data.toString());
            }  else if(data instanceof OptinChallengeStatus){
                OptinChallengeStatus optinChallengeStatus = (OptinChallengeStatus) data;
                container().updateOptinStatus(optinChallengeStatus);
                if(data != null)
                    LoggerD.d("reward Data is :"+data.toString());

            }   else if(data instanceof ClaimRewardStatus){
                ClaimRewardStatus claimRewardStatus = (ClaimRewardStatus) data;
                container().updateClaimStatus(claimRewardStatus);
                if(data != null)
                    LoggerD.d("reward Data is :"+data.toString());
            }
            else if(data instanceof MileStoneNudgeDetails){
                MileStoneNudgeDetails mileStoneNudgeDetails = (MileStoneNudgeDetails) data;
                container().updateMileStoneNudgeDetails(mileStoneNudgeDetails);
            }



        }
    }

    @Override
    public void onActiveTableChanged(TableContainerHolderManager holderManager, IGameTableEntry tableEntry, boolean animateChange) {
        // Stores the id that onNotification uses as its fallback when choosing the active table
        // after a later list change.
        appContext().sessionState().gameManager().setLastOpenedGameTableUniqueId(tableEntry != null ? tableEntry.getUniqueId(): null);
        updateTableBackgroundColor(tableEntry, animateChange);
        // Web game entries hide the back-to-lobby button and all other entries show it.
        if (tableEntry instanceof WebGameTableEntry)
            hideBackToLobbyButton(true);
        else
            hideBackToLobbyButton(false);

        this.tableEntry = tableEntry;
        // A null entry counts as zero seats, so the heads-up icon is hidden; it appears only for
        // exactly 2 seats when the app config allows it.
        int seatCount = tableEntry != null ? tableEntry.getTableSeatCount(): 0;
        if (container() != null) {
            if (seatCount == 2 && appContext().appConfig().isDisplayEqualHuInfoApplicable())
            {
                container().showHUInfoIcon();
            }
            else {
                container().hideHUInfoIcon();
            }
        }
    }

    @Override
    public void portraitBackToLobbyFromMenu() {
        onBackPressed();
    }

    @Override
    public void openCashierFromMenu() {
        navigateToCashierPage();
    }

    @Override
    public void changeMainTableBackground(GameOptions gameOptions) {
        if(container() != null) {
            container().setBackground(gameOptions);
        }
    }

    @Override
    public void onTIleCLicked(int index) {
        if(container() != null) {
            // Each click toggles tile view on or off and records the clicked index.
            setTileViewState(index);
        }
    }

    @Override
    public void onAddSameTableRequested(TableContainerHolderManager holderManager, IGameTableEntry requestedFromTable, IGameTableEntry requestedEntry) {

        GamesManager gamesManager = appContext().sessionState().gameManager();

        // Asks GamesManager to open the same game again; only the ERR_CANT_ADD_OPEN_LOBBY result
        // leads to any further action here.
        GamesManager.ErrorCode ec = gamesManager.addSameGameTable(requestedFromTable).errorCode;

        boolean isPortrait = appConfig().isPortraitEnabled();

        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        Object lobbyEntry = null;
        AppConsts.GameMode gameMode = null;


        if (ec == GamesManager.ErrorCode.ERR_CANT_ADD_OPEN_LOBBY) {
            // Portrait picks the lobby mode from the requested entry's type and passes no lobby
            // entry; landscape uses the requesting table's type and also passes its lobby entry so
            // that lobby can be opened on it.
            if (isPortrait) {
                if (requestedEntry instanceof MtctSngGameTableEntry) {
                    gameMode = AppConsts.GameMode.SIT_AND_GO;
                }
                else if (requestedEntry instanceof MtctMttGameTableEntry) {
                    gameMode = AppConsts.GameMode.TOURNAMENTS;
                }
            } else {
                if (requestedFromTable instanceof MtctSngGameTableEntry) {
                    lobbyEntry = ((MtctSngGameTableEntry) requestedFromTable).getLobbyEntry();
                    gameMode = AppConsts.GameMode.SIT_AND_GO;
                }
                else if (requestedFromTable instanceof MtctMttGameTableEntry) {
                    lobbyEntry = ((MtctMttGameTableEntry)requestedFromTable).getLobbyEntry();
                    gameMode = AppConsts.GameMode.TOURNAMENTS;
                }
            }

            // Entries that are neither SNG nor MTT leave gameMode null, and nothing is opened.
            if (gameMode != null) {
                navigateToGameLobby(gameMode, lobbyEntry);
            }
        }
    }

    @Override
    public void onRemoveWebTable(TableContainerHolderManager holderManager, IGameTableEntry tableEntry, boolean isLastOpenTable) {

        // The casino-active flag is cleared only when the removed table is a live web entry and
        // also the last open table; the entry is quit in every case.
        if (tableEntry instanceof WebGameTableEntry && tableEntry.getIsCasinoGameAlive() && isLastOpenTable)
            webTableInfo.isCasinoGameActive = false;

        tableEntry.quitEntry();
    }

    @Override
    public void closeExtraWebGAme() {
        GamesManager gamesManager = appContext().sessionState().gameManager();
        IGameTableEntry tableEntry2 = tableHolderManager.getActiveGameTableEntry();
        // Quits the active entry only when it is a web game and GamesManager allows no more
        // selection-view tables.
        if (tableEntry2 instanceof WebGameTableEntry && !gamesManager.canAddSelectionViewTable()) {
            IGameTableEntry tableEntry1 = tableHolderManager.getActiveGameTableEntry();
            tableEntry1.quitEntry();
        }
    }

    @Override
    public void addGridSelectionView(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {

        GamesManager gamesManager = appContext().sessionState().gameManager();
        // A blank web game with CasinoGameType.NONE is added only when another selection-view
        // table is allowed and either the casino flag is set or no web table exists yet.
        if (gamesManager.canAddSelectionViewTable()) {
            if ((webTableInfo.isCasinoGameActive || gamesManager.getWebGameTableSize() == 0))
                gamesManager.addWebGame(webTableInfo,CasinoGameType.NONE);
        }
    }

    @Override
    public void loadCasinoGame(int casinoGameId,CasinoGameType casinoGameType) {
        GamesManager gamesManager = appContext().sessionState().gameManager();
        // The game type is stored before the check, so webTableInfo keeps the new type even when
        // no table is added.
        webTableInfo.gameType = casinoGameId;
        // Uses the same gate as addGridSelectionView; the new web entry and type are then passed
        // to the holder manager so it can show the game.
        if (webTableInfo.isCasinoGameActive || gamesManager.getWebGameTableSize() == 0) {
            WebGameTableEntry tableEntry = gamesManager.addWebGame(webTableInfo,casinoGameType);
            tableHolderManager.updateCasinoInfo(webTableInfo.gameType, false, tableEntry);
        }
    }

    @Override
    public void onBJcliked(int gameType,CasinoGameType casinoType) {
        if(container() != null)
            container().onPortBjClicked(gameType,casinoType);
    }

    @Override
    public void openCashGameLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.CASH_GAME,null);
    }
    @Override
    public void openFastForwardLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.FF,null);
    }
    @Override
    public void openTournamentLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.TOURNAMENTS,null);

    }
    @Override
    public void openSngJpLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.SNG_JP,null);
    }

    @Override
    public void  openSngJpOverdriveLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.SPINS_OVERDRIVE,null);
    }

    @Override
    public void openSngLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry) {
        navigateToGameLobby(AppConsts.GameMode.SIT_AND_GO,null);
    }

    @Override
    public void updateCasinoTableEntry(TableContainerHolderManager holderManager, IGameTableEntry tableToUpdate, WebTableInfo webTableInfo) {
        // Replaces the shared info with the caller's object, then pushes its type and alive flag
        // to GamesManager for web entries only.
        this.webTableInfo = webTableInfo;
        GamesManager gamesManager = appContext().sessionState().gameManager();
        if (tableToUpdate instanceof WebGameTableEntry)
            gamesManager.setWebGameStatus(tableToUpdate, this.webTableInfo.gameType, this.webTableInfo.isGameAlive);

    }

    @Override
    public void updateWebTableInfo(WebTableInfo webTableInfoFromMenu) {
        this.webTableInfo = webTableInfoFromMenu;
    }

    @Override
    public void changeCasinoGameActive(TableContainerHolderManager holderManager, IGameTableEntry activeEntry, boolean casinoGameActive) {
        // Sets the flag first; when no more selection-view tables are allowed, the active entry is
        // also closed.
        webTableInfo.isCasinoGameActive = casinoGameActive;
        GamesManager gamesManager = appContext().sessionState().gameManager();
        if (!gamesManager.canAddSelectionViewTable())
            activeEntry.quitEntry();

    }

    @Override
    public void updateWebObjectEntry(TableContainerHolderManager holderManager, IGameTableEntry tableToUpdate, Object object) {
        GamesManager gamesManager = appContext().sessionState().gameManager();
        // Forwards the web view object only for a live web entry while at least one web table
        // exists.
        if (tableToUpdate instanceof WebGameTableEntry && tableToUpdate.getIsCasinoGameAlive() && gamesManager != null && gamesManager.getWebGameTableSize() > 0)
            gamesManager.setWebView(tableToUpdate, object);
    }

    @Override
    public void onTableMenuButttonClicked() {
        if(container() != null) {
            container().openMenuButton();
        }
    }

    @Override
    public void onTableMenuButttonClicked(int tablePosition) {
        if(container() != null) {
            container().openMenuButton(tablePosition);
        }
    }

    @Override
    public void onRewardSurfacingEnabled(boolean isEnabled) {
        if(container() != null) {
            container().onRewardSurfacingEnabled(isEnabled);
        }
    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean isEnabled) {
        if(container() != null) {
            container().onRewardSurfacingNudgeEnabled(isEnabled);
        }
    }

    @Override
    public void onSitInOutButtonClicked(int buttonState, int tablePosition) {
        if(container() != null) {
            container().sitOutInButton(buttonState, tablePosition);
        }
    }

    @Override
    public void onAthButtonClicked(boolean isYes, boolean isNo,TableActionProposalType proposalType, int tablePosition) {
        if(container() != null) {
            container().onAthButton(isYes, isNo,proposalType,tablePosition);
        }
    }
    /**
     * Opens the main menu state with OPEN_LOBBY, the given mode, an optional lobby entry and the
     * money type taken from the user's real/play setting.
     */
    private void navigateToGameLobby(AppConsts.GameMode gameMode, Object lobbyEntry) {
        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        MainMenuActivityState.OpeningLobbyData openingLobbyData = new  MainMenuActivityState.OpeningLobbyData(MainMenuActivityState.OpenReason.OPEN_LOBBY, gameMode, moneyType, lobbyEntry);
        startActivityState(ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class), openingLobbyData);
    }


    /**
     * Opens the factory's state for the given base class and sets a spins request type only for
     * SPINS_OVERDRIVE and SNG_JP; other modes keep the OpeningData default.
     */
    private void navigateToGameLobby(Class stateClassForFactory, AppConsts.GameMode gameMode) {
        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        Class activityClass = ActivityStateFactory.stateForBaseClass(stateClassForFactory);
        LobbyBaseActivityState.OpeningData openingLobbyData = new  LobbyBaseActivityState.OpeningData(moneyType, null);

        if(gameMode==AppConsts.GameMode.SPINS_OVERDRIVE){
            openingLobbyData.spinsRequestType=SpinsType.SPINS_OVERDRIVE.getRequestType();
        }else if (gameMode==AppConsts.GameMode.SNG_JP){
            openingLobbyData.spinsRequestType=SpinsType.SPINS.getRequestType();
        }

        BaseActivityState baseActivityState = (BaseActivityState)startActivityState(activityClass, openingLobbyData);

    }

    private void navigateToLobbyPage() {

    }

    private void navigateToCashierPage() {
        String cashierURL;
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        // The first brand check hands deposit to the PAM helper and returns at once, so no web
        // page is opened; the second uses the deposit URL and label instead of the cashier ones.
        if (appContext().appConfig().isBrand("DANSKESPIL")) {
            PAMApplicationHelper pamHelper = appContext().factoryClub().primitiveFactory().getPAMApplicationHelper();
            if (pamHelper != null)
                pamHelper.deposit(this);
            return;
        } else if (appContext().appConfig().isBrand("EUROBETBE")) {
            cashierURL = ToolBox.resolveUrl(appContext(), "portal:deposit-url-new");
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        } else {
            cashierURL = ToolBox.resolveUrl(appContext(), "portal:cashier-url-new");
        }

        StringBuilder cashierUrlBuilder = new StringBuilder();
        cashierUrlBuilder.append(cashierURL);

        // For this brand id the user's id is appended to the URL as a loginID parameter.
        if ("PMU".equals(appContext().appConfig().getPgBrandId())) {
            cashierUrlBuilder.append("&loginID=" + appContext().sessionState().getAuthUserProfile().getUserId());
        }

        // An empty or null resolved URL ends the method without opening any page.
        if (Strings.isNullOrEmpty(cashierURL))
            return;

        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(cashierUrlBuilder.toString(), title, "cashier_page_main_menu");
        startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }

    /**
     * Carries the unique id of the table to activate; onNotification reads it on the first
     * game-list change and then clears it.
     */
    public static class OpeningData extends BaseOpeningData {
        final String activeGameTableId;

        public OpeningData(String activeGameTableId) {
            this.activeGameTableId = activeGameTableId;
        }
    }

    @Override
    public void onHUTableInfoClick(ITableActivityContainer container) {
        showInfoPopup();
    }

    private void showInfoPopup() {
        String buttonOK = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
        // The popup result is sent to the server whichever button was pressed.
        IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog("", ResourcesManager.getString(RR_basepokerapp.string.equal_hands_info_body), buttonOK, new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean acceptPressed) {
                sendUserAckToserver(acceptPressed);
            }
        });

        // Shown on the main thread after all global presenters are removed, so this popup is the
        // only global dialog on screen.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });

    }

    private void sendUserAckToserver(boolean ackedByUser) {
        // Declining first forces the player to sit out, and the ack is then sent with action type
        // 2; accepting sends action type 1.
        if (!ackedByUser) {
            appContext().sessionState().gameManager().forcedSitOut(true);
        }
        RealityCheckSummaryPopUpAck response = new RealityCheckSummaryPopUpAck();
        response.setClientActionType(ackedByUser ? 1 : 2);
        appContext().sessionState().backend().send(response, 1);
    }

    @Override
    public void onBackToLobby(ITableActivityContainer container) {
        onBackPressed();
    }

    @Override
    protected void onBackPressed() {
        // Starts the main menu before finishing, so the user always lands there rather than on an
        // earlier screen.
        startActivityState(ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class));
        finishActivityState();
    }

    @Override
    protected IDialogQueue createPresenterQueue() {
        // Wraps the parent queue and keeps the wrapper so onAttached can give it to the dialog
        // action holder.
        dialogProxyQueue = new DialogProxyQueue(super.createPresenterQueue());
        return dialogProxyQueue;
    }

    @Override
    public String symbolicId() {
        return "table";
    }

    /**
     * Looks up imageName in the configured colour map and needs exactly six hex digits; for
     * example "1A2B3C" parses to 0x1A2B3C and ORing 0xFF000000 gives opaque 0xFF1A2B3C. Null
     * names, missing keys or other lengths return defaultBackgroundColor, and a six-character
     * value that is not hex makes parseInt throw.
     */
    private int backgroundImageToColor(String imageName) {
        int color = defaultBackgroundColor;

        // Also records imageName as defaultImage, including null, as a side effect of every
        // lookup.
        defaultImage = imageName;
        if (imageName != null) {
            HashMap<String, String> tableBackgroundColors = appConfig().getTableBackgroundColors();
            String colorStr = tableBackgroundColors != null ? tableBackgroundColors.get(imageName) : null;
            if (colorStr != null && colorStr.length() == 6) {
                int provisionalColor = Integer.parseInt(colorStr, 16);
                color = 0xff000000 | provisionalColor;
            }
        }
        return color;
    }

    public void refreshTableBackgroundImage() {
        // Uses the holder manager, so it must run between onResume and onPause.
        updateTableBackgroundColor(tableHolderManager.getActiveGameTableEntry(), true);
    }

    private void updateTableBackgroundColor(IGameTableEntry tableEntry, boolean animateChange) {
        ITableActivityContainer container = container();
        if (container != null) {
            String backgroundImage = tableEntry != null ? tableEntry.getTableBackgroundImage() : null;
            // Animation is applied only when an entry exists; a null entry passes a null image and
            // falls back to defaultBackgroundColor.
            container.setBackgroundColor(backgroundImage, backgroundImageToColor(backgroundImage), tableEntry != null & animateChange);
        }
    }

    public void hideBackToLobbyButton(boolean hide) {
        if (container() == null) return;
        if (hide) {
            container().hideBackToLobby();
        } else {
            container().showBackToLobby();
        }
    }

    @Override
    public boolean isGame() {
        return true;
    }

    @Override
    public boolean isTileViewSelected() {
        return isTileViewSelected;
    }

    @Override
    public void openGameMiniTableClicked(String instanceId) {

    }

    @Override
    public void panicButtonClick() {
        container().panicButtonClick();
    }

    @Override
    public void onCashbackReceived() {
        container().onCashbackReceived();
    }

    @Override
    public void muteExpoSpinsAudio() {
        // Acts on the entry from the last onActiveTableChanged, which is null until one has been
        // reported.
        tableEntry.muteExpoSpins();
    }

    public void setTileViewState(int index){
        // XOR with true flips the flag, so two clicks restore the earlier mode while the index
        // keeps the latest click.
        isTileViewSelected ^= true;
        tileSelectedPosition = index;
        container().setTileViewState( isTileViewSelected,index);
    }

    @Override
    public void optInChallenge(String bindingName) {
        if (rewardSurfacingHandler !=null ) {
            LoggerD.d("reward state optIn bindingName :"+bindingName);
            rewardSurfacingHandler.requestOptInMessage(bindingName);
        }
    }

    @Override
    public void claimReward(String bindingName) {
        if (rewardSurfacingHandler !=null ) {
            LoggerD.d("reward state claim bindingName :"+bindingName);
            rewardSurfacingHandler.requestClaimReward(bindingName);
        }
    }


    @Override
    public void onRegulationIconClick(final IRegulationIconsView icon, Object data) {
        // The delegate comes from the primitive factory; when none is provided the click does
        // nothing.
        IRegulationIconsViewDelegate iRegulationIconsViewDelegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if (iRegulationIconsViewDelegate != null) {
            iRegulationIconsViewDelegate.handleTableRegViewIconClick(this, data);
        }
    }
}

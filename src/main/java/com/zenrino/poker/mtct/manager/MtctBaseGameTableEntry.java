/*
 * Runs one tournament table entry (multi-table or sit-and-go) on the client as a state machine.
 * The constructor builds the view bridge, the proposal center and a fixed set of proposal states,
 * then enters a first state chosen from the dummy flag and the table id. Settings notifications,
 * leave clicks, connection events, table switches and finish messages all take grandLock and are
 * passed to the active State, whose hooks subclasses override. closeTableEntry tears everything
 * down in a fixed order, and subclasses add their own setup and cleanup through onCreate and
 * onShutdown.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTableTournamentsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionMysteryBountyInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToasterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTournamentInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionTurnAreaStatusMessageState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

public abstract class MtctBaseGameTableEntry extends BasicStateMachine.Machine<MtctBaseGameTableEntry.State> implements IGameTableEntry, TableActionLeaveTableProposalState.Listener, NotificationListener<NotificationGeneric>, BaseMessageHandlerList.Listener {
    /**
     * The single monitor for this entry: states copy it, and the constructor hands it to the
     * proposal center and every proposal state, so callbacks from settings, connection events and
     * the UI never interleave with a state switch.
     */
    final Object grandLock = new Object();
    
    /**
     * Base for every state of this entry; it caches the entry, its lock and its log at
     * construction, and its hooks do nothing until a subclass overrides them.
     */
    static abstract class State extends BasicStateMachine.State {
        protected final MtctBaseGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;
        
        public State(MtctBaseGameTableEntry gameEntry) {
            this.gameEntry = gameEntry;
            this.grandLock = gameEntry.grandLock;
            this.log = gameEntry.log;
        }
        
        /**
         * Passes itself as the state being left, so a state can only hand control on through the
         * entry's machine.
         */
        protected void switchToState(State newState) {
            gameEntry.switchToState(this, newState);
        }
        
        public boolean isFinished() {
            // Exact class comparison, so a subclass of any listed state is not counted as
            // finished; switchTable and onFinishedWithMessage stop acting once this returns true.
            boolean finished = this.getClass() == MtctGameClosingState.class || this.getClass() == MtctGameGenericRankState.class || this.getClass() == MtctGameMttRankWithReentryState.class
                    || this.getClass() == MtctGameGenericRankState.class || this.getClass() == MtctGameProxyRankWithDelayState.class
                    || this.getClass() == MtctGameSngRankWithHuRematchState.class || this.getClass() == MtctGameSngRankWithReplayState.class;
            return finished;
        }
        
        protected void connectionLost() {
        }
        
        public void connectionRestored() {
        }
        
        protected void onClosingByUserAciton() {
        }
        
        protected void onGameSettingsUpdated(GameSettingsVo gameSettings) {
        }
    }

    @Override
    public void onNotification(NotificationGeneric who, Object what) {
        synchronized (grandLock) {
            if (!(what instanceof UserSettings)) {
                return;
            }
            
            GameSettingsVo gs = ((UserSettings) what).gameSettings();
            soundPlayer.setEnabled(gs.isSoundEnabled());
            soundPlayer.setVibrateEnabled(gs.isVibrateEnabled());
            // The view gets both the changed subset and the full settings object.
            viewBridge.getTableViewContainer().updateGameSettings(((UserSettings) what).getDeltaGameSettingsChanges(), gs);
            viewBridge.getTableViewContainer().updateTableSettings(gs.isFourColorDeck());
            viewBridge.getTableViewContainer().updateRaiseBarSettings(gs.isRaiseBarEnabled());
            viewBridge.getTableViewContainer().updateBetSliderTapToIncrementSettings(gs.isBetSliderTapToIncrementEnabled());
            if (activeState != null) {
                activeState.onGameSettingsUpdated(gs);
            }
        }
    }

    @Override
    public void onUserClickLeaveTable() {
        // The state is told first, because closeTableEntry switches the machine to no state and
        // the state would get no later chance to react to a user-initiated close.
        synchronized (grandLock) {
            if (activeState != null) {
                activeState.onClosingByUserAciton();
            }
            closeTableEntry();
        }
    }

    /**
     * Subscribes this entry to connection events of the current handler; nothing happens while
     * there is no handler.
     */
    void connectedToTable() {
        if (compositeHandler != null) {
            compositeHandler.setListener(this);
        }
    }

    void disconnectFromTable() {
        disconnectFromTable(true);
    }

    /**
     * A second call does nothing because the handler is cleared. The leave request is skipped for
     * dummy tables, the handler is unregistered and its listener cleared so no connection events
     * arrive, and openedTableId drops to -1.
     */
    void disconnectFromTable(boolean emptyTable) {
        if (compositeHandler != null) {
            if (!dummyTable) {
                PGCommonTableActionHelper.leaveTable(compositeHandler);
            }
            appContext.sessionState().backend().unregisterMessageHandler(compositeHandler);
            compositeHandler.setListener(null);
            compositeHandler = null;
            if (emptyTable) {
                // closeTableEntry passes false, so the empty-table slide plays only when a live
                // entry leaves a table.
                slideToEmptyTable();
            }
            openedTableId = -1;
        }
    }

    void slideToEmptyTable() {
        viewBridge.getTableViewContainer().animateTableTransition(ITableViewContainer.TransitionType.SLIDE);
        viewBridge.getTableViewContainer().makeTableEmpty();
    }

    /**
     * Order matters: the active state is exited first, while the handler and proposals still
     * exist; then proposals are removed, the subclass shuts down, the settings listener is
     * dropped, the table is left without animation, and finally the entry leaves the game manager.
     * Callers in this class hold grandLock.
     */
    void closeTableEntry() {
        switchToState(activeState, null);
        if (proposalLeaveTable != null) {
            center.removeProposalState(proposalLeaveTable);
            proposalLeaveTable = null;
        }
        if (onTableStatusMessageProposal != null) {
            center.removeProposalState(onTableStatusMessageProposal);
            onTableStatusMessageProposal = null;
        }
        if (turnAreaStatusMessageState != null) {
            center.removeProposalState(turnAreaStatusMessageState);
        }
        if (proposalTableInfoState != null) {
            // Detaches the tournament info state from the message handler before it is removed;
            // displayDummyTable is where it gets attached.
            proposalTableInfoState.registerHandlers(null);
            center.removeProposalState(proposalTableInfoState);
            proposalTableInfoState = null;
        }
        if (proposalToasterState != null) {
            center.removeProposalState(proposalToasterState);
            proposalToasterState = null;
        }
        if (proposalInfoOnTableState != null) {
            center.removeProposalState(proposalInfoOnTableState);
            proposalInfoOnTableState = null;
        }

        if (proposalMysteryBountyInfoState != null) {
            center.removeProposalState(proposalMysteryBountyInfoState);
            proposalMysteryBountyInfoState = null;
        }

        onShutdown();
        appContext.sessionState().userSettings().removeListener(this);
        disconnectFromTable(false);
        appContext.sessionState().gameManager().removeMtctGame(this);
    }

    @Override
    public void connectionLost(BaseMessageHandlerList who) {
        synchronized (grandLock) {
            // Events from any handler other than the current one are dropped, for example from one
            // that disconnectFromTable has already cleared.
            if (who != compositeHandler) {
                return;
            }
            if (activeState != null) {
                activeState.connectionLost();
            }
        }
    }

    @Override
    public void connectionRestored(BaseMessageHandlerList who) {
        synchronized (grandLock) {
            if (who != compositeHandler) {
                return;
            }
            if (activeState != null) {
                activeState.connectionRestored();
            }
        }
    }
    
    /**
     * Ignored when there is no state, the state is finished, or the id is the one already open. A
     * negative id goes to waiting for a seat and any other id to joining; example: switchTable(-1,
     * null) while on table 42 sets openedTableId to -1 and enters MtctGameWaitingSeatingState.
     * Unlike the constructor, which joins only above zero, an id of 0 here leads to joining.
     */
    public void switchTable(int openedTableId, String handId) {
        synchronized (grandLock) {
            if (activeState == null || activeState.isFinished()) {
                return;
            }
            if (this.openedTableId == openedTableId) {
                return;
            }
            if (!Strings.isNullOrEmpty(handId)) {
                // A bounty toaster is raised only when a hand id is given, before the state
                // change.
                TableShowBountyToasterEventVo toasterEvent = new TableShowBountyToasterEventVo(handId, 5L);
                center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, toasterEvent);
            }

            this.openedTableId = openedTableId;
            if (this.openedTableId < 0) {
                switchToState(activeState, new MtctGameWaitingSeatingState(this));
            } else {
                switchToState(activeState, new MtctGameJoiningState(this, this.openedTableId));
            }
        }
    }
    
    /**
     * Moves to the closing state with no title. Since that state counts as finished, repeated
     * calls after the first do nothing.
     */
    public void onFinishedWithMessage(String message) {
        synchronized (grandLock) {
            if (activeState == null || activeState.isFinished()) {
                return;
            }
            switchToState(activeState, new MtctGameClosingState(this, null, message));
        }
    }
    
    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }
    
    public PGMtctLobbyEntry getLobbyEntry() {
        return lobbyEntry;
    }

    @Override
    public void connectToUiTableContainer(String gameEntryUniqId, ITableViewContainer uiTableContainer) {
        viewBridge.attachTableView(gameEntryUniqId, uiTableContainer);
    }

    @Override
    public void disconnectFromUiTableContainer(ITableViewContainer uiTableContainer) {
        viewBridge.removeTableView(uiTableContainer);
    }

    /**
     * Set by the table holder; updateTableContainerState notifies it only when one has been set.
     */
    private ITableContainerHolder.Listener mTableContainerListener;

    @Override
    public void setTableContainerHolder(ITableContainerHolder.Listener tableHolderListener) {
        mTableContainerListener = tableHolderListener;
    }

    @Override
    public void updateTableContainerState() {
        if (mTableContainerListener != null)
            mTableContainerListener.onTableStateChanged();
    }

    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        ITableActionProposal[] proposals = center.getAllCookedProposal();
        return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
    }

    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            closeTableEntry();
        }
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        return lobbyEntry.getMoneyType();
    }

    @Override
    public String getEntryName() {
        return lobbyEntry.getEntryName();
    }

    /**
     * Any category other than MTCT gets the sit-and-go title; the result is the title, a space,
     * then the buy-in text with the currency formatter for this entry's money type.
     */
    @Override
    public String getShortDescription() {
        String title;
        if (lobbyEntry.getMtctCategory() == MtctCategory.MTCT) {
            title = ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_mtt);
        } else {
            title = ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_sng);
        }
        NumberFormatter internalNF = ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
        String buyInStr = lobbyEntry.makeBuyInText(internalNF, true);
        return title + " " + buyInStr;
    }
    
    private String previousHandID;

    @Override
    public void setPreviousHandID(String previousHandID) {
        this.previousHandID = previousHandID;
    }

    @Override
    public String getPreviousHandId() {
        return previousHandID;
    }
    
    private String currentHandID;

    @Override
    public String getCurrentHandId() {
        return currentHandID;
    }
    
    @Override
    public void setCurrentHandID(String currentHandID) {
        this.currentHandID = currentHandID;
    }
    
    public int getMtctId() {
        return lobbyEntry.getMtctId();
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return compositeHandler;
    }

    /**
     * Set only in the constructor.
     */
    private boolean isTableInPortrait;

    public boolean isTablePortrait() {
        return isTableInPortrait;
    }

    public void setRebuyAddOnStatus(MtctRebuyAddonStatus addonStatus) {
        viewBridge.getTableViewContainer().setRebuyAddOnStatus(addonStatus);
    }

    @Override
    public void updateLowStake(long lowStake) {
        viewBridge.getTableViewContainer().updateLowStake(lowStake);
    }

    /**
     * When true, no leave-table request is sent on disconnect and the constructor starts in
     * MtctGameWaitingState instead of joining.
     */
    protected boolean dummyTable;

    public boolean isDummyTable() {
        return dummyTable;
    }

    /**
     * Builds a local table controller showing just the user sitting in at seat 0. The felt mode
     * follows the category: MTCT gives MTT, SNG_JP gives SNGJP, anything else SNG. The real name
     * is lower-cased and then capitalised per word, so "ABC DEF" becomes "Abc Def". The game name
     * is the buy-in plus a category title, and the description adds the entry name, limit and
     * poker type on a second line.
     */
    void displayDummyTable() {
        BaseTableSpec tableSpec = lobbyEntry.getTemplate().spec;
        String myScreenName = appContext.sessionState().serverUserProfile().getScreenName();
        String myRealName = appContext.sessionState().serverUserProfile().getRealName().toLowerCase();
        myRealName = wordFirstCap(myRealName);
        TableFeltGameMode feltMode = TableFeltGameMode.SNG;
        if (lobbyEntry.getMtctCategory() == MtctCategory.MTCT) {
            feltMode = TableFeltGameMode.MTT;
        } else if (lobbyEntry.getMtctCategory() == MtctCategory.SNG_JP) {
            feltMode = TableFeltGameMode.SNGJP;
        }

        TableFeltConfig tableFeltConfig = new TableFeltConfig(feltMode, lobbyEntry.getTemplate().tabId);
        GameSettingsVo gs = appContext.sessionState().userSettings().gameSettings();
        String currnyCode = lobbyEntry.getGameCurrencyCode();
        NumberFormatter nf = appContext.sessionState().backendDataState().numberFormatterMap()
                .formatterForEntry(currnyCode, lobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY);
        String buyIn = lobbyEntry.makeBuyInText(nf, false);
        String gameName = buyIn + " " + ((lobbyEntry.getMtctCategory() == MtctCategory.MTCT)
                ? ResourcesManager.getString(RR_basepokerapp.string.ptm_mini_table_tournament_title) : ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn));
        String limit = PGPokerData.valueToString(lobbyEntry.getLimitType());
        String description = buyIn + " - " + lobbyEntry.getEntryName() + "\n" + limit + " " + PGPokerData.valueToString(tableSpec.pokerType);
        dummyTableController = BaseTableController.create(viewBridge.getTableViewContainer(), center, tableSpec, myScreenName, "", tableFeltConfig, soundPlayer, gs, gameName, description, 0,
                lobbyEntry.isRealNameGame(), true,isShowInBB());
        SeatData seatData = new SeatData(myScreenName, null, PlayerState.SIT_IN, "0", myRealName, lobbyEntry.isRealNameGame());
        dummyTableController.addPlayer(0, seatData);
        // Attaches the tournament info state to whatever handler is current; closeTableEntry
        // detaches it with null.
        proposalTableInfoState.registerHandlers(compositeHandler);
    }

    /**
     * Splits on single spaces after trimming, so runs of spaces leave empty words that are
     * skipped. Only the first letter of each word is upper-cased and the rest is kept. Example: "a
     * b" splits into "a", "", "b"; "A " is written with a space because it is not the last index,
     * the empty word is skipped, and "B" ends the result as "A B". An empty string gives "".
     */
    public String wordFirstCap(String str) {
        String words[] = str.trim().split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (words[i].trim().length() > 0) {
                ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                ret.append(words[i].trim().substring(1));
                if (i < words.length - 1) {
                    ret.append(' ');
                }
            }
        }
        return ret.toString();
    }

    @Override
    public long getBigBlinds() {
        return lobbyEntry.getTemplate().bigBlindAmount;
    }

    @Override
    public long getSmallBlinds() {
        return lobbyEntry.getTemplate().spec.smallBlind;
    }

    @Override
    public long getAntes() {
        return lobbyEntry.getTemplate().spec.ante;
    }
    
    @Override
    public boolean offerSeatIfAllowed() {
        // NOOP
        return false;
    }
    
    private boolean showInBB;

    /**
     * The flag is stored before taking the lock, only an active state of exactly
     * MtctGameJoinedState is updated, and the view is updated after the lock is released.
     * displayDummyTable reads this flag when building its controller.
     */
    @Override
    public void showChipsInBB(boolean showInBB) {
      this.showInBB = showInBB;
      
      synchronized (grandLock) {
        if(activeState != null && activeState.getClass() == MtctGameJoinedState.class ) {
            ((MtctGameJoinedState) activeState).updateShowInBB(showInBB);
        }
      }
      viewBridge.getTableViewContainer().showChipsInBB(showInBB);
    }

    @Override
    public boolean isShowInBB() {
        return showInBB;
    }
    
    /*
     * RIT Feature Related Stuff
     */
    
    private boolean ritFeatureEnabled;
    
    @Override
    public void ritFeatureOptionChanged(boolean newValue) {
        //NO-OP        
    }
    
    @Override
    public void updateRitFeatureState(RITOption ritFeaturOption) {
        //NO-OP
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return ritFeatureEnabled;
    }
    
    @Override
    public PokerBettingLimitType getLimitType() {
        if (getLobbyEntry() != null) {
            return getLobbyEntry().getLimitType();  
        }
        return null; 
    }
    
    @Override
    public void triggeredTourneyCancelled() {
        // Only sets the flag; states and subclasses read tourneyCancelled.
        tourneyCancelled = true;
    }

    @Override
    public boolean isTableInSeatOfferState() {
        return false;
    }

    @Override 
    public String getTableBackgroundImage() { return null; }

    BaseTableController dummyTableController;
    protected boolean isLocked;

    protected boolean tourneyCancelled;

    /**
     * The center needs grandLock and the view container, so the view bridge is created first.
     * Every proposal state is registered before onCreate, so subclasses can use them.
     * openedTableId is set before the first state is entered. Example: a non-dummy entry with
     * tableId 0 starts in MtctGameWaitingSeatingState, and tableId 7 starts joining table 7.
     */
    public MtctBaseGameTableEntry(String uniqueId, AppContext appContext, PGMtctLobbyEntry gameInfo, int tableId, boolean isTableInPortrait, boolean dummyTable) {
        this.dummyTable = dummyTable;
        this.gameEntryUniqueId = uniqueId;
        this.appContext = appContext;
        this.lobbyEntry = gameInfo;

        tournamentsManager = appContext.sessionState().tournamentsManager();
        soundPlayer = new PokerSoundPlayer(appContext);

        this.isTableInPortrait = isTableInPortrait;
        BaseUserSettings us = appContext.sessionState().userSettings();
        soundPlayer.setEnabled(us.gameSettings().isSoundEnabled());
        soundPlayer.setVibrateEnabled(us.gameSettings().isVibrateEnabled());
        // Matched by removeListener in closeTableEntry; until then every settings change reaches
        // onNotification.
        appContext.sessionState().userSettings().addListener(this);

        viewBridge = new TableViewBridge();
        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());

        onTableStatusMessageProposal = new TableActionIdleStatusMessageState(grandLock, center);
        center.addProposalState(onTableStatusMessageProposal);
        // The idle status shows CONNECTING from creation until a later state replaces it.
        onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.CONNECTING);

        turnAreaStatusMessageState = new TableActionTurnAreaStatusMessageState(grandLock, center);
        center.addProposalState(turnAreaStatusMessageState);

        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, true, this);
        center.addProposalState(proposalLeaveTable);
        String buyInStr = ToolBox.currencyRateForRegTableInfo(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
        String myScreenName = appContext.sessionState().serverUserProfile().getScreenName();
        NumberFormatter internalNF = ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
        // The dummy flag is passed on so the info state knows whether a real table backs this
        // entry.
        proposalTableInfoState = new TableActionTournamentInfoProposalState(appContext, grandLock, lobbyEntry, myScreenName, internalNF, buyInStr, center, tournamentsManager.getTournamentInfoGetter(),
                viewBridge.getTableViewContainer(), this, dummyTable);
        center.addProposalState(proposalTableInfoState);

        proposalMysteryBountyInfoState = new TableActionMysteryBountyInfoProposalState(appContext, grandLock, lobbyEntry, internalNF, buyInStr, center,
                viewBridge.getTableViewContainer(), this);
        center.addProposalState(proposalMysteryBountyInfoState);

        proposalToasterState = new TableActionToasterProposalState(appContext, this.grandLock, lobbyEntry.getMtctId(), center);
        center.addProposalState(proposalToasterState);

        NumberFormatter multichipNF = ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
        String buyinTxt = multichipNF.format(lobbyEntry.getBuyIn());
        proposalInfoOnTableState = new TableActionInfoOnTableTournamentsProposalState(appContext, grandLock, lobbyEntry.getMtctId(), internalNF, myScreenName, lobbyEntry.getMtctCategory(),
                lobbyEntry.getMixMaxInfo(), center, lobbyEntry.getTemplate().spec, buyinTxt, lobbyEntry.getEntryName(), this);
        center.addProposalState(proposalInfoOnTableState);
        onCreate();
        this.openedTableId = tableId;
        if (dummyTable) {
            switchToState(null, new MtctGameWaitingState(this,tableId));
        } else if (tableId > 0) {
            switchToState(null, new MtctGameJoiningState(this, tableId));
        } else {
            switchToState(null, new MtctGameWaitingSeatingState(this));
        }
    }

    protected abstract void onCreate();

    protected abstract void onShutdown();

    /**
     * -1 after a disconnect; switchTable compares against it to skip requests for the table
     * already open.
     */
    int openedTableId;
    final String gameEntryUniqueId;
    final AppContext appContext;
    final PGMtctLobbyEntry lobbyEntry;
    final TournamentsManager tournamentsManager;
    final PokerSoundPlayer soundPlayer;
    final TableViewBridge viewBridge;
    final TableActionProposalCenter center;
    /**
     * Null whenever there is no table connection; every use in this class checks for null first,
     * and disconnectFromTable clears it.
     */
    BaseMessageHandlerList compositeHandler;
    public TableActionIdleStatusMessageState onTableStatusMessageProposal;
    TableActionTurnAreaStatusMessageState turnAreaStatusMessageState;
    TableActionLeaveTableProposalState proposalLeaveTable;
    public TableActionTournamentInfoProposalState proposalTableInfoState;
    public TableActionMysteryBountyInfoProposalState proposalMysteryBountyInfoState;
    TableActionToasterProposalState proposalToasterState;
    TableActionInfoOnTableTournamentsProposalState proposalInfoOnTableState;
}

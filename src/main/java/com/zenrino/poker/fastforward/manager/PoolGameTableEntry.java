/*
 * Runs one entry of the user in a fast-forward pool as a state machine. An entry that the server
 * already knows (an entry id above 0) waits for its next table (PoolWaitingPlayersState); without
 * one the entry first joins the pool (PoolJoiningState). The pool's notices for this entry id
 * (start/end of a game, kick-out, close) come through the pool's dispatcher: a started game opens
 * the real table (PoolPlayingTableState), a finished one goes back to waiting, a kick-out closes
 * with its message. closePoolEntry ends the active state, removes the proposals and takes the
 * entry off the game manager.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.state.BaseTableActionTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTablePokerProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener;
import com.zenrino.poker.fastforward.pg.PGPoolJoinHelper;
import com.zenrino.poker.fastforward.pg.PoolEntryMessageDispatcher;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import java.util.List;
import java.util.Map;

import messages.LeavePoolRequest;

public class PoolGameTableEntry extends BasicStateMachine.Machine<PoolGameTableEntry.State> implements IGameTableEntry, TableActionLeaveTableProposalState.Listener, IPoolEntryEventListener {

    final Object grandLock = new Object();

    /** Base of every state of a pool entry. */
    public static abstract class State extends BasicStateMachine.State {
        protected final PoolGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;

        public State(PoolGameTableEntry entry) {
            this.gameEntry = entry;
            this.grandLock = entry.grandLock;
            this.log = entry.log;
        }

        protected void switchToState(State newState) {
            gameEntry.switchToState(this, newState);
        }

        protected void onGameSettingsUpdated(GameSettingsVo gameSettings) {
        }
    }

    /**
     * The pool's peer: its handler list, the dispatcher of the pool's notices by entry id, and the
     * one join request that may run at a time.
     */
    public static class Pool {
        final AppContext appContext;
        public final PoolTableInfo poolInfo;
        /** The pool peer's handler list (buy-in and refill requests go through it). */
        public final BaseMessageHandlerList entryRefillMessageDispatcher;
        /** Hands the pool's notices to the entry with their entry id. */
        final PoolEntryMessageDispatcher entryDispatcher;
        private PGPoolJoinHelper activeJoinHelper;

        Pool(AppContext appContext, PoolTableInfo poolInfo, Object grandLock) {
            this.appContext = appContext;
            this.poolInfo = poolInfo;
            this.entryRefillMessageDispatcher = new BaseMessageHandlerList(ToolBox.toDomain(poolInfo.spec.moneyType), poolInfo.poolId);
            appContext.sessionState().backend().registerMessageHandler(entryRefillMessageDispatcher);
            this.entryDispatcher = new PoolEntryMessageDispatcher(entryRefillMessageDispatcher, grandLock, appContext);
        }

        public int getPoolId() {
            return poolInfo.poolId;
        }

        /** Starts a join (a quick seat when fromQs) that knows the entries already in the pool. */
        public PGPoolJoinHelper requestJoinPool(PGPoolJoinHelper.Callback callback, boolean fromQs) {
            List<Long> previousEntryIds = entryDispatcher.registeredEntryIds();
            if (fromQs) {
                activeJoinHelper = new PGPoolJoinHelper(appContext, entryRefillMessageDispatcher, previousEntryIds, callback, poolInfo);
            } else {
                activeJoinHelper = new PGPoolJoinHelper(appContext, entryRefillMessageDispatcher, previousEntryIds, callback);
            }
            return activeJoinHelper;
        }

        public void requestJoinPoolDidFinish(PGPoolJoinHelper helper) {
            if (activeJoinHelper == helper) {
                activeJoinHelper = null;
            }
        }

        void shutdown() {
            appContext.sessionState().backend().unregisterMessageHandler(entryRefillMessageDispatcher);
        }
    }

    final String gameEntryUniqueId;
    final AppContext appContext;
    final PoolTableInfo poolInfo;
    final Pool pool;
    final String avatarUrl;
    final TableViewBridge viewBridge;
    final TableActionProposalCenter center;
    final PokerSoundPlayer soundPlayer;
    public TableActionIdleStatusMessageState onTableStatusMessageProposal;
    TableActionLeaveTableProposalState proposalLeaveTable;
    final BaseTableActionTableInfoProposalState proposalTableInfoState;
    final TableActionInfoOnTablePokerProposalState proposalInfoOnTableState;
    /** The real table being played; null between games. */
    BaseMessageHandlerList compositeTableHandler;
    BaseTableController dummyTableController;
    PokerLong currentUserStack;
    CurrencyRate currencyRate;
    long entryId;
    int tableId;

    private ITableContainerHolder.Listener tableContainerListener;
    private boolean autoRebuyEnabledOnMenu;
    private boolean showInBB;
    private boolean isLocked;
    private String currentHandID;
    private String previousHandID;

    public PoolGameTableEntry(String uniqueId, AppContext appContext, PoolTableInfo poolInfo, long entryId, String avatarUrl, boolean restored) {
        this.gameEntryUniqueId = uniqueId;
        this.appContext = appContext;
        this.poolInfo = poolInfo;
        this.entryId = entryId;
        this.avatarUrl = avatarUrl;
        this.soundPlayer = new PokerSoundPlayer(appContext);
        soundPlayer.setEnabled(appContext.sessionState().userSettings().gameSettings().isSoundEnabled());
        soundPlayer.setVibrateEnabled(appContext.sessionState().userSettings().gameSettings().isVibrateEnabled());

        viewBridge = new TableViewBridge();
        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());
        onTableStatusMessageProposal = new TableActionIdleStatusMessageState(grandLock, center);
        center.addProposalState(onTableStatusMessageProposal);
        onTableStatusMessageProposal.displayMessage(restored ? TableActionIdleStatusMessageState.MessageId.RECONNECTING : TableActionIdleStatusMessageState.MessageId.CONNECTING);
        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this);
        center.addProposalState(proposalLeaveTable);
        proposalTableInfoState = new BaseTableActionTableInfoProposalState("PoolTableInfo" + uniqueId, appContext, grandLock, center);
        center.addProposalState(proposalTableInfoState);
        proposalInfoOnTableState = new TableActionInfoOnTablePokerProposalState(appContext, grandLock, (int) entryId, center, poolInfo.spec);
        center.addProposalState(proposalInfoOnTableState);

        pool = new Pool(appContext, poolInfo, grandLock);
        synchronized (grandLock) {
            if (entryId > 0) {
                pool.entryDispatcher.addHandlerForEntryId(entryId, this);
                switchToState(null, new PoolWaitingPlayersState(this));
            } else {
                switchToState(null, new PoolJoiningState(this, false));
            }
        }
    }

    /** The pool took the user in under this entry id; its notices now come here. */
    void joinedPoolEntry(long entryId, CurrencyRate currencyRate, long userBalance, String playerSeatToken) {
        this.entryId = entryId;
        this.currencyRate = currencyRate;
        pool.entryDispatcher.addHandlerForEntryId(entryId, this);
    }

    /** Shows the table with just the user sitting in, while the pool finds him a table. */
    void displayDummyTable() {
        String myScreenName = appContext.sessionState().serverUserProfile().getScreenName();
        GameSettingsVo gs = appContext.sessionState().userSettings().gameSettings();
        dummyTableController = BaseTableController.create(viewBridge.getTableViewContainer(), center, poolInfo.spec, myScreenName, "",
                new TableFeltConfig(TableFeltGameMode.FASTFORWARD, null), soundPlayer, gs, getEntryName(), getShortDescription(), 0,
                false, true, showInBB);
        SeatData seatData = new SeatData(myScreenName, currentUserStack, PlayerState.SIT_IN, "0", myScreenName, false);
        dummyTableController.addPlayer(0, seatData);
    }

    /** Opens the real table of a started game. */
    private void connectTable(int tableId) {
        disconnectTable();
        this.tableId = tableId;
        compositeTableHandler = new BaseMessageHandlerList(ToolBox.toDomain(getGameMoneyType()), tableId);
        appContext.sessionState().backend().registerMessageHandler(compositeTableHandler);
    }

    /** Drops the real table (the pool moves the user on by itself; no leave is sent). */
    void disconnectTable() {
        if (compositeTableHandler != null) {
            appContext.sessionState().backend().unregisterMessageHandler(compositeTableHandler);
            compositeTableHandler = null;
        }
        tableId = 0;
    }

    /** Tells the pool that the user leaves with this entry. */
    void leavePoolEntry() {
        if (entryId > 0) {
            pool.entryDispatcher.removeHandlerForEntryId(entryId);
            pool.entryRefillMessageDispatcher.send(new LeavePoolRequest(entryId, 0));
            entryId = 0;
        }
    }

    /** Callers hold grandLock. */
    void closePoolEntry() {
        switchToState(activeState, null);
        if (proposalLeaveTable != null) {
            center.removeProposalState(proposalLeaveTable);
            proposalLeaveTable = null;
        }
        if (onTableStatusMessageProposal != null) {
            center.removeProposalState(onTableStatusMessageProposal);
            onTableStatusMessageProposal = null;
        }
        center.removeProposalState(proposalTableInfoState);
        center.removeProposalState(proposalInfoOnTableState);
        disconnectTable();
        if (entryId > 0) {
            pool.entryDispatcher.removeHandlerForEntryId(entryId);
        }
        pool.shutdown();
        appContext.sessionState().gameManager().removeEntry(this);
    }

    @Override
    public void onUserClickLeaveTable() {
        synchronized (grandLock) {
            disconnectTable();
            leavePoolEntry();
            closePoolEntry();
        }
    }

    // ---- the pool's notices for this entry (the dispatcher holds grandLock) ----

    @Override
    public void onGameStarted(int tableId) {
        if (activeState == null) {
            return;
        }
        connectTable(tableId);
        switchToState(activeState, new PoolPlayingTableState(this, tableId, null, poolInfo));
    }

    @Override
    public void onGameFinished(int tableId) {
        if (activeState instanceof PoolPlayingTableState) {
            switchToState(activeState, new PoolWaitingPlayersState(this));
            disconnectTable();
        }
    }

    @Override
    public void onGameClosed(int poolId) {
        if (activeState != null) {
            disconnectTable();
            closePoolEntry();
        }
    }

    @Override
    public void onWaitNotification() {
        if (activeState instanceof PoolPlayingTableState) {
            switchToState(activeState, new PoolWaitingPlayersState(this));
            disconnectTable();
        }
    }

    @Override
    public void onPoolSitOut(SitOutReason reason) {
    }

    @Override
    public void onPoolKickOut(String message) {
        if (activeState != null && !(activeState instanceof PoolClosingState)) {
            switchToState(activeState, new PoolClosingState(this, ResourcesManager.getString(RR_basepokerapp.string.common_error), message));
        }
    }

    @Override
    public void onPoolBalanceUpdate(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalanceGC) {
    }

    @Override
    public void onPoolRebuyResponse(RebuyStatus status, String message, String title, Map<String, String> links, long userBalance) {
    }

    @Override
    public void onItaliaAuthorizationCodes(String sessionId, String participationId) {
    }

    // ---- the entry ----

    public PoolTableInfo getPoolInfo() {
        return poolInfo;
    }

    /** Whether a real table of the pool is open (not the dummy table between games). */
    public boolean isOnRealTable() {
        return compositeTableHandler != null;
    }

    public boolean isAutoRebuyEnabledOnMenu() {
        return autoRebuyEnabledOnMenu;
    }

    public void setAutoRebuyEnabledOnMenu(boolean autoRebuyEnabledOnMenu) {
        this.autoRebuyEnabledOnMenu = autoRebuyEnabledOnMenu;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }

    @Override
    public long getGameTableId() {
        return tableId;
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.POOL;
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        return poolInfo.spec.moneyType;
    }

    @Override
    public PokerGameType getPokerGameType() {
        return poolInfo.spec.pokerType;
    }

    @Override
    public PokerBettingLimitType getLimitType() {
        return poolInfo.spec.limitType;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.FF;
    }

    @Override
    public int getTableSeatCount() {
        return poolInfo.spec.tableSeatCount;
    }

    @Override
    public String getEntryName() {
        return ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward);
    }

    /** "<small blind>/<big blind> <limit> <poker type>" in the pool's currency. */
    @Override
    public String getShortDescription() {
        NumberFormatter nf = getFormatter();
        return nf.format(poolInfo.spec.smallBlind) + "/" + nf.format(poolInfo.spec.bigBlind) + " "
                + PGPokerData.valueToString(poolInfo.spec.limitType) + " " + PGPokerData.valueToString(poolInfo.spec.pokerType);
    }

    @Override
    public String getTableBackgroundImage() {
        return null;
    }

    @Override
    public NumberFormatter getFormatter() {
        return ToolBox.gameCurrencyNumberFormatter(appContext, getGameMoneyType(), poolInfo.spec.currencyCode);
    }

    @Override
    public String getCurrentHandId() {
        return currentHandID;
    }

    @Override
    public void setCurrentHandID(String currentHandID) {
        this.currentHandID = currentHandID;
    }

    @Override
    public String getPreviousHandId() {
        return previousHandID;
    }

    @Override
    public void setPreviousHandID(String previousHandID) {
        this.previousHandID = previousHandID;
    }

    @Override
    public void connectToUiTableContainer(String tableHolderInstanceId, ITableViewContainer container) {
        viewBridge.attachTableView(tableHolderInstanceId, container);
    }

    @Override
    public void disconnectFromUiTableContainer(ITableViewContainer container) {
        viewBridge.removeTableView(container);
    }

    @Override
    public void setTableContainerHolder(ITableContainerHolder.Listener tableContainerHolder) {
        this.tableContainerListener = tableContainerHolder;
    }

    @Override
    public void updateTableContainerState() {
        if (tableContainerListener != null) {
            tableContainerListener.onTableStateChanged();
        }
    }

    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        ITableActionProposal[] proposals = center.getAllCookedProposal();
        return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return compositeTableHandler;
    }

    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            disconnectTable();
            leavePoolEntry();
            closePoolEntry();
        }
    }

    @Override
    public boolean offerSeatIfAllowed() {
        return false;
    }

    @Override
    public boolean isTableInSeatOfferState() {
        return false;
    }

    @Override
    public void updateLowStake(long lowStake) {
        viewBridge.getTableViewContainer().updateLowStake(lowStake);
    }

    @Override
    public void triggeredTourneyCancelled() {
    }

    @Override
    public void showChipsInBB(boolean showInBB) {
        this.showInBB = showInBB;
        synchronized (grandLock) {
            if (activeState instanceof PoolPlayingTableState) {
                ((PoolPlayingTableState) activeState).updateShowInBB(showInBB);
            }
        }
        viewBridge.getTableViewContainer().showChipsInBB(showInBB);
    }

    @Override
    public boolean isShowInBB() {
        return showInBB;
    }

    @Override
    public void updateRitFeatureState(RITOption state) {
    }

    @Override
    public void ritFeatureOptionChanged(boolean isAutoSetupOn) {
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public boolean getIsCasinoActive() {
        return false;
    }

    @Override
    public Object getCasinoWebView() {
        return null;
    }

    @Override
    public int getGameType() {
        return 0;
    }

    @Override
    public boolean getIsCasinoGameAlive() {
        return false;
    }

    @Override
    public void muteExpoSpins() {
    }

    @Override
    public void unMuteExpoSpins() {
    }

    @Override
    public long getBigBlinds() {
        return poolInfo.spec.bigBlind;
    }

    @Override
    public long getSmallBlinds() {
        return poolInfo.spec.smallBlind;
    }

    @Override
    public long getAntes() {
        return poolInfo.spec.ante;
    }
}

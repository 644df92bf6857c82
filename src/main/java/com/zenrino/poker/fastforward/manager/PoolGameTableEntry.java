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
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.state.BaseTableActionTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionCashTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTablePokerProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener;
import com.zenrino.poker.fastforward.pg.PGPoolJoinHelper;
import com.zenrino.poker.fastforward.pg.PoolEntryMessageDispatcher;
import com.zenrino.poker.manager.BaseSpecGameTableEntry;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;

import java.util.List;
import java.util.Map;

import messages.LeavePoolRequest;

public class PoolGameTableEntry extends BaseSpecGameTableEntry<PoolGameTableEntry.State> implements IPoolEntryEventListener {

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

    final PoolTableInfo poolInfo;
    final Pool pool;
    final String avatarUrl;
    final BaseTableActionTableInfoProposalState proposalTableInfoState;
    final TableActionInfoOnTablePokerProposalState proposalInfoOnTableState;
    /** The real table being played; null between games. */
    BaseMessageHandlerList compositeTableHandler;
    BaseTableController dummyTableController;
    PokerLong currentUserStack;
    CurrencyRate currencyRate;
    long entryId;
    int tableId;

    private boolean autoRebuyEnabledOnMenu;

    public PoolGameTableEntry(String uniqueId, AppContext appContext, PoolTableInfo poolInfo, long entryId, String avatarUrl, boolean restored) {
        super(uniqueId, appContext, restored ? TableActionIdleStatusMessageState.MessageId.RECONNECTING : TableActionIdleStatusMessageState.MessageId.CONNECTING);
        this.poolInfo = poolInfo;
        this.entryId = entryId;
        this.avatarUrl = avatarUrl;
        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this);
        center.addProposalState(proposalLeaveTable);
        // the own plate's leave and sit out and the table menu, as at a cash table of the pool's stakes
        CashTableInfo tableInfo = new CashTableInfo();
        tableInfo.name = getEntryName();
        tableInfo.spec = poolInfo.spec;
        proposalTableInfoState = new TableActionCashTableInfoProposalState(appContext, grandLock, tableInfo, center);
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
    void joinedPoolEntry(long entryId, CurrencyRate currencyRate, long userBalance, String avatarImageUrl) {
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
                false, true, isShowInBB());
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
        removeEntryProposals();
        center.removeProposalState(proposalTableInfoState);
        center.removeProposalState(proposalInfoOnTableState);
        disconnectTable();
        if (entryId > 0) {
            pool.entryDispatcher.removeHandlerForEntryId(entryId);
        }
        pool.shutdown();
        appContext.sessionState().gameManager().removeEntry(this);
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
    protected BaseTableSpec getTableSpec() {
        return poolInfo.spec;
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
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.FF;
    }

    @Override
    public String getEntryName() {
        return ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward);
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
    public void showChipsInBB(boolean showInBB) {
        synchronized (grandLock) {
            if (activeState instanceof PoolPlayingTableState) {
                ((PoolPlayingTableState) activeState).updateShowInBB(showInBB);
            }
        }
        super.showChipsInBB(showInBB);
    }

}

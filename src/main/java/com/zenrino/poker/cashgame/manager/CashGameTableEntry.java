/*
 * Runs one cash table of the user as a state machine. Without a quick-seat result it starts in
 * CashGameQuickSeatState, which asks the server for a seat; with one (a reserved seat or a table
 * to rejoin) it connects to that table at once and joins it. Joined, closing, penalty and
 * stake-limit phases are states of their own. Leave clicks, connection events and quitEntry take
 * grandLock; closeTableEntry ends the active state, removes the proposals, leaves the table and
 * takes the entry off the game manager.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.manager.BaseSpecGameTableEntry;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;

import messages.ReqEnablePlayerRunittwiceState;

public class CashGameTableEntry extends BaseSpecGameTableEntry<CashGameTableEntry.State> implements BaseMessageHandlerList.Listener {

    /** Base of every state of a cash table; it caches the entry, its lock and its log. */
    public static abstract class State extends BasicStateMachine.State {
        protected final CashGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;

        public State(CashGameTableEntry gameEntry) {
            this.gameEntry = gameEntry;
            this.grandLock = gameEntry.grandLock;
            this.log = gameEntry.log;
        }

        protected void switchToState(State newState) {
            gameEntry.switchToState(this, newState);
        }

        protected void connectionLost() {
        }

        protected void connectionRestored() {
        }
    }

    CashTableInfo tableInfo;
    final boolean isTableInPortrait;
    /** The peer of the joined table; null while no table is connected. */
    BaseMessageHandlerList compositeHandler;
    final TableActionPlayAnotherTableProposalState playAnotherTableProposalState;
    CurrencyRate currencyRate;
    int tableId;

    private AthGenericDialogPresenter athPopupTableData;
    private boolean autoRebuyEnabledOnMenu;
    /** The buy-in was chosen before the seat (registration), not at the table. */
    private boolean dummyBuyInCashGame;
    private boolean dummyBuyInCashGameRegisterClickedEvent;
    private boolean ritFeatureEnabled;

    public CashGameTableEntry(String uniqueId, AppContext appContext, CashTableInfo tableInfo, ResultQuickSeatRingVo resultQuickSeatRing, boolean isTableInPortrait) {
        super(uniqueId, appContext, TableActionIdleStatusMessageState.MessageId.CONNECTING);
        this.tableInfo = tableInfo;
        this.tableId = tableInfo.tableId;
        this.isTableInPortrait = isTableInPortrait;

        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this, this);
        center.addProposalState(proposalLeaveTable);

        playAnotherTableProposalState = new TableActionPlayAnotherTableProposalState(grandLock);

        synchronized (grandLock) {
            if (resultQuickSeatRing != null) {
                connectToTableQs(resultQuickSeatRing);
            } else {
                switchToState(null, new CashGameQuickSeatState(this, isTableInPortrait));
            }
        }
    }

    /** Registers a handler for the table the server gave and joins it. */
    void connectToTableQs(ResultQuickSeatRingVo result) {
        synchronized (grandLock) {
            if (compositeHandler != null) {
                disconnectFromTable();
            }
            tableId = result.getTableId();
            tableInfo.tableId = tableId;
            compositeHandler = new BaseMessageHandlerList(ToolBox.toDomain(getGameMoneyType()), tableId);
            appContext.sessionState().backend().registerMessageHandler(compositeHandler);
            // the leave state asks an anti-hopping table whether the user may leave (CanLeaveTable)
            proposalLeaveTable.registerMessageHandler(compositeHandler);
            switchToState(activeState, new CashGameJoiningState(this, result));
        }
    }

    /** The join answered with the table's data; the entry takes it and listens to the peer. */
    void onConnectedToTable(CashTableInfo joinedTableInfo) {
        if (joinedTableInfo != null) {
            if (joinedTableInfo.clubId == 0) {
                joinedTableInfo.clubId = tableInfo.clubId;
            }
            // the table status carries no speed: the lobby's (a quick seat for the same game asks for it)
            if (joinedTableInfo.spec != null && joinedTableInfo.spec.speedType == null && tableInfo.spec != null) {
                joinedTableInfo.spec.speedType = tableInfo.spec.speedType;
            }
            tableInfo = joinedTableInfo;
            tableId = joinedTableInfo.tableId;
        }
        if (compositeHandler != null) {
            compositeHandler.setListener(this);
        }
    }

    /** Applies the user's run-it-twice choice to the joined table. */
    public void subscribeRunItTwice() {
        updateRitFeatureState(appContext.sessionState().userSettings().gameSettings().getRitFeaturePreference());
    }

    /** Leaves the table (if one is connected) and drops its handler. */
    void disconnectFromTable() {
        if (compositeHandler != null) {
            PGCommonTableActionHelper.leaveTable(compositeHandler);
            appContext.sessionState().backend().unregisterMessageHandler(compositeHandler);
            compositeHandler.setListener(null);
            compositeHandler = null;
        }
    }

    /** Callers hold grandLock. */
    public void closeTableEntry() {
        switchToState(activeState, null);
        removeEntryProposals();
        disconnectFromTable();
        appContext.sessionState().gameManager().removeEntry(this);
    }

    /** Opens the fast-forward lobby (the user was penalised for table hopping here). */
    public void navigateToFFLobby() {
        ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(LobbyPoolActivityState.class), null);
    }

    @Override
    public void connectionLost(BaseMessageHandlerList who) {
        synchronized (grandLock) {
            if (who == compositeHandler && activeState != null) {
                activeState.connectionLost();
            }
        }
    }

    @Override
    public void connectionRestored(BaseMessageHandlerList who) {
        synchronized (grandLock) {
            if (who == compositeHandler && activeState != null) {
                activeState.connectionRestored();
            }
        }
    }

    public CashTableInfo getTableInfo() {
        return tableInfo;
    }

    public CashTableInfo getCashTableInfo() {
        return tableInfo;
    }

    /** 0: a table of the public lobby; home games override it. */
    public int getClubId() {
        return tableInfo.clubId;
    }

    public boolean isTablePortrait() {
        return isTableInPortrait;
    }

    /** The server's heads-up pairing choice; kept when it names this table. */
    public void postPlayAnotherSelectedState(TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo vo) {
        playAnotherTableProposalState.postSelectedState(tableId, vo);
    }

    public TableActionPlayAnotherTableProposalState getPlayAnotherTableProposalState() {
        return playAnotherTableProposalState;
    }

    public void setAthPopupTableData(AthGenericDialogPresenter athPopupTableData) {
        this.athPopupTableData = athPopupTableData;
    }

    public AthGenericDialogPresenter getAthPopupTableData() {
        return athPopupTableData;
    }

    public boolean isAutoRebuyEnabledOnMenu() {
        return autoRebuyEnabledOnMenu;
    }

    public void setAutoRebuyEnabledOnMenu(boolean autoRebuyEnabledOnMenu) {
        this.autoRebuyEnabledOnMenu = autoRebuyEnabledOnMenu;
    }

    public boolean isDummyBuyInCashGame() {
        return dummyBuyInCashGame;
    }

    public void setDummyBuyInCashGame(boolean dummyBuyInCashGame) {
        this.dummyBuyInCashGame = dummyBuyInCashGame;
    }

    public boolean isDummyBuyInCashGameRegisterClickedEvent() {
        return dummyBuyInCashGameRegisterClickedEvent;
    }

    public void setDummyBuyInCashGameRegisterClickedEvent(boolean dummyBuyInCashGameRegisterClickedEvent) {
        this.dummyBuyInCashGameRegisterClickedEvent = dummyBuyInCashGameRegisterClickedEvent;
    }

    @Override
    protected BaseTableSpec getTableSpec() {
        return tableInfo.spec;
    }

    @Override
    public long getGameTableId() {
        return tableId;
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.CASH_GAME;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.CASH_GAME;
    }

    @Override
    public String getEntryName() {
        return tableInfo.name;
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return compositeHandler;
    }

    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            closeTableEntry();
        }
    }

    /** Whether the user sits at the joined table. */
    public boolean isUserJoinedGame() {
        synchronized (grandLock) {
            return activeState instanceof CashGameJoinedState && ((CashGameJoinedState) activeState).isSeated();
        }
    }

    public boolean isPlayerActive() {
        synchronized (grandLock) {
            return activeState instanceof CashGameJoinedState && ((CashGameJoinedState) activeState).isPlayerActive();
        }
    }

    /** The players in the game at the joined table; 0 before the join. */
    public int getActiveSeats() {
        synchronized (grandLock) {
            return activeState instanceof CashGameJoinedState ? ((CashGameJoinedState) activeState).getActiveSeats() : 0;
        }
    }

    /** Until the table is joined and played the user holds no seat. */
    @Override
    public boolean isTableInSeatOfferState() {
        synchronized (grandLock) {
            return !(activeState instanceof CashGameJoinedState) || !((CashGameJoinedState) activeState).isSeated();
        }
    }

    /** Keeps the user's run-it-twice choice and tells the joined table. */
    @Override
    public void updateRitFeatureState(RITOption state) {
        if (state == null) {
            return;
        }
        ritFeatureEnabled = state.isEnabled();
        if (compositeHandler != null) {
            // The option's position is its wire code ("0".."3").
            compositeHandler.send(new ReqEnablePlayerRunittwiceState(state.ordinal()));
        }
    }

    @Override
    public void ritFeatureOptionChanged(boolean isAutoSetupOn) {
        updateRitFeatureState(isAutoSetupOn ? RITOption.RIT_TABLE_ON : RITOption.RIT_TABLE_OFF);
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return ritFeatureEnabled;
    }

}

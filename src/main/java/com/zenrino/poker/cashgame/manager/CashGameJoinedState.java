/*
 * Builds and tears down everything the user sees and uses at a joined cash table. enter creates
 * the table controller, wraps it as a proposal state, and builds the player proposals in a fixed
 * order. It then attaches them to the entry's proposal center and creates the table message
 * handler, which feeds the controller, and finally loads any table data that arrived earlier. The
 * entry queries the seat helpers under grandLock to answer whether the user is seated or active
 * and how many players are in. exit undoes these registrations in reverse groups: the handler,
 * then the player proposals, then the controller proposal.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.cashgame.proposals.state.PortTableActionTakeSeatStateMachine;
import com.zenrino.poker.cashgame.proposals.state.TableActionCashRebuyProposalStateMachine;
import com.zenrino.poker.cashgame.proposals.state.TableActionReduceFundsPropsalStateMachine;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionCashTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;

import java.util.ArrayList;
import java.util.List;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.utils.NumberFormatter;

/**
 * The cash table is joined: the table controller shows it and the table's messages feed the
 * controller. A quick-seat result means the user holds a seat there. exit drops the handler and
 * the controller's proposal; leaving the table is up to the next state or closeTableEntry.
 */
public class CashGameJoinedState extends CashGameTableEntry.State {

    /**
     * Table data received before this state existed. When it is non-null, enter loads it into the
     * new controller as its last step.
     */
    private final TableData onCreateTableData;
    /**
     * Non-null when the seat came from a quick seat. It is handed to the take-seat machine and
     * makes isSeated true before the controller reports a seat.
     */
    private final ResultQuickSeatRingVo resultQuickSeatRing;
    private BaseTableController tableController;
    private PGTableMessageHandler tableHandler;
    private TableActionToTableControllerProposalState proposalStateTableController;
    /** The user's features at the table: take a seat, act on the turn, sit out and back, chat, rebuy. */
    private final List<ITableActionProposalState> playerProposals = new ArrayList<>();

    public CashGameJoinedState(CashGameTableEntry gameEntry, TableData onCreateTableData, ResultQuickSeatRingVo resultQuickSeatRing) {
        super(gameEntry);
        this.onCreateTableData = onCreateTableData;
        this.resultQuickSeatRing = resultQuickSeatRing;
    }

    /**
     * A seat counts either from the quick-seat result or from the controller's own seat index,
     * which is negative when there is none. Before enter the controller is null, so only the
     * result can count.
     */
    boolean isSeated() {
        return resultQuickSeatRing != null || (tableController != null && tableController.getOwnSeat() >= 0);
    }

    /** The user holds a seat and plays (is not sitting out). */
    boolean isPlayerActive() {
        // A null controller (before enter) or a negative own seat both mean the user is not
        // playing.
        if (tableController == null || tableController.getOwnSeat() < 0) {
            return false;
        }
        SeatData[] seats = tableController.getSeatsData();
        int own = tableController.getOwnSeat();
        // The bounds check keeps an own seat beyond the seat array from throwing. The state is
        // compared after simplified(), so every state that simplifies to SIT_IN counts as active.
        return own < seats.length && seats[own] != null && seats[own].playerState.simplified() == PlayerState.SIT_IN;
    }

    /** The number of seats whose players are in the game (not sitting out). */
    int getActiveSeats() {
        if (tableController == null) {
            return 0;
        }
        // Unlike isPlayerActive, this compares the raw state and excludes three states; every
        // other non-null seat counts. For example, seats [SIT_IN, null, SIT_OUT, SIT_IN] give 2.
        int count = 0;
        for (SeatData seat : tableController.getSeatsData()) {
            if (seat != null && seat.playerState != PlayerState.NOT_IN_GAME && seat.playerState != PlayerState.SIT_OUT
                    && seat.playerState != PlayerState.SIT_OUT_WITHOUT_BACK) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void enter() {
        AppContext appContext = gameEntry.appContext;
        CashTableInfo tableInfo = gameEntry.tableInfo;
        String myScreenName = appContext.sessionState().serverUserProfile().getScreenName();
        GameSettingsVo gameSettings = appContext.sessionState().userSettings().gameSettings();
        TableFeltConfig feltConfig = new TableFeltConfig(TableFeltGameMode.CASUAL_CASH_GAME, null);

        // The controller is created first because the controller proposal, two of the player
        // proposals and the message handler below all take it.
        tableController = BaseTableController.create(gameEntry.viewBridge.getTableViewContainer(), gameEntry.center, tableInfo.spec, myScreenName, "",
                feltConfig, gameEntry.soundPlayer, gameSettings, gameEntry.getEntryName(), gameEntry.getShortDescription(), 0,
                tableInfo.isRealNameDisplay, false, gameEntry.isShowInBB());
        // Wrapping the controller as a proposal state attaches it to the same center as the other
        // proposals; exit removes it separately, last.
        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
        gameEntry.center.addProposalState(proposalStateTableController);

        // Every proposal goes into playerProposals, so exit removes exactly the ones this state
        // added. They reach the center only after all are built, in list order.
        playerProposals.add(new PortTableActionTakeSeatStateMachine(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, tableInfo,
                resultQuickSeatRing, gameEntry));
        playerProposals.add(TableActionGameplayTurnOptionProposalState.create(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler,
                tableInfo.spec, tableController));
        playerProposals.add(new TableActionGameplayIAmBackProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, false, null));
        // before the table info state, which opens its dialog on the menu's answer (the dialog state drops its card on any other answer)
        playerProposals.add(new TableActionReduceFundsPropsalStateMachine("TableActionReduceFundsPropsalStateMachine", appContext, grandLock, gameEntry.center,
                gameEntry.compositeHandler, tableInfo, tableInfo.spec, gameEntry.currencyRate, null, true));
        playerProposals.add(new TableActionCashTableInfoProposalState(appContext, grandLock, tableInfo, gameEntry.center));
        playerProposals.add(new TableActionChatCenterProposalState(appContext, grandLock, gameEntry.center, tableInfo.spec, gameEntry.compositeHandler,
                tableController));
        playerProposals.add(new TableActionCashRebuyProposalStateMachine(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, tableInfo,
                gameEntry.currencyRate));
        for (ITableActionProposalState proposal : playerProposals) {
            gameEntry.center.addProposalState(proposal);
        }
        NumberFormatter formatter = gameEntry.getFormatter();
        // The handler is created last, once the controller and proposals exist. The reference is
        // kept so exit can remove it from compositeHandler.
        tableHandler = PGTableMessageHandler.create(gameEntry.compositeHandler, appContext, tableController, tableInfo.spec, formatter,
                myScreenName, tableInfo.isRealNameDisplay, gameEntry.playAnotherTableProposalState);
        // null means no earlier data arrived, and the controller keeps what it was created with.
        if (onCreateTableData != null) {
            tableController.replaceTableData(onCreateTableData);
        }
    }

    @Override
    public void exit() {
        // compositeHandler becomes null once the entry has disconnected from the table, and then
        // there is nothing to remove the handler from.
        if (tableHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableHandler);
        }
        tableHandler = null;
        for (ITableActionProposalState proposal : playerProposals) {
            gameEntry.center.removeProposalState(proposal);
        }
        // Clearing the list means a later enter starts from an empty list rather than re-adding
        // the old proposals.
        playerProposals.clear();
        if (proposalStateTableController != null) {
            gameEntry.center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
        }
    }
}

/*
 * Drives the joining step of a cash-table entry. On enter it creates a join helper, flagged by
 * whether a quick-seat result was supplied, and the helper reports back through joinTableSuccess
 * or joinTableFailed. On success it updates the entry, connects it and moves to the joined state.
 * On failure it moves to the closing state with an error title. exit cancels and clears the
 * helper, and both callbacks ignore any helper other than the current one.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;

import java.util.LinkedHashMap;

public class CashGameJoiningState extends CashGameTableEntry.State implements  PGJoinTableHelper.Listener {


    PGJoinTableHelper joinTableHelper;
    private ResultQuickSeatRingVo resultQuickSeatRing  = null;

    public CashGameJoiningState(CashGameTableEntry gameEntry) {
        super(gameEntry);
    }

    public CashGameJoiningState(CashGameTableEntry gameEntry, ResultQuickSeatRingVo resultQuickSeatRingVo) {
        super(gameEntry);
        this.resultQuickSeatRing = resultQuickSeatRingVo;
    }

    @Override
    public void enter() {
        // The last helper argument is true only when this state was built with a quick-seat
        // result.
        if (resultQuickSeatRing != null) {
            joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this, true);
        } else {
            joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this, false);
        }
    }

    @Override
    public void exit() {
        if (joinTableHelper != null) {
            joinTableHelper.cancel();
            joinTableHelper = null;
        }
    }

    @Override
    public void joinTableSuccess(PGJoinTableHelper helper, CashTableInfo tableInfo, CurrencyRate currencyRate) {
        synchronized (grandLock) {
            // The identity check means a callback from a helper that exit has already cancelled
            // and nulled does nothing.
            if(joinTableHelper != helper) return;
            gameEntry.onTableStatusMessageProposal.removeMessage();
            gameEntry.currencyRate = currencyRate;
            // The entry's existing grouping setting is carried over to the incoming table info
            // before it goes to onConnectedToTable; this is skipped when either side is null.
            if(tableInfo != null && gameEntry.tableInfo != null) {
                tableInfo.groupingDisabled = gameEntry.tableInfo.isGroupingDisabled();
            }
            gameEntry.onConnectedToTable(tableInfo);
            gameEntry.updateTableContainerState(); 
            gameEntry.subscribeRunItTwice();
            // The quick-seat result is passed on to the joined state as is, and may be null.
            switchToState(new CashGameJoinedState(gameEntry, null, resultQuickSeatRing));
        }
    }


    @Override
    public void joinTableFailed(PGJoinTableHelper helper, String message, LinkedHashMap<String, String> details) {
        synchronized (grandLock) {
            if(joinTableHelper != helper) return;
            String errorTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            switchToState(new CashGameClosingState(gameEntry, errorTitle, message, details));
        }
    }

}

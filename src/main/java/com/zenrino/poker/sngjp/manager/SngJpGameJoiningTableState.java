/*
 * Table-entry state for joining a table. enter starts a PGJoinTableHelper with this state as its
 * listener. Its result moves the entry to SngJpGameJoinedState on success, or to
 * SngJpGameClosingState with the error text on failure. exit cancels the helper, and both
 * callbacks ignore any helper other than the one currently held.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;

import java.util.LinkedHashMap;

public class SngJpGameJoiningTableState extends SngJpGameTableEntry.State implements PGJoinTableHelper.Listener {
    private final int tableId;

    public SngJpGameJoiningTableState(SngJpGameTableEntry gameEntry, int tableId) {
        super(gameEntry);
        this.tableId = tableId;
    }

    @Override
    public void enter() {
        joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this);
    }

    @Override
    public void exit() {
        // Cancelling the helper and clearing the field means a late callback from it fails the
        // identity check below and is dropped.
        if (joinTableHelper != null) {
            joinTableHelper.cancel();
            joinTableHelper = null;
        }
    }


    // Listener impl
    PGJoinTableHelper joinTableHelper;
    @Override
    public void joinTableSuccess(PGJoinTableHelper helper, CashTableInfo tableInfo, CurrencyRate moneyRate) {
        // Holding grandLock and comparing helper identity stop a callback from a cancelled or
        // replaced helper from changing state.
        synchronized (grandLock) {
            if (joinTableHelper != helper) return;

            // The status message is cleared, the controller built and the container refreshed
            // before the joined state takes over.
            gameEntry.onTableStatusMessageProposal.removeMessage();
            gameEntry.joinedTableCreateController(null);
            gameEntry.updateTableContainerState();
            switchToState(new SngJpGameJoinedState(gameEntry));
        }
    }

    @Override
    public void joinTableFailed(PGJoinTableHelper helper, String error, LinkedHashMap<String, String> spannableLinks) {
        synchronized (grandLock) {
            if (joinTableHelper != helper) return;

            // The title is always the common_error resource. The helper's error text and links
            // become the closing message.
            final String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            switchToState(new SngJpGameClosingState(gameEntry,
                    title,
                    error,
                    spannableLinks));
        }
    }
}

/*
 * Joins a tournament table and hands off to the next state. enter() builds a message handler list
 * for the lobby entry's money domain and this table id, registers it with the session backend, and
 * starts a PGJoinTableHelper that answers through the listener methods. Success passes the table
 * info to MtctGameJoinedState, and failure moves to MtctGameClosingState with an error title. Both
 * callbacks run under grandLock and ignore any helper other than the current one.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;

import java.util.LinkedHashMap;

public class MtctGameJoiningState extends MtctBaseGameTableEntry.State implements PGJoinTableHelper.Listener
{
	/**
	 * Stays true unless the join succeeds, so leaving this state any other way disconnects the
	 * table handler in exit().
	 */
	private boolean closeTableOnExit = true;
	PGJoinTableHelper joinTableHelper;
	private final int tableId;
	
	public MtctGameJoiningState(MtctBaseGameTableEntry owner, int tableId)
	{
		super(owner);
		this.tableId = tableId;
	}

	@Override public void enter()
	{
		IPGPokerBackend.Domain domain = ToolBox.toDomain(gameEntry.lobbyEntry.getMoneyType());
		// Stored on gameEntry rather than in this state, so it outlives the switch to the joined
		// state; exit() only disconnects when it is non-null.
		gameEntry.compositeHandler = new BaseMessageHandlerList(domain, tableId);
		gameEntry.appContext.sessionState().backend().registerMessageHandler(gameEntry.compositeHandler);
		
		this.joinTableHelper = new PGJoinTableHelper(gameEntry.appContext, gameEntry.compositeHandler, this);
	}

	@Override public void exit()
	{
        if (this.joinTableHelper != null)
        {
            // Cancelling and nulling the helper makes any late callback from it fail the identity
            // check in joinTableSuccess or joinTableFailed.
            this.joinTableHelper.cancel();
            this.joinTableHelper = null;
        }
        if (closeTableOnExit && gameEntry.compositeHandler != null) gameEntry.disconnectFromTable();
	}

	@Override public void joinTableSuccess(PGJoinTableHelper helper, CashTableInfo tableInfo, CurrencyRate currencyRate)
	{
		synchronized (grandLock)
		{
	        if (this.joinTableHelper != helper) return; // cancelled
	
	        gameEntry.onTableStatusMessageProposal.removeMessage();
	        
	        // Cleared before the state switch so that exit(), when this state is left, does not
	        // disconnect the table that was just joined.
	        this.closeTableOnExit = false;
			gameEntry.updateTableContainerState();
			switchToState(new MtctGameJoinedState(gameEntry, null, tableInfo));
		}
	}

	@Override public void joinTableFailed(PGJoinTableHelper helper, String errorMessage, LinkedHashMap<String, String> map)
	{
		synchronized (grandLock)
		{
	        if (this.joinTableHelper != helper) return; // cancelled
	        
			String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
			switchToState(new MtctGameClosingState(gameEntry, title, errorMessage, map));
		}
	}


}

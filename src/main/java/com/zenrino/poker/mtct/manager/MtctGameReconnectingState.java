/*
 * Re-joins a tournament table over the existing handler list. enter() sends the join-table request
 * straight on gameEntry.compositeHandler, then starts a game-status request for the lobby
 * template's table spec and the player's screen name. A status reply with table data moves to
 * MtctGameJoinedState, and a null reply moves to MtctGameClosingState with a failed-to-join
 * message. exit() clears the status message, cancels a pending request and disconnects unless the
 * reconnect succeeded.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.pg.handlers.cashtable.PGRequestGameStatusHelper;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class MtctGameReconnectingState extends MtctBaseGameTableEntry.State implements PGRequestGameStatusHelper.Listener
{

	PGRequestGameStatusHelper gameStatusHelper;
	private boolean leaveTableOnExit = true;
	
	public MtctGameReconnectingState(MtctBaseGameTableEntry owner)
	{
		super(owner);
	}

	@Override public void enter()
	{
		// Uses the handler list already stored on gameEntry; this state does not create or
		// register one.
		PGJoinTableHelper.sendJoinTableDirectly(gameEntry.compositeHandler);
		
		final String playerScreenName = gameEntry.appContext.sessionState().serverUserProfile().getScreenName();
		LoggerD.d("Android35 Fix: PGRequestGameStatusHelper tableInfo value is set tableSeatCount :"+gameEntry.lobbyEntry.getTemplate().spec.tableSeatCount);
		gameStatusHelper = new PGRequestGameStatusHelper(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.lobbyEntry.getTemplate().spec, playerScreenName, false, this);
	}

	@Override public void exit()
	{
		LoggerD.d("Android35 Fix: PGRequestGameStatusHelper exit");
		
		gameEntry.onTableStatusMessageProposal.removeMessage();
		
		if (gameStatusHelper != null)
		{
			gameStatusHelper.cancel();
			gameStatusHelper = null;
		}
		
        if (leaveTableOnExit && gameEntry.compositeHandler != null) gameEntry.disconnectFromTable();
	}

	@Override public void onGameStatusReceived(PGRequestGameStatusHelper helper, TableData tableData)
	{
		synchronized (grandLock)
		{
			// Drops replies from a helper that exit() cancelled.
			if (gameStatusHelper != helper) return;
			
			if(tableData == null)
			{
				LoggerD.d("Android35 Fix: onGameStatusReceived join_table_failed_to_join as tableData is null");
				
				String reason = ResourcesManager.getString(RR_basepokerapp.string.common_error);
				String description = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
				switchToState(new MtctGameClosingState(gameEntry, reason, description));
				return;
			}
			
			// Cleared before switching so that exit() keeps the connection open for the joined
			// state.
			leaveTableOnExit = false;
			switchToState(new MtctGameJoinedState(gameEntry, tableData, null));
		}
	}


}

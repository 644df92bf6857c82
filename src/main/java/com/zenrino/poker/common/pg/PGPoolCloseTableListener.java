/*
 * Passes pool-table close messages on to a callback. The handler is registered with the message
 * handler list given to the constructor and is tagged for dispatch of ClosePoolEntry messages. On
 * each message it reports this listener, the peer id from the base handler, and the message name,
 * or null when the message has none.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.NumberFormatter;

import messages.ClosePoolEntry;

/**
 * Listens for pool table close notifications and forwards them to the callback.
 */
public class PGPoolCloseTableListener extends BaseMessagesHandler {

	/**
	 * Receives close requests; the message name argument may be null.
	 */
	public interface Callback {
		void onRequestCloseTable(PGPoolCloseTableListener sender, int peerId, String messageName);
	}

	protected final AppContext appContext;

	private final Callback callback;
	
	public PGPoolCloseTableListener(AppContext appContext, BaseMessageHandlerList list, Callback callback) {
		super(list);
		this.appContext = appContext;
		this.callback = callback;
	}

	@MessageHandlerTag
	private void onClosePoolEntry(ClosePoolEntry msg) {
		// With no callback the message is dropped and nothing else runs.
		if (callback != null) {
			String messageName = null;
			// The message name is copied only when present, so the callback receives null rather
			// than an empty value.
			if (msg._getMessageName() != null) {
				StringExUtils stringExUtils = new StringExUtils(appContext, 
						appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true);
				messageName = msg._getMessageName();
				}
			callback.onRequestCloseTable(this, getPeerId(), messageName);
		}
	}

}

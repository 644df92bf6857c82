package com.zenrino.poker.common.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.NumberFormatter;

import messages.CloseTable;

/**
 * Listens for the server's request to close a table (CloseTable) and passes the table id, the
 * message to show and the delay before closing to the callback.
 */
public class PGCloseTableListener extends BaseMessagesHandler {

	public interface Callback {
		void onRequestCloseTable(PGCloseTableListener sender, int tableId, String message, int delaySeconds);
	}

	protected final AppContext appContext;
	private final Callback callback;

	public PGCloseTableListener(AppContext appContext, BaseMessageHandlerList list, Callback callback) {
		super(list);
		this.appContext = appContext;
		this.callback = callback;
	}

	@MessageHandlerTag
	protected void onCloseTable(CloseTable msg) {
		if (callback == null) return;
		String message = msg.getMessage() != null
				? StringExUtils.makeString(msg.getMessage(), appContext, appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, false)
				: null;
		callback.onRequestCloseTable(this, msg.getTableId(), message, msg.getDelayInSecs());
	}
}

package messages;

import common.Message;

/** Message bean that the server sends inside other messages; its fields are not read by the client. */
public class PPFont extends Message {
	private static final String MESSAGE_NAME = "PPFont";

	public PPFont() {
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}

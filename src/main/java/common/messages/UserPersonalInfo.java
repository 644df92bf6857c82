package common.messages;

import common.Message;

/** Message bean that the server sends inside other messages; its fields are not read by the client. */
public class UserPersonalInfo extends Message {
	private static final String MESSAGE_NAME = "UserPersonalInfo";

	public UserPersonalInfo() {
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}

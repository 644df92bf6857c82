/*
 * Request wrapping one GameTableStatus, a type that resolves from the messages package because it
 * is not imported; toString prints it after the name and msgNumber.
 */
package messages;

import common.Message;

public class RequestJoinTableAutoBuyin extends Message {
	private static final String MESSAGE_NAME = "RequestJoinTableAutoBuyin";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Stored by reference, so changes to that object after construction appear in toString.
	 */
	private GameTableStatus tableStatus;

	/**
	 * Constructs a new RequestJoinTableAutoBuyin message object to be sent to
	 * the server
	 */
	public RequestJoinTableAutoBuyin() {
		// tableStatus stays null here until setTableStatus is called.
		super();
	}

	public RequestJoinTableAutoBuyin(int msgNumber, GameTableStatus tableStatus) {
		super(msgNumber);

		this.tableStatus = tableStatus;

	}

	public RequestJoinTableAutoBuyin(GameTableStatus tableStatus) {
		super();

		this.tableStatus = tableStatus;
	}

	public GameTableStatus getTableStatus() {
		return tableStatus;
	}

	public void setTableStatus(GameTableStatus tableStatus) {
		this.tableStatus = tableStatus;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("tS-");
		// Uses the status object's own toString; a null status prints tS-null.
		buffer.append(tableStatus);

		return buffer.toString();
	}

}

/*
 * Message that holds a single GameServerProperties reference, set by a constructor or the setter
 * and printed by toString.
 */
package messages;

import common.Message;
import common.messages.GameServerProperties;

public class TableTransfer extends Message {

	private static final String MESSAGE_NAME = "TableTransfer";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private GameServerProperties transferredServer;

	public TableTransfer() {
	}

	public TableTransfer(int anMsgNumber, GameServerProperties aTransferredServer) {
		super(anMsgNumber);
		this.transferredServer = aTransferredServer;
	}

	/**
	 * No message number is passed, so msgNumber is whatever Message's no-arg constructor leaves.
	 */
	public TableTransfer(GameServerProperties aTransferredServer) {
		this.transferredServer = aTransferredServer;
	}

	public GameServerProperties getTransferredServer() {
		return this.transferredServer;
	}

	public void setTransferredServer(GameServerProperties aTransferredServer) {
		this.transferredServer = aTransferredServer;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TableTransfer|");
		buf.append("mN-").append(msgNumber).append('|');
		// Relies on GameServerProperties.toString for its text, and prints "null" when unset.
		buf.append("tS-").append(transferredServer);
		return buf.toString();
	}
}

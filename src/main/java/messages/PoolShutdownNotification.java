/*
 * Pairs an entry id with a StringEx text for the client. Each value is set through a constructor
 * or setter and read back by a getter, and toString joins both with the inherited message number
 * into one tagged line.
 */
package messages;

import common.Message;
import common.StringEx;

public class PoolShutdownNotification extends Message{
	
	private long entryId;
	
	/**
	 * Held by reference and may stay null when the no-argument constructor is used.
	 */
	private StringEx messageToClient;
	
	private static final String MESSAGE_NAME="PoolShutdownNotification";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}

	public PoolShutdownNotification () {
		
	}
	public PoolShutdownNotification(int msgNumber, long entryId, StringEx messageToClient) {
		super(msgNumber);
		this.entryId = entryId;
		this.messageToClient = messageToClient;
	}
	public PoolShutdownNotification(long entryId, StringEx messageToClient) {
		this.entryId = entryId;
		this.messageToClient = messageToClient;
	}
	public long getEntryId() {
		return entryId;
	}
	
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	
	public StringEx getMessageToClient() {
		return messageToClient;
	}
	
	
	public void setMessageToClient(StringEx messageToClient) {
		this.messageToClient = messageToClient;
	}

	/**
	 * Adds |mTC- after |eI-; the StringEx is appended through its own toString, and a null one
	 * prints as null.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolShutdownNotification");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|eI-");
		msg.append(entryId);
		msg.append("|mTC-");
		msg.append(messageToClient);
		return msg.toString();
	}
	
}

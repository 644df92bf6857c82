/*
 * Carries a raw List of player entry statuses in a named message; the list is stored and returned
 * by reference and printed through its own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class PoolUserReconnectResponse  extends Message{
	
	/**
	 * Element type is not enforced, and the field is null when built with the no-argument
	 * constructor and never set.
	 */
	private List playerEntryStatuses;
	
	private static final String MESSAGE_NAME="PoolUserReconnectResponse";

    public  final String _getMessageName(){
            return MESSAGE_NAME;
    }
    public PoolUserReconnectResponse () {
		
	}
	public PoolUserReconnectResponse(int msgNumber, List playerEntryStatuses) {
		super(msgNumber);
		this.playerEntryStatuses = playerEntryStatuses;
	}
	public PoolUserReconnectResponse(List playerEntryStatuses) {
		this.playerEntryStatuses = playerEntryStatuses;
	}

	public List getPlayerEntryStatuses() {
		return playerEntryStatuses;
	}
	
	public void setPlayerEntryStatuses(List playerEntryStatuses){
		this.playerEntryStatuses = playerEntryStatuses;
	}

	/**
	 * A null list appends as null after the |pES- tag.
	 */
	public String toString(){
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolUserReconnectResponse");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|pES-");
		msg.append(playerEntryStatuses);
		return msg.toString();
	}
	
		

}

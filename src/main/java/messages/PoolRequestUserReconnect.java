/*
 * Wraps a raw List of entry ids in a named message. The list passes by reference from constructor
 * or setter to the getter and to toString, and is never copied or checked on the way.
 */
package messages;

import common.Message;

import java.util.List;

public class PoolRequestUserReconnect extends Message{
	
	/**
	 * Raw List, so element types are not enforced here; it stays null when the no-argument
	 * constructor is used and no setter is called.
	 */
	private List entryIds;
	
	private static final String MESSAGE_NAME="PoolRequestUserReconnect";

    public  final String _getMessageName(){
            return MESSAGE_NAME;
    }
    
	public PoolRequestUserReconnect () {
		
	}
	public PoolRequestUserReconnect(int msgNumber, List entryIds) {
		super(msgNumber);
		this.entryIds = entryIds;
	}
	public PoolRequestUserReconnect(List entryIds) {
		this.entryIds = entryIds;
	}

	public List getEntryIds() {
		return entryIds;
	}
	
	public void setEntryIds(List entryIds){
		this.entryIds = entryIds;
	}

	/**
	 * The list is appended through its own toString, and a null list prints as null after the |eI-
	 * tag.
	 */
	public String toString(){
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolRequestUserReconnect");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|eI-");
		msg.append(entryIds);
		return msg.toString();
	}
	
}

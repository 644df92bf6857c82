/*
 * Like CanJoinPrivateTableRequest, holds only the inherited msgNumber, which toString prints after
 * the message name.
 */
package messages;

import common.Message;

public class CanLeaveTable extends Message 
{
	
	
	private static final String MESSAGE_NAME ="CanLeaveTable";
	
	public final String _getMessageName()
	{
		return "CanLeaveTable";
	}
	
	/**
	 * Leaves msgNumber to Message's no-argument constructor; the int form below sets it
	 * explicitly.
	 */
	public CanLeaveTable(){}
	
	public CanLeaveTable(int msgNumber) {
		super(msgNumber);
	}
	
	
	
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-CanLeaveTable");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);

		return tmp_toString.toString();
	}
}

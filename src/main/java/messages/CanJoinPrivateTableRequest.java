/*
 * Carries no fields beyond the inherited msgNumber, so toString prints just the name and that
 * number.
 */
package messages;

import common.Message;

public class CanJoinPrivateTableRequest extends Message 
{
	
	
	private static final String MESSAGE_NAME ="CanJoinPrivateTableRequest";
	
	public final String _getMessageName()
	{
		return "CanJoinPrivateTableRequest";
	}
	
	public CanJoinPrivateTableRequest(){}
	
	public CanJoinPrivateTableRequest(int msgNumber) {
		super(msgNumber);
	}
	
	
	
	/**
	 * Example: msgNumber 9 gives |MN-CanJoinPrivateTableRequest|mN-9.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-CanJoinPrivateTableRequest");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);

		return tmp_toString.toString();
	}
}

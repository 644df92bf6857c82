/*
 * Holds an int table id and an int response code as a Message; both are set by constructor or
 * setter and printed by toString after msgNumber.
 */
package messages;

import common.Message;

public class CanJoinPrivateTableResponse extends Message 
{
	
	
	private static final String MESSAGE_NAME ="CanJoinPrivateTableResponse";
	
	public final String _getMessageName()
	{
		return "CanJoinPrivateTableResponse";
	}
	
	public CanJoinPrivateTableResponse(){}
	
	/**
	 * Forwards msgNumber to Message, unlike the two-argument form. tableId is an int here but a
	 * long in BroadcastTableBoosterTrigger, so moving a value between them needs a narrowing cast.
	 */
	public CanJoinPrivateTableResponse(int msgNumber,  int tableId,  int responseCode) {
		super(msgNumber);
		this.tableId = tableId;
		this.responseCode = responseCode;
	}
	
	public   CanJoinPrivateTableResponse( int tableId,  int responseCode) {
		this.tableId = tableId;
		this.responseCode = responseCode;
	}
	
	
	
	/**
	 * Field tableId.
	 */
	private int tableId;
	
	/**
	 * Field responseCode.
	 */
	private int responseCode;

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	
	/**
	 * Example: msgNumber 1, table 42, code 0 gives
	 * |MN-CanJoinPrivateTableResponse|mN-1|tI-42|rC-0.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-CanJoinPrivateTableResponse");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|tI-");
		tmp_toString.append(tableId);


		tmp_toString.append("|rC-");
		tmp_toString.append(responseCode);

		return tmp_toString.toString();
	}
}

/*
 * Reports a message that could not be delivered: its class id, its target id, a numeric cause code
 * and the raw bytes of the failed message, all as a Message. The byte array is held by reference,
 * so the sender's array and this message share contents. Neither the accessors nor toString decode
 * the bytes or the cause code.
 */
package common.messages;

import common.Message;

public class MessageDeliveryFailure extends Message 
{
	private static final String MESSAGE_NAME = "MessageDeliveryFailure";
	private int failedMsgClassId;
	private int failedMsgTargetId;
	private int failureCause;
	/**
	 * Shared with the caller, so a later write into the caller's array changes this field's
	 * contents too.
	 */
	private byte[] failedMsg;
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public MessageDeliveryFailure()
	{
		
	}
	public MessageDeliveryFailure(int msgNumber,
			     int failedMsgClassId,
			     int failedMsgTargetId,
			     int failureCause,
			     byte[] failedMsg) 
	{
		super(msgNumber);
		this.failedMsgClassId = failedMsgClassId;
		this.failedMsgTargetId = failedMsgTargetId;
		this.failureCause = failureCause;
		this.failedMsg = failedMsg;
	}
	
	/**
	 * msgNumber keeps whatever the superclass's no-argument constructor sets.
	 */
	public MessageDeliveryFailure(int failedMsgClassId,
			     int failedMsgTargetId,
			     int failureCause,
			     byte[] failedMsg) 
	{
		this.failedMsgClassId = failedMsgClassId;
		this.failedMsgTargetId = failedMsgTargetId;
		this.failureCause = failureCause;
		this.failedMsg = failedMsg;
	}
	
	public int getFailedMsgClassId() {
		return this.failedMsgClassId;
	}

	public void setFailedMsgClassId(int failedMsgClassId) {
		this.failedMsgClassId = failedMsgClassId;
	}


	public int getFailedMsgTargetId() {
		return this.failedMsgTargetId;
	}

	public void setFailedMsgTargetId(int failedMsgTargetId) {
		this.failedMsgTargetId = failedMsgTargetId;
	}


	public int getFailureCause() {
		return this.failureCause;
	}

	public void setFailureCause(int failureCause) {
		this.failureCause = failureCause;
	}


	/**
	 * Returns the same array, so callers can modify the stored bytes in place.
	 */
	public byte[] getFailedMsg() {
		return this.failedMsg;
	}

	public void setFailedMsg(byte[] failedMsg) {
		this.failedMsg = failedMsg;
	}


  /**
   * failedMsg goes through append(Object), which gives the array's type and identity hash, such as
   * "[B@" followed by hex digits, not its bytes; a null array gives "null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-MessageDeliveryFailure|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|fMCI-");
    output.append(this.failedMsgClassId);
    output.append("|fMTI-");
    output.append(this.failedMsgTargetId);
    output.append("|fC-");
    output.append(this.failureCause);
    output.append("|fM-");
    output.append(this.failedMsg);
    return output.toString();
  }

}

package messages;

import common.Message;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class and the object of this message
    can also be used as a POJO which also contains the setter methods of all its attributes
 	which are set when the same is used as a POJO.
 	
 	This Message is Sent from Client to Server.This is the Request Message to cancel the 
 	blocked seat.
 	
 	
 */

public class BlockSeatCancel extends Message{
	
	/**
	 * The constant message name of class.
	 */
	private static final String MESSAGE_NAME = "BlockSeatCancel";
	/**
	 * It represents the request type.
	*/
	private byte requestType;
	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * @param msgNumber 
	 * @param requestType
	 *            .
	 */
	public BlockSeatCancel(int msgNumber, byte requestType) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.requestType = requestType;
	}

	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param requestType
	 *            .
	 */
	public BlockSeatCancel(byte requestType) {
		// msgNumber is left to Message's no-argument constructor here. This request carries no
		// seat number or conversationId, unlike BlockSeat.
		this.requestType = requestType;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public BlockSeatCancel() {
	}

	/**
	 * @return MESSAGE_NAME
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * The requestType parameter of this message.
	 * 
	 * @return requestType - Returns the requestType parameter.
	 */
	public byte getRequestType() {
		return requestType;
	}

	/**
	 * Sets The requestType parameter of this message.
	 * 
	 * @param requestType
	 */

	public void setRequestType(byte requestType) {
		this.requestType = requestType;
	}

	/**
	 * return the String representation of the message.
	 * 
	 * @return toString of all parameters of this message class with MESSAGENAME.
	 * 
	 */
	
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-BlockSeatCancel|mN-");
		buffer.append(msgNumber);
 		// requestType prints as a signed byte, so a value set by casting a number above 127 shows
 		// as negative. For example, (byte) 200 prints as -56.
 		buffer.append("|rT-").append(requestType);
		return buffer.toString();
	}

}

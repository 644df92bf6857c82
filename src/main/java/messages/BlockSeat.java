package messages;

import common.Message;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class and the object of this message
    can also be used as a POJO which also contains the setter methods of all its attributes
 	which are set when the same is used as a POJO. 
 	this message is sent from  the client to server.
 	This is a request message to block the requested seat. 
 	
 	
 	
 */

public class BlockSeat extends Message{
	/**
	 * The Constant message name of the class.
	 */
	private static final String MESSAGE_NAME = "BlockSeat";
	/**
	 * It represents the seat number.
	*/
	private int seatNo;
	/**
	 * Unique number to identify whether it is correct output or not.
	*/
	private long conversationId;
	
	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * 
	 * @param seatNo,
	 *            
	 * @param conversationId.
	 */
	public BlockSeat(int msgNumber, int seatNo,long conversationId) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.seatNo = seatNo;
		this.conversationId=conversationId;
	}

	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param seatNo,
	 * @param conversationId             .
	 */
	public BlockSeat(int seatNo,long conversationId) {
		// msgNumber is left to Message's no-argument constructor here.
		this.seatNo = seatNo;
		this.conversationId=conversationId;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public BlockSeat() {
	}

	/**
	 * @return MESSAGE_NAME.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * The seatNo parameter of this message.
	 * 
	 * @return Returns the seatNo parameter.
	 */
	public int getSeatNo() {
		return seatNo;
	}

	/**
	 * Sets the seatNo parameter of this message.
	 * 
	 * @param seatNo
	 */

	public void setSeatNo(int seatNo) {
		// The seat is an int here, but BlockSeatResponse holds its seat as a byte. Seat values
		// above 127 do not fit there without wrapping.
		this.seatNo = seatNo;
	}
	
	/**
	 * the conversationId parameter.
	 * 
	 * @return Returns the conversationId parameter.
	 */
	
	public long getConversationId(){
		return conversationId;
	}
	
	/**
	 * Sets conversationId parameter.
	 * 
	 * @param conversationId
	 */
	
	public void setConversationId(long conversationId){
		// BlockSeatResponse also holds a long conversationId, so keep the types of the two fields
		// in step.
		this.conversationId=conversationId;
	}
	
	/**
	 * return the String representation of the message.
	 * 
	 * @return toString of all parameters of this message class with MESSAGENAME.
	 * 
	 */
	
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-BlockSeat|mN-");
		buffer.append(msgNumber);
 		buffer.append("|sN-").append(seatNo);
 		buffer.append("|cI-").append(conversationId);
		return buffer.toString();
	}
	
}

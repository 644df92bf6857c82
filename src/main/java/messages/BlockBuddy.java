package messages;

import common.Message;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class and the object of this message
    can also be used as a POJO which also contains the setter methods of all its attributes
 	which are set when the same is used as a POJO.
 	This message is sent from the client to server to block the buddy from personal buddies list. 
 	
 */


public class BlockBuddy extends Message{
	/**
	 * The constant message name of class.
	 */
	private static final String MESSAGE_NAME = "BlockBuddy";
	/**
	 * It contains the information about the buddies.
	*/
	private Buddy buddy;
	/**
	 *It is a flag variable,used to find whether the buddy can be blocked.
	*/
	private boolean block;
	
	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * @param msgNumber, 
	 * @param buddy, 
	 * @param block
	 *            .
	 */
	public BlockBuddy(int msgNumber, Buddy buddy, boolean block) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.buddy = buddy;
		this.block = block;
	}


	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param buddy,
	 * @param block
	 *            .
	 */
	public BlockBuddy(Buddy buddy, boolean block) {
		// msgNumber is left to Message's no-argument constructor here.
		this.buddy = buddy;
		this.block = block;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public BlockBuddy() {
	}

	/**
	 * Gets the message name.
	 * 
	 * @return MESSAGE_NAME
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Gets the buddy details.
	 * 
	 * @return buddy - The buddy details.
	 */
	public Buddy getBuddy() {
		return buddy;
	}
	/**
	 * Sets the buddy details.
	 * 
	 * @param buddy
	 *            -Buddy details.
	 */
	public void setBuddy(Buddy buddy) {
		this.buddy = buddy;
	}
	/**
	 * Gets the whether to be block or not.
	 * 
	 * @return the true if the buddy should be blocked,false otherwise.
	 */
	public boolean getBlock() {
		return block;
	}

	/**
	 *Sets whether the buddy should be blocked.
	 * 
	 * @param block --True if the buddy should be blocked,false otherwise.
	 */
	public void setBlock(boolean block) {
		this.block = block;
	}
	/**
	 * Return the String representation of the Blockbuddy.
	 * 
	 * @return toString All parameters of this message class with MESSAGENAME.
	 * 
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-BlockBuddy|mN-");
		buffer.append(msgNumber);
		// buddy and block share the tag "|b-". The first holds the Buddy's own toString, or "null"
		// if unset. The second is true or false, so the two are told apart by position.
		buffer.append("|b-").append(buddy);
		buffer.append("|b-").append(block);
		return buffer.toString();
	}
}

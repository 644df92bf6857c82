package messages;

import common.Message;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class and the object of this message
    can also be used as a POJO which also contains the setter methods of all its attributes
 	which are set when the same is used as a POJO.
 	This message is sent from server to block the player on invalid location.
 */


public class BlockPlayerOnInvalidLocation extends Message{
	/**
	 * The constant message name of class.
	 */
	private static final String MESSAGE_NAME = "BlockPlayerOnInvalidLocation";
	/**
	 * It represents the game details.
	*/
	private String gameDetails;
	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * @param msgNumber
	 *            .
	 * @param gameDetails,
	 * 
	 */
	public BlockPlayerOnInvalidLocation(int msgNumber, String gameDetails) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.gameDetails = gameDetails;
	}
	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param gameDetails
	 *            .
	 * 
	 */
	public BlockPlayerOnInvalidLocation(String gameDetails) {
		// msgNumber is left to Message's no-argument constructor here.
		this.gameDetails = gameDetails;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public BlockPlayerOnInvalidLocation() {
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
	 * Return the gameDetails for this message.
	 * 
	 * @return the String reference, gameDetails
	 */
	public String getGameDetails() {
		return gameDetails;
	}

	/**
	 * Set the gameDetails for this message.
	 * 
	 * @param gameDetails
	 *            the String reference to set
	 */

	public void setGameDetails(String gameDetails) {
		this.gameDetails = gameDetails;
	}
	
	/**
	 * return the String representation of the message.
	 * 
	 * @return toString all parameters of this message class with MESSAGENAME.
	 * 
	 */
	
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-BlockPlayerOnInvalidLocation|mN-");
		buffer.append(msgNumber);
 		// gameDetails is appended as is, with no escaping of "|". A null value prints as "null".
 		buffer.append("|gD-").append(gameDetails);
		return buffer.toString();
	}
}

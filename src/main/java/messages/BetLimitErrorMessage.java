package messages;

import common.Message;
import common.StringEx;

/**
 * this class contains attributes which are unique to this message and overridden methods of Message class.
 * this message carries the error description for a bet limit error.
 * Get Methods to access the attributes of this class and the object of this message
 * can also be used as a POJO which also contains the setter methods of all its attributes
 * which are set when the same is used as a POJO.
 */

public class BetLimitErrorMessage extends Message{
	/**
	 * The constant message name of class.
	 */
	private static final String MESSAGE_NAME = "BetLimitErrorMessage";
	/**
	 * It contains the error message description.
	 */
	private StringEx errorMsg;

	/**
	 * This constructor can be used for de-serialization of the object that is created.
	 */
	public BetLimitErrorMessage(int msgNumber,StringEx errorMsg) {
		// Only this constructor passes msgNumber up to Message. The other two constructors leave
		// it to whatever Message's no-argument constructor sets.
		super(msgNumber);
		this.errorMsg = errorMsg;
	}
	
	/**
	 * This constructor can be used to serialize the object.
	 * @param errorMsg, 
	 */
	public BetLimitErrorMessage(StringEx errorMsg) {
		// msgNumber is not set here, so it keeps the value Message's no-argument constructor gives
		// it.
		this.errorMsg = errorMsg;
	}
	/**
	 * This constructor can be used only as a POJO.
	 */
	public BetLimitErrorMessage() {
	}


	/**
	 * Gets the message name.
	 * @return  MESSAGE_NAME
	 */
	public final String _getMessageName(){
		return  MESSAGE_NAME;
	}
	

	
	/**
	 * Gets the error message description.
	 * @return errorMsg - It is the error description.
	 */

	public StringEx getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * Sets the error message description.
	 * @param errorMsg - It is the error description.
	 */
	
	public void setErrorMsg(StringEx errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	/**
	 * return the String representation of the object of this message
	 * @return 	toString of all parameters of this message class with MESSAGENAME.
	 *
	 */
	
	public String toString(){
		// The tags are "|MN-" for the name, "|mN-" for the number and "|eM-" for the text. A null
		// errorMsg is appended as the word "null".
		StringBuffer buffer = new StringBuffer("|MN-BetLimitErrorMessage|mN-");
		buffer.append(msgNumber);
		buffer.append("|eM-").append(errorMsg);
		return buffer.toString();
	}
}

package messages;

import common.Message;

/**
 * Has no fields of its own. The message type and number are all it carries.
 */
public class ForceLogoutFromPartner extends Message {

	private static final String MESSAGE_NAME = "ForceLogoutFromPartner";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A default constructor.
	 */
	public ForceLogoutFromPartner() {

	}

	/**
	 * Creates a new instance.
	 * 
	 * @param messageNumber
	 *            The message number.
	 */
	public ForceLogoutFromPartner(int messageNumber) {
		super(messageNumber);
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Prints only the name and the message number.
		StringBuffer buffer = new StringBuffer("|MN-ForceLogoutFromPartner");
		buffer.append("|mN-");
		buffer.append(msgNumber);

		return buffer.toString();
	}
}

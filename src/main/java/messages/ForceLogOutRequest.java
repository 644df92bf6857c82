package messages;

import common.Message;

/**
 * Carries only an error code. Any int is accepted, and 0 is also the value the default constructor
 * leaves.
 */
public class ForceLogOutRequest extends Message {

	private static final String MESSAGE_NAME = "ForceLogOutRequest";

	/**
	 * The error code.
	 */
	private int errorCode;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A default constructor.
	 */
	public ForceLogOutRequest() {

	}

	/**
	 * Creates a new instance.
	 * 
	 * @param messageNumber
	 *            The message number.
	 * @param errorCode
	 *            The error code.
	 */
	public ForceLogOutRequest(int messageNumber, int errorCode) {
		// Sets the message number in Message, then the code.
		super(messageNumber);
		this.errorCode = errorCode;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param errorCode
	 *            The error code.
	 */
	public ForceLogOutRequest(int errorCode) {
		// Leaves the message number to Message's no-argument constructor.
		this.errorCode = errorCode;
	}

	/**
	 * Returns the error code.
	 * 
	 * @return int
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Sets the error code.
	 * 
	 * @param errorCode
	 *            The error code.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Output has the form "|MN-ForceLogOutRequest|mN-<number>|eC-<code>".
		StringBuffer buffer = new StringBuffer("|MN-ForceLogOutRequest");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|eC-");
		buffer.append(errorCode);

		return buffer.toString();
	}
}

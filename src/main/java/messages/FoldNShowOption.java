package messages;

import common.Message;

/**
 * Carries only a timeout value. It is an int stored as given, with no range check.
 */
public class FoldNShowOption extends Message {

	private static final String MESSAGE_NAME = "FoldNShowOption";

	/**
	 * The time out.
	 */
	private int timeOut;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Default Constructor.
	 */
	public FoldNShowOption() {

	}

	/**
	 * Creates an instance of <code>FoldNShowOption</code>
	 * 
	 * @param msgNumber
	 *            The message number.
	 * @param timeOut
	 *            The time out.
	 */
	public FoldNShowOption(int msgNumber, int timeOut) {
		// Sets the message number in Message, then the timeout.
		super(msgNumber);
		this.timeOut = timeOut;
	}

	/**
	 * Creates an instance of <code>FoldNShowOption</code> without msg number
	 * 
	 * @param timeOut
	 *            The time out.
	 */
	public FoldNShowOption(int timeOut) {
		// Leaves the message number to Message's no-argument constructor.
		this.timeOut = timeOut;
	}

	/**
	 * Returns the time out.
	 * 
	 * @return int
	 */
	public int getTimeOut() {
		return timeOut;
	}

	/**
	 * Sets the time out.
	 * 
	 * @param timeOut
	 *            the time out.
	 */
	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Output has the form "|MN-FoldNShowOption|mN-<number>|tO-<timeOut>".
		StringBuffer buffer = new StringBuffer("|MN-FoldNShowOption");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|tO-");
		buffer.append(timeOut);

		return buffer.toString();
	}
}

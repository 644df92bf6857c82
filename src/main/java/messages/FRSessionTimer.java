package messages;

import common.Message;

/**
 * Carries a single remaining-time value. It is stored as given, so zero or negative values are not
 * refused.
 */
public class FRSessionTimer extends Message {

	private static final String MESSAGE_NAME = "FRSessionTimer";

	/**
	 * The session time remaining.
	 */
	private long sessionTimeRemaining;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A Default constructor.
	 */
	public FRSessionTimer() {
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param msgNumber
	 *            The message number.
	 * @param sessionTimeRemaining
	 *            The session time remaining.
	 */
	public FRSessionTimer(int msgNumber, long sessionTimeRemaining) {
		// Sets the message number in Message, then the time.
		super(msgNumber);
		this.sessionTimeRemaining = sessionTimeRemaining;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param sessionTimeRemaining
	 *            The session time remaining.
	 */
	public FRSessionTimer(long sessionTimeRemaining) {
		// Leaves the message number to Message's no-argument constructor.
		this.sessionTimeRemaining = sessionTimeRemaining;
	}

	/**
	 * Returns the session time remaining.
	 * 
	 * @return The session time remaining.
	 */
	public long getSessionTimeRemaining() {
		return sessionTimeRemaining;
	}

	/**
	 * Sets the session time remaining.
	 * 
	 * @param sessionTimeRemaining
	 *            The session time remaining
	 */
	public void setSessionTimeRemaining(long sessionTimeRemaining) {
		this.sessionTimeRemaining = sessionTimeRemaining;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Output has the form "|MN-FRSessionTimer|mN-<number>|sTR-<time>".
		StringBuffer buffer = new StringBuffer("|MN-FRSessionTimer");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|sTR-");
		buffer.append(sessionTimeRemaining);

		return buffer.toString();
	}
}

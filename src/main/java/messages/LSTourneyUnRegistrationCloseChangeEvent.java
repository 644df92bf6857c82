/*
 * Carries one boolean flag, unregClosed, that is set through a constructor or the setter and
 * printed by toString.
 */
package messages;

import common.Message;

public class LSTourneyUnRegistrationCloseChangeEvent extends Message {

	private final static String MESSAGE_NAME = "LSTourneyUnRegistrationCloseChangeEvent";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyUnRegistrationCloseChangeEvent() {
	}

	public LSTourneyUnRegistrationCloseChangeEvent(int msgNumber, boolean unregClosed) {
		super(msgNumber);
		this.unregClosed = unregClosed;
	}

	public LSTourneyUnRegistrationCloseChangeEvent(boolean unregClosed) {
		this.unregClosed = unregClosed;
	}

	/**
	 * Stays false when the no-argument constructor is used and the setter is never called.
	 */
	private boolean unregClosed;

	public boolean getUnregClosed() {
		return this.unregClosed;
	}

	public void setUnregClosed(boolean unregClosed) {
		this.unregClosed = unregClosed;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyUnRegistrationCloseChangeEvent|mN-");
		sb.append(this.msgNumber);
		// The flag is appended as the literal text true or false.
		sb.append("|uC-").append(this.unregClosed);
		return sb.toString();
	}
}

/*
 * Wraps a raw Hashtable of property settings in a message. The table is held by reference, and
 * toString prints it after the name and number.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class UserPropertySettings extends Message {

	private static final String MESSAGE_NAME = "UserPropertySettings";

	/**
	 * Stays null after the no-argument constructor. Hashtable itself rejects null keys and values
	 * when entries are put into it.
	 */
	private Hashtable propertySettings  = null;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserPropertySettings() {
		super();
	}

	public UserPropertySettings(int msgNumber, Hashtable propertySettings) {
		super(msgNumber);

		this.propertySettings = propertySettings;
	}

	public UserPropertySettings(Hashtable propertySettings) {
		super();

		this.propertySettings = propertySettings;
	}

	public Hashtable getPropertySettings() {
		return propertySettings;
	}

	/**
	 * Stores the caller's table as is, so later edits to it show up in this message.
	 */
	public void setPropertySettings (Hashtable propertySettings) {
		this.propertySettings = propertySettings;
	}

	/**
	 * The table prints through its own toString, or as null when unset.
	 */
	public String toString() {

		StringBuffer ddh = new StringBuffer();

		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|pS-");
		ddh.append(propertySettings);

		return ddh.toString();
	}
}

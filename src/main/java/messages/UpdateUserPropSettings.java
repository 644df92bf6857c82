/*
 * Wraps an untyped Map of property settings in a message. The map is held by reference, and
 * toString prints it after the name and number.
 */
package messages;

import common.Message;

import java.util.Map;

public class UpdateUserPropSettings extends Message {

	private static final String MESSAGE_NAME = "UpdateUserPropSettings";

	/**
	 * Stays null after the no-argument constructor until a setter or another constructor supplies
	 * a map.
	 */
	private Map propertySettings  = null;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UpdateUserPropSettings() {
		super();
	}

	public UpdateUserPropSettings(int msgNumber, Map propertySettings) {
		super(msgNumber);

		this.propertySettings = propertySettings;
	}

	public UpdateUserPropSettings(Map propertySettings) {
		super();

		this.propertySettings = propertySettings;
	}

	public Map getPropertySettings() {
		return propertySettings;
	}

	/**
	 * Only the reference is stored, so later changes the caller makes to the map show up in this
	 * message.
	 */
	public void setPropertySettings (Map propertySettings) {
		this.propertySettings = propertySettings;
	}

	/**
	 * StringBuffer.append prints the map through its own toString, or the text null when none is
	 * set.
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

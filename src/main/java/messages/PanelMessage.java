/*
 * Carries a byte panel area and a text string as a Message under a fixed name, and toString prints
 * both after the message number.
 */
package messages;

import common.Message;

public class PanelMessage extends Message {

	private static final String MESSAGE_NAME = "PanelMessage";

	/**
	 * A byte, so panelArea holds -128 to 127, with no check on which values are meaningful.
	 */
	private byte panelArea;
	private String message;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public PanelMessage() {
	}

	public PanelMessage(int msgNumber, byte panelArea, String message) {
		super(msgNumber);
		this.panelArea = panelArea;
		this.message = message;
	}

	public PanelMessage(byte panelArea, String message) {
		this.panelArea = panelArea;
		this.message = message;
	}

	public byte getPanelArea() {
		return this.panelArea;
	}

	public void setPanelArea(byte panelArea) {
		this.panelArea = panelArea;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * A null message prints as |m-null.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PanelMessage|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|pA-").append(this.panelArea);
		sbuf.append("|m-").append(this.message);

		return sbuf.toString();
	}

}

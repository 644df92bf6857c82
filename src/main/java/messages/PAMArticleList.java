/*
 * Wraps a Vector in a Message under a fixed name, and toString prints the vector after the message
 * number.
 */
package messages;

import common.Message;

import java.util.Vector;

public class PAMArticleList extends Message {

	private static final String MESSAGE_NAME = "PAMArticleList";

	/**
	 * The caller's Vector is kept by reference and returned as is, and its element type is
	 * unchecked.
	 */
	private Vector attributeList;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public PAMArticleList() {
	}

	public PAMArticleList(int msgNumber, Vector attributeList) {
		super(msgNumber);
		this.attributeList = attributeList;
	}

	public PAMArticleList(Vector attributeList) {
		this.attributeList = attributeList;
	}

	public Vector getAttributeList() {
		return this.attributeList;
	}

	public void setAttributeList(Vector attributeList) {
		this.attributeList = attributeList;
	}

	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PAMArticleList|mN-");
		sbuf.append(this.msgNumber);
		// A null vector prints as |aL-null.
		sbuf.append("|aL-").append(this.attributeList);

		return sbuf.toString();
	}

}

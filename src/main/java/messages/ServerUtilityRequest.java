/*
 * Carries a server utility request as a Message subtype: a StringEx payload, a channel-id-required
 * flag and an int request type, each changeable afterwards through its setter. Both argument
 * constructors set the same three fields. Only the one taking mnS passes it to the Message
 * superclass constructor; the other leaves msgNumber to whatever the superclass's no-argument
 * constructor sets.
 */
package messages;

import common.Message;
import common.StringEx;

public class ServerUtilityRequest extends Message {

	private final static String MESSAGE_NAME = "ServerUtilityRequest";
	private StringEx message;
	private boolean channelIdRequired;
	private int requestType;

	/**
	 * Returns the fixed name constant rather than anything derived from the class, and is final,
	 * so a subclass cannot report a different name.
	 */
	public final String _getMessageName() {
		return ServerUtilityRequest.MESSAGE_NAME;
	}

	public ServerUtilityRequest() {
	}

	public ServerUtilityRequest(int mnS, StringEx mM, boolean cIR, int rT) {
		super(mnS);
		this.message = mM;
		this.channelIdRequired = cIR;
		this.requestType = rT;

	}

	public ServerUtilityRequest(StringEx mM, boolean cIR, int rT) {
		this.message = mM;
		this.channelIdRequired = cIR;
		this.requestType = rT;
	}

	public StringEx getMessage() {
		return this.message;
	}

	public void setMessage(StringEx mM) {
		this.message = mM;
	}

	public boolean getChannelIdRequired() {
		return this.channelIdRequired;
	}

	public void setChannelIdRequired(boolean cIR) {
		this.channelIdRequired = cIR;
	}

	public int getRequestType() {
		return this.requestType;
	}

	public void setRequestType(int rT) {
		this.requestType = rT;
	}

	/**
	 * Writes pipe-delimited tag-value pairs in field order; e.g. null message, flag true and type
	 * 2 give |MN-ServerUtilityRequest|mN-<msgNumber>|m-null|cIR-true|rT-2, since StringBuffer
	 * prints a null reference as null.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-ServerUtilityRequest|mN-");
		result.append(this.msgNumber);
		result.append("|m-");
		result.append(this.message);
		result.append("|cIR-");
		result.append(this.channelIdRequired);
		result.append("|rT-");
		result.append(this.requestType);
		return result.toString();
	}
}

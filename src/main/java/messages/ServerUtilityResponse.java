/*
 * Carries a server utility response as a Message subtype: a StringEx payload and an int response
 * type, both settable after construction. The constructor taking mnS hands it to the Message
 * superclass constructor; the other two leave msgNumber to the superclass's no-argument
 * constructor.
 */
package messages;

import common.Message;
import common.StringEx;

public class ServerUtilityResponse extends Message {

	private final static String MESSAGE_NAME = "ServerUtilityResponse";
	private StringEx message;
	private int responseType;

	public final String _getMessageName() {
		return ServerUtilityResponse.MESSAGE_NAME;
	}

	public ServerUtilityResponse() {
	}

	public ServerUtilityResponse(int mnS, StringEx mM, int rT) {
		super(mnS);
		this.message = mM;
		this.responseType = rT;
	}

	public ServerUtilityResponse(StringEx mM, int rT) {
		this.message = mM;
		this.responseType = rT;
	}

	public StringEx getMessage() {
		return this.message;
	}

	public void setMessage(StringEx mM) {
		this.message = mM;
	}

	public int getResponseType() {
		return this.responseType;
	}

	public void setResponseType(int rT) {
		this.responseType = rT;
	}

	/**
	 * Output keeps the order m- then rT-, and a null message prints as null.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-ServerUtilityResponse|mN-");
		result.append(this.msgNumber);
		result.append("|m-");
		result.append(this.message);
		result.append("|rT-");
		result.append(this.responseType);
		return result.toString();
	}
}

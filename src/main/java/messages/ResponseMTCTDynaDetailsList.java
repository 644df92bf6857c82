/*
 * Wraps a single LSDynamicLanguagePackUpdate in a Message subclass. The object is stored and
 * returned by reference, and toString prints it through its own toString after the message number.
 */
package messages;

import common.Message;

public class ResponseMTCTDynaDetailsList extends Message {

	private final static String MESSAGE_NAME = "ResponseMTCTDynaDetailsList";

	private LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseMTCTDynaDetailsList() {
		super();
	}

	/**
	 * Sets msgNumber via the base constructor; the single-argument constructor below uses the base
	 * no-arg one instead.
	 */
	public ResponseMTCTDynaDetailsList(int msgNumber,
			LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate) {
		super(msgNumber);
		this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
	}

	public ResponseMTCTDynaDetailsList(
			LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate) {
		super();
		this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
	}

	public LSDynamicLanguagePackUpdate getDynamicLanguagePackUpdate() {
		return dynamicLanguagePackUpdate;
	}

	public void setDynamicLanguagePackUpdate(
			LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate) {
		this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseMTCTDynaDetailsList");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// A null update prints as |dLPU-null rather than throwing, because
		// StringBuffer.append(Object) writes null as text.
		messageStringBuffer.append("|dLPU-").append(dynamicLanguagePackUpdate);
		return messageStringBuffer.toString();
	}
}

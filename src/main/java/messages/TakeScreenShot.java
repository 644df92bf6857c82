/*
 * Message carrying one destination URL string; it performs no capture itself and only stores,
 * returns and prints the string.
 */
package messages;

import common.Message;

public class TakeScreenShot extends Message {

	private static final String MESSAGE_NAME = "TakeScreenShot";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Kept as a plain String with no URL parsing or checks, so null or empty values pass through
	 * unchanged.
	 */
	private String screenShotDestinationUrl;

	public TakeScreenShot() {
	}

	public TakeScreenShot(int anMsgNumber, String aScreenShotDestinationUrl) {
		super(anMsgNumber);
		this.screenShotDestinationUrl = aScreenShotDestinationUrl;
	}

	public TakeScreenShot(String aScreenShotDestinationUrl) {
		this.screenShotDestinationUrl = aScreenShotDestinationUrl;
	}

	public String getScreenShotDestinationUrl() {
		return this.screenShotDestinationUrl;
	}

	public void setScreenShotDestinationUrl(String aScreenShotDestinationUrl) {
		this.screenShotDestinationUrl = aScreenShotDestinationUrl;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TakeScreenShot|");
		buf.append("mN-").append(msgNumber).append('|');
		// Appends the URL verbatim, or "null" when unset.
		buf.append("sSDU-").append(screenShotDestinationUrl);
		return buf.toString();
	}
}

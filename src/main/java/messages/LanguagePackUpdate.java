/*
 * Carries a raw Vector held in upgradeURL whose element type the code does not fix; it comes in
 * through a constructor or the setter and is returned as the same reference.
 */
package messages;

import common.Message;

import java.util.Vector;

public class LanguagePackUpdate extends Message {

	private final static String MESSAGE_NAME = "LanguagePackUpdate";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LanguagePackUpdate() {
	}

	public LanguagePackUpdate(int msgNumber, Vector upgradeURL) {
		super(msgNumber);
		this.upgradeURL = upgradeURL;
	}

	public LanguagePackUpdate(Vector upgradeURL) {
		this.upgradeURL = upgradeURL;
	}

	/**
	 * A raw type, so any objects can be added and callers must cast what they read out.
	 */
	private Vector upgradeURL;

	public Vector getUpgradeURL() {
		return this.upgradeURL;
	}

	public void setUpgradeURL(Vector upgradeURL) {
		this.upgradeURL = upgradeURL;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LanguagePackUpdate|mN-");
		sb.append(this.msgNumber);
		// Uses Vector's own toString, which prints something like [a, b]; a null vector prints as
		// null.
		sb.append("|uURL-").append(this.upgradeURL);
		return sb.toString();
	}
}

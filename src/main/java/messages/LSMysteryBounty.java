/*
 * Holds a final phase type and a final phase value as two ints in a Message, with get/set access
 * and a pipe-delimited toString for logs.
 */
package messages;

import common.Message;

public class LSMysteryBounty extends Message {
	private transient final static String MESSAGE_NAME =
		"LSMysteryBounty";

	private int finalPhaseType;
	private int finalPhaseValue;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSMysteryBounty () {
	}

	public LSMysteryBounty (int messageNumber, int fPT, int fPV) {
		super (messageNumber);
		this.finalPhaseType = fPT;
		this.finalPhaseValue = fPV;
	}

	/**
	 * No message number is passed here, so the implicit superclass no-argument constructor runs
	 * before the two fields are set.
	 */
	public LSMysteryBounty (int fPT, int fPV) {
		this.finalPhaseType = fPT;
		this.finalPhaseValue = fPV;
	}

	public int getFinalPhaseType () {
		return this.finalPhaseType;
	}

	public void setFinalPhaseType (int fPT) {
		this.finalPhaseType = fPT;
	}

	public int getFinalPhaseValue () {
		return this.finalPhaseValue;
	}

	public void setFinalPhaseValue (int fPV) {
		this.finalPhaseValue = fPV;
	}

	public String toString () {
		// With msgNumber 7, type 2 and value 500 this builds
		// |MN-LSMysteryBounty|mN-7|fPT-2|fPV-500, and the last field gets no trailing pipe.
		StringBuffer sb = new StringBuffer("|MN-").append("LSMysteryBounty").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("fPT").append ("-").append (finalPhaseType).append ("|");
		sb.append ("fPV").append ("-").append (finalPhaseValue);

    return sb.toString ();
	}
};

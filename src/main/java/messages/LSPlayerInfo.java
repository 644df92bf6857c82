/*
 * Describes one player as a Message: screen name, seating position, balance and seating status.
 * Values are set through either full constructor or the setters and are printed pipe-delimited by
 * toString.
 */
package messages;

import common.Message;

public class LSPlayerInfo extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPlayerInfo";

	private String screenName;
	private int seatingPosition;
	/**
	 * The balance is a long while the other numbers are int, so it holds values past
	 * 2,147,483,647.
	 */
	private long balance;
	private int seatingStatus;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSPlayerInfo () {
	}

	/**
	 * The order is sN, sP, b, sS, and because sP and sS are both int, swapping them still
	 * compiles.
	 */
	public LSPlayerInfo (int messageNumber, String sN, int sP, long b, int sS) {
		super (messageNumber);
		this.screenName = sN;
		this.seatingPosition = sP;
		this.balance = b;
		this.seatingStatus = sS;
	}

	public LSPlayerInfo (String sN, int sP, long b, int sS) {
		this.screenName = sN;
		this.seatingPosition = sP;
		this.balance = b;
		this.seatingStatus = sS;
	}

	public String getScreenName () {
		return this.screenName;
	}

	public void setScreenName (String sN) {
		this.screenName = sN;
	}

	public int getSeatingPosition () {
		return this.seatingPosition;
	}

	public void setSeatingPosition (int sP) {
		this.seatingPosition = sP;
	}

	public long getBalance () {
		return this.balance;
	}

	public void setBalance (long b) {
		this.balance = b;
	}

	public int getSeatingStatus () {
		return this.seatingStatus;
	}

	public void setSeatingStatus (int sS) {
		this.seatingStatus = sS;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPlayerInfo").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		// A null screen name prints as null, giving for example |sN-null|sP-3|.
		sb.append ("sN").append ("-").append (screenName).append ("|");
		sb.append ("sP").append ("-").append (seatingPosition).append ("|");
		sb.append ("b").append ("-").append (balance).append ("|");
		sb.append ("sS").append ("-").append (seatingStatus);

    return sb.toString ();
	}
};

/*
 * Wraps one raw Map of player balances in a Message, with get/set access and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class LSPlayerBalances extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPlayerBalances";

	/**
	 * The Map is stored by reference and never copied, and because it is raw its key and value
	 * types are unchecked.
	 */
	private Map playerBalances;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSPlayerBalances () {
	}

	public LSPlayerBalances (int messageNumber, Map pB) {
		super (messageNumber);
		this.playerBalances = pB;
	}

	public LSPlayerBalances (Map pB) {
		this.playerBalances = pB;
	}

	public Map getPlayerBalances () {
		return this.playerBalances;
	}

	public void setPlayerBalances (Map pB) {
		this.playerBalances = pB;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPlayerBalances").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		// This appends the map's own toString, giving for example |pB-{a=10}, or pB-null when the
		// field was never set.
		sb.append ("pB").append ("-").append (playerBalances);

    return sb.toString ();
	}
};

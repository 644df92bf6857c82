/*
 * Wraps one raw List of results in a message. The list is kept and returned by reference, and only
 * the two-argument constructor sets the message number through Message.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerSearchResults extends Message {
	private static final String MESSAGE_NAME = "PlayerSearchResults";
	/** field containing the results */
	private List results;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerSearchResults() {}

	public PlayerSearchResults(int msgNumber, List inp_results) {
		super(msgNumber);
		results = inp_results;
	}

	public PlayerSearchResults(List inp_results) {
		results = inp_results;
	}

	public List getResults() {
		return results;
	}

	public void setResults(List inp_results) {
		results = inp_results;
	}

	/**
	 * Prints the list through its toString, giving |r-[] when it is empty and |r-null when it is
	 * unset.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerSearchResults|");
		sb.append("mN-").append(msgNumber);
		sb.append("|r-").append(results);
		return sb.toString();
	}
}

/*
 * Carries a raw Map of states in a message, with key and value types left open. The map is stored
 * and returned by reference, not copied.
 */
package messages;

import common.Message;

import java.util.Map;

public class PlayerStates extends Message {
	private static final String MESSAGE_NAME = "PlayerStates";
	/** field containing the states */
	private Map states;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerStates() {}

	public PlayerStates(int msgNumber, Map inp_states) {
		super(msgNumber);
		states = inp_states;
	}

	public PlayerStates(Map inp_states) {
		states = inp_states;
	}

	public Map getStates() {
		return states;
	}

	public void setStates(Map inp_states) {
		states = inp_states;
	}

	/**
	 * The map appears through its toString, such as {a=1}, with entries in the map's own iteration
	 * order.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerStates|");
		sb.append("mN-").append(msgNumber);
		sb.append("|s-").append(states);
		return sb.toString();
	}
}

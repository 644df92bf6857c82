/*
 * Result message pairing a String player id with a raw List of found tables, whose element type
 * the code does not fix. Fields come from either constructor or from setters, and only the
 * three-argument constructor forwards a message number to Message.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerSearchResult extends Message {
	private static final String MESSAGE_NAME = "PlayerSearchResult";
	/** field containing playerId */
	private String playerId;
	/** field containing the foundTables */
	private List foundTables;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerSearchResult() {}

	public PlayerSearchResult(int msgNumber, String inp_playerId, List inp_foundTables) {
		super(msgNumber);
		playerId = inp_playerId;
		foundTables = inp_foundTables;
	}

	public PlayerSearchResult(String inp_playerId, List inp_foundTables) {
		playerId = inp_playerId;
		foundTables = inp_foundTables;
	}

	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String inp_playerId) {
		playerId = inp_playerId;
	}

	/**
	 * Hands back the stored list itself, not a copy.
	 */
	public List getFoundTables() {
		return foundTables;
	}

	public void setFoundTables(List inp_foundTables) {
		foundTables = inp_foundTables;
	}

	/**
	 * The list prints through its own toString, so an empty list shows as |fT-[] and a null one as
	 * |fT-null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerSearchResult|");
		sb.append("mN-").append(msgNumber);
		sb.append("|pI-").append(playerId);
		sb.append("|fT-").append(foundTables);
		return sb.toString();
	}
}

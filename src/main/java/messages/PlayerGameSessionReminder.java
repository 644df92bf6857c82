/*
 * Reminder message holding three ints: player state, session length and session result. The code
 * gives no units or code tables for them, so senders and receivers must agree on their meaning.
 * Only the four-argument constructor passes a message number to Message; the other sets just the
 * three fields.
 */
package messages;

import common.Message;

public class PlayerGameSessionReminder extends Message {
	private static final String MESSAGE_NAME = "PlayerGameSessionReminder";
	/** Field containing player state */
	private int playerState;
	/** Field containing the session length */
	private int sessionLength;
	/** Field containing the session result */
	private int sessionResult;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerGameSessionReminder() {}

	public PlayerGameSessionReminder(int msgNumber, int inp_playerState, int inp_sessionLength, int inp_sessionResult) {
		super(msgNumber);
		playerState = inp_playerState;
		sessionLength = inp_sessionLength;
		sessionResult = inp_sessionResult;
	}

	/**
	 * The message number here comes from the implicit Message() call.
	 */
	public PlayerGameSessionReminder(int inp_playerState, int inp_sessionLength, int inp_sessionResult) {
		playerState = inp_playerState;
		sessionLength = inp_sessionLength;
		sessionResult = inp_sessionResult;
	}

	public int getPlayerState() {
		return playerState;
	}

	public void setPlayerState(int inp_playerState) {
		playerState = inp_playerState;
	}

	public int getSessionLength() {
		return sessionLength;
	}

	public void setSessionLength(int inp_sessionLength) {
		sessionLength = inp_sessionLength;
	}

	public int getSessionResult() {
		return sessionResult;
	}

	public void setSessionResult(int inp_sessionResult) {
		sessionResult = inp_sessionResult;
	}

	/**
	 * Example: message number 9, state 1, length 30 and result -50 give
	 * |MN-PlayerGameSessionReminder|mN-9|pS-1|sL-30|sR--50. A negative value therefore shows a
	 * double dash after its label.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerGameSessionReminder|");
		sb.append("mN-").append(msgNumber);
		sb.append("|pS-").append(playerState);
		sb.append("|sL-").append(sessionLength);
		sb.append("|sR-").append(sessionResult);
		return sb.toString();
	}
}

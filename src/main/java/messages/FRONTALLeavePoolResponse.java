package messages;

import common.Message;

/**
 * Holds the fields of a leave-pool response. None of them is checked, so any value, including a
 * null balanceInfo, is kept as given.
 */
public class FRONTALLeavePoolResponse extends Message {

	private static final String MESSAGE_NAME = "FRONTALLeavePoolResponse";

	/**
	 * The entry ID.
	 */
	private long entryId;

	/**
	 * The player balance info.
	 */
	private PlayerBalanceInfo balanceInfo;

	/**
	 * The response id.
	 */
	private int responseId;

	/**
	 * The time.
	 */
	private long time;

	/**
	 * The conversation id.
	 */
	private long conversationId;

	/**
	 * The session Id.
	 */
	private long sessionId;

	/**
	 * Final so no subclass can change the name. The string matches the class name and the "|MN-"
	 * prefix written by toString.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A Default Constructor.
	 */
	public FRONTALLeavePoolResponse() {

	}

	/**
	 * Creates a new instance of FRONTALLeavePoolResponse
	 * 
	 * @param messageNumber
	 *            The message number of the FRONTALLeavePoolResponse.
	 * @param entryId
	 *            The entry ID.
	 * @param balanceInfo
	 *            The balance info.
	 * @param responseId
	 *            The response id.
	 * @param time
	 *            The time.
	 * @param conversationId
	 *            The conversation id.
	 * @param sessionId
	 *            The session id.
	 */
	public FRONTALLeavePoolResponse(int messageNumber, long entryId,
			PlayerBalanceInfo balanceInfo, int responseId, long time,
			long conversationId, long sessionId) {
		// The message number is handed to Message before the fields are set. entryId, time,
		// conversationId and sessionId are all longs, so passing them in the wrong order still
		// compiles.
		super(messageNumber);
		this.entryId = entryId;
		this.balanceInfo = balanceInfo;
		this.responseId = responseId;
		this.time = time;
		this.conversationId = conversationId;
		this.sessionId = sessionId;
	}

	/**
	 * Creates a new instance of FRONTALLeavePoolResponse
	 * 
	 * @param entryId
	 *            The entry ID.
	 * @param balanceInfo
	 *            The balance info.
	 * @param responseId
	 *            The response id.
	 * @param time
	 *            The time.
	 * @param conversationId
	 *            The conversation id.
	 * @param sessionId
	 *            The session id.
	 */
	public FRONTALLeavePoolResponse(long entryId,
			PlayerBalanceInfo balanceInfo, int responseId, long time,
			long conversationId, long sessionId) {
		// There is no super(messageNumber) call here, so the message number is whatever Message's
		// no-argument constructor leaves.
		this.entryId = entryId;
		this.balanceInfo = balanceInfo;
		this.responseId = responseId;
		this.time = time;
		this.conversationId = conversationId;
		this.sessionId = sessionId;
	}

	/**
	 * Gets the entry id.
	 * 
	 * @return the entry id.
	 */
	public long getEntryId() {
		return entryId;
	}

	/**
	 * Sets the entry id.
	 * 
	 * @param entryId
	 *            The entryId to set.
	 */
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	/**
	 * @return the balanceInfo
	 */
	public PlayerBalanceInfo getBalanceInfo() {
		return balanceInfo;
	}

	/**
	 * @param balanceInfo
	 *            the balanceInfo to set
	 */
	public void setBalanceInfo(PlayerBalanceInfo balanceInfo) {
		this.balanceInfo = balanceInfo;
	}

	/**
	 * Gets the response id.
	 * 
	 * @return the response id.
	 */
	public int getResponseId() {
		return responseId;
	}

	/**
	 * Sets the response id.
	 * 
	 * @param responseId
	 *            the response id.
	 */
	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	/**
	 * Gets the time.
	 * 
	 * @return the time.
	 */
	public long getTime() {
		return time;
	}

	/**
	 * Sets the time.
	 * 
	 * @param time
	 *            The time to set.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Gets the conversation id.
	 * 
	 * @return the conversation id.
	 */
	public long getConversationId() {
		return conversationId;
	}

	/**
	 * Sets the conversation id.
	 * 
	 * @param conversationId
	 *            the conversation id.
	 */
	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

	/**
	 * Gets the session id.
	 * 
	 * @return the sessionId.
	 */
	public long getSessionId() {
		return sessionId;
	}

	/**
	 * Sets the session id.
	 * 
	 * @param sessionId
	 *            the session id.
	 */
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Writes tag and value pairs split by "|" in a fixed order. balanceInfo is printed through its
	 * own toString, or as "null" when unset.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-FRONTALLeavePoolResponse");
		buffer.append("|mN-");
		// msgNumber is inherited from Message.
		buffer.append(msgNumber);

		buffer.append("|eI-");
		buffer.append(entryId);

		buffer.append("|bI-");
		buffer.append(balanceInfo);

		buffer.append("|rI-");
		buffer.append(responseId);

		buffer.append("|t-");
		buffer.append(time);

		buffer.append("|cI-");
		buffer.append(conversationId);

		buffer.append("|sI-");
		buffer.append(sessionId);

		return buffer.toString();
	}
}

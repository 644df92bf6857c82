package messages;

import common.Message;

/**
 * Holds the rebuy limits and balance for a pool entry. Nothing here checks that minBuyIn is at
 * most maxBuyIn, that either limit is positive, or that poolName is non-null.
 */
public class FRONTALPoolRebuyResponse extends Message {

	private static final String MESSAGE_NAME = "FRONTALPoolRebuyResponse";

	/**
	 * The entry Id.
	 */
	private long entryId;

	/**
	 * The player balance information.
	 */
	private PlayerBalanceInfo balanceInfo;

	/**
	 * The minimum buy in.
	 */
	private int minBuyIn;

	/**
	 * The maximum buy in.
	 */
	private int maxBuyIn;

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
	 * The pool name.
	 */
	private String poolName;

	/**
	 * Final so no subclass can change the name. The string matches the class name and the "|MN-"
	 * prefix in toString.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A Default Constructor.
	 */
	public FRONTALPoolRebuyResponse() {

	}

	/**
	 * Creates a new instance of FRONTALPoolRebuyResponse
	 * 
	 * @param messageNumber
	 *            The message number.
	 * @param entryId
	 *            The entry Id.
	 * @param balanceInfo
	 *            The balance info.
	 * @param minBuyIn
	 *            The minimum buy in.
	 * @param maxBuyIn
	 *            The maximum buy in.
	 * @param responseId
	 *            The response id.
	 * @param time
	 *            The time.
	 * @param conversationId
	 *            The conversation id.
	 * @param poolName
	 *            The pool name.
	 */
	public FRONTALPoolRebuyResponse(int messageNumber, long entryId,
			PlayerBalanceInfo balanceInfo, int minBuyIn, int maxBuyIn,
			int responseId, long time, long conversationId, String poolName) {
		// The message number goes to Message first. minBuyIn, maxBuyIn and responseId are all
		// ints, and time and conversationId are both longs, so swapped arguments compile without
		// warning.
		super(messageNumber);
		this.entryId = entryId;
		this.balanceInfo = balanceInfo;
		this.minBuyIn = minBuyIn;
		this.maxBuyIn = maxBuyIn;
		this.responseId = responseId;
		this.time = time;
		this.conversationId = conversationId;
		this.poolName = poolName;
	}

	/**
	 * Creates a new instance of FRONTALPoolRebuyResponse
	 * 
	 * @param entryId
	 *            The entry Id.
	 * @param balanceInfo
	 *            The balance info.
	 * @param minBuyIn
	 *            The minimum buy in.
	 * @param maxBuyIn
	 *            The maximum buy in.
	 * @param responseId
	 *            The response id.
	 * @param time
	 *            The time.
	 * @param conversationId
	 *            The conversation id.
	 * @param poolName
	 *            The pool name.
	 */
	public FRONTALPoolRebuyResponse(long entryId,
			PlayerBalanceInfo balanceInfo, int minBuyIn, int maxBuyIn,
			int responseId, long time, long conversationId, String poolName) {
		// Without super(messageNumber), the message number is left to Message's no-argument
		// constructor.
		this.entryId = entryId;
		this.balanceInfo = balanceInfo;
		this.minBuyIn = minBuyIn;
		this.maxBuyIn = maxBuyIn;
		this.responseId = responseId;
		this.time = time;
		this.conversationId = conversationId;
		this.poolName = poolName;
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
	 * Gets the minimum buy in.
	 * 
	 * @return the minimum buy in.
	 */
	public int getMinBuyIn() {
		return minBuyIn;
	}

	/**
	 * Sets the minimum buy in.
	 * 
	 * @param minBuyIn
	 *            the minimum buy in
	 */
	public void setMinBuyIn(int minBuyIn) {
		this.minBuyIn = minBuyIn;
	}

	/**
	 * Gets the maximum buy in.
	 * 
	 * @return the maximum buy in.
	 */
	public int getMaxBuyIn() {
		return maxBuyIn;
	}

	/**
	 * Sets the maximum buy in.
	 * 
	 * @param maxBuyIn
	 *            the maximum buy in.
	 */
	public void setMaxBuyIn(int maxBuyIn) {
		this.maxBuyIn = maxBuyIn;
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
	 * Gets the pool name.
	 * 
	 * @return the pool name.
	 */
	public String getPoolName() {
		return poolName;
	}

	/**
	 * Sets the pool name.
	 * 
	 * @param poolName
	 *            the pool name.
	 */
	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public String toString() {
		// Writes tag and value pairs split by "|" in field order. A null balanceInfo or poolName
		// prints as "null".
		StringBuffer buffer = new StringBuffer(
				"|MN-FRONTALPoolRebuyResponse");
		buffer.append("|mN-");
		buffer.append(msgNumber);

		buffer.append("|eI-");
		buffer.append(entryId);

		buffer.append("|bI-");
		buffer.append(balanceInfo);

		// Both limits use the tag "|mBI-", so only their order tells them apart in the output:
		// minimum first, then maximum.
		buffer.append("|mBI-");
		buffer.append(minBuyIn);

		buffer.append("|mBI-");
		buffer.append(maxBuyIn);

		buffer.append("|rI-");
		buffer.append(responseId);

		buffer.append("|t-");
		buffer.append(time);

		buffer.append("|cI-");
		buffer.append(conversationId);

		buffer.append("|pN-");
		buffer.append(poolName);

		return buffer.toString();
	}
}

package messages;

import common.Message;

/**
 * Names an entry and a conversation by id; neither id is validated, and both stay 0 after the
 * default constructor until set.
 */
public class LeavePoolRequest extends Message {
	private static final String MESSAGE_NAME = "LeavePoolRequest";
	private long entryId;
	private long conversationId;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LeavePoolRequest() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param eId Entry Id
	 * @param cId Conversation Id
	 */
	public LeavePoolRequest(int mN,long eId,long cId) {
		super(mN);
		entryId = eId;
		conversationId = cId;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param eId Entry Id
	 * @param cId Conversation Id
	 */
	public LeavePoolRequest(long eId,long cId) {
		// Unlike the three-argument form, this leaves msgNumber to whatever Message() assigns.
		super();
		entryId = eId;
		conversationId = cId;
	}

	/**
	 * @return long returns the entryId
	 */
	public long getEntryId() {
		return entryId;
	}

	/**
	 * @param eI sets the entryId
	 */
	public void setEntryId(long eI) {
		entryId = eI;
	}

	/**
	 * @return long returns the conversationId
	 */
	public long getConversationId() {
		return conversationId;
	}

	/**
	 * @param cI sets the conversationId
	 */
	public void setConversationId(long cI) {
		conversationId = cI;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LeavePoolRequest");
		sBuf.append("|").append("mN-").append(msgNumber);
		// The entry id is labelled "eI-" and the conversation id "cI-"; the class name is a
		// literal that must track MESSAGE_NAME.
		sBuf.append("|").append("eI-").append(entryId);
		sBuf.append("|").append("cI-").append(conversationId);
		return sBuf.toString();
	}
}

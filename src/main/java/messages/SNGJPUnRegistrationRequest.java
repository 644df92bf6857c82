/*
 * Carries a request to unregister one participant number from a jackpot instance at a table, along
 * with a long conversation id, as a Message subclass that reports itself as privileged. Either
 * constructor or the setters fill the fields, which are stored as given with no checks, and
 * toString flattens them into pipe-separated tag-value pairs for logging.
 */
package messages;

import common.Message;

public class SNGJPUnRegistrationRequest extends Message {

	private static final String MESSAGE_NAME = "SNGJPUnRegistrationRequest";
	private int sngJackpotID, tableId, sngJPInstanceID, participantNo;
	private long conversationId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGJPUnRegistrationRequest() {
		super();
	}

	public SNGJPUnRegistrationRequest(int in_msgNumber, int in_sngJackpotID, int in_tableId, int in_sngJPInstanceID, int in_participantNo, long in_conversationId) {
		super(in_msgNumber);
		sngJackpotID = in_sngJackpotID;
		tableId = in_tableId;
		sngJPInstanceID = in_sngJPInstanceID;
		participantNo = in_participantNo;
		conversationId = in_conversationId;
	}

	/**
	 * This constructor does not pass a message number, so Java runs Message's no-argument
	 * constructor implicitly and msgNumber keeps whatever value that constructor leaves.
	 */
	public SNGJPUnRegistrationRequest(int in_sngJackpotID, int in_tableId, int in_sngJPInstanceID, int in_participantNo, long in_conversationId) {
		this.sngJackpotID = in_sngJackpotID;
		this.tableId = in_tableId;
		this.sngJPInstanceID = in_sngJPInstanceID;
		this.participantNo = in_participantNo;
		this.conversationId = in_conversationId;
	}

	public int getSngJackpotID() {
		return sngJackpotID;
	}

	public void setSngJackpotID(int sJID) {
		sngJackpotID = sJID;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tI) {
		tableId = tI;
	}

	public int getSngJPInstanceID() {
		return sngJPInstanceID;
	}

	public void setSngJPInstanceID(int sJPIID) {
		sngJPInstanceID = sJPIID;
	}

	public int getParticipantNo() {
		return participantNo;
	}

	public void setParticipantNo(int pN) {
		participantNo = pN;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long cI) {
		conversationId = cI;
	}

	public String toString() {
		// Fields are written in declaration order, each under a short tag. For example, msgNumber
		// 5, jackpot 12, table 3, instance 40, participant 2 and conversation 99 produce
		// "|MN-SNGJPUnRegistrationRequest|mN-5|sJID-12|tI-3|sJPIID-40|pN-2|cI-99".
		StringBuffer buffer = new StringBuffer("|MN-SNGJPUnRegistrationRequest");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|sJID-");
		buffer.append(sngJackpotID);
		buffer.append("|tI-");
		buffer.append(tableId);
		buffer.append("|sJPIID-");
		buffer.append(sngJPInstanceID);
		buffer.append("|pN-");
		buffer.append(participantNo);
		buffer.append("|cI-");
		buffer.append(conversationId);
		return buffer.toString();
	}

	/**
	 * Returns true for every instance, whatever its field values.
	 */
	@Override
	public boolean isPrivileged() {
		return true;
	}
}

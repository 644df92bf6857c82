/*
 * Carries the answer to an unregistration: the jackpot, instance and participant number it
 * concerns, an int response code, a StringEx message, and the same kind of long conversation id
 * that the request holds. Values go in through either constructor or the setters and are stored
 * without validation. Unlike the request, this class does not override isPrivileged. toString
 * renders every field for logging.
 */
package messages;

import common.Message;
import common.StringEx;

public class SNGJPUnRegistrationResponse extends Message {

	private static final String MESSAGE_NAME = "SNGJPUnRegistrationResponse";
	private int sngJackpotID, responseCode, sngJPInstanceID, participantNo;
	/**
	 * Stores the reference it is given, so a StringEx passed in or set later is shared with the
	 * caller rather than held as a separate copy.
	 */
	private StringEx responseMessage;
	private long conversationId;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGJPUnRegistrationResponse() {
		super();
	}

	public SNGJPUnRegistrationResponse(int in_msgNumber, int in_sngJackpotID, int in_responseCode, int in_sngJPInstanceID, int in_participantNo, StringEx in_responseMessage, long in_conversationId) {
		super(in_msgNumber);
		sngJackpotID = in_sngJackpotID;
		responseCode = in_responseCode;
		sngJPInstanceID = in_sngJPInstanceID;
		participantNo = in_participantNo;
		responseMessage = in_responseMessage;
		conversationId = in_conversationId;
	}

	/**
	 * Omits super(in_msgNumber), so msgNumber is left as Message's no-argument constructor sets
	 * it.
	 */
	public SNGJPUnRegistrationResponse(int in_sngJackpotID, int in_responseCode, int in_sngJPInstanceID, int in_participantNo, StringEx in_responseMessage, long in_conversationId) {
		this.sngJackpotID = in_sngJackpotID;
		this.responseCode = in_responseCode;
		this.sngJPInstanceID = in_sngJPInstanceID;
		this.participantNo = in_participantNo;
		this.responseMessage = in_responseMessage;
		this.conversationId = in_conversationId;
	}

	public int getSngJackpotID() {
		return sngJackpotID;
	}

	public void setSngJackpotID(int sJID) {
		sngJackpotID = sJID;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int rC) {
		responseCode = rC;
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

	public StringEx getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(StringEx rM) {
		responseMessage = rM;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long cI) {
		conversationId = cI;
	}

	public String toString() {
		// responseMessage is appended through its own toString, and a null one appears as the text
		// "null". The other fields are primitives, so a response code of 0 prints as "|rC-0".
		StringBuffer buffer = new StringBuffer("|MN-SNGJPUnRegistrationResponse");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|sJID-");
		buffer.append(sngJackpotID);
		buffer.append("|rC-");
		buffer.append(responseCode);
		buffer.append("|sJPIID-");
		buffer.append(sngJPInstanceID);
		buffer.append("|pN-");
		buffer.append(participantNo);
		buffer.append("|rM-");
		buffer.append(responseMessage);
		buffer.append("|cI-");
		buffer.append(conversationId);
		return buffer.toString();
	}
}

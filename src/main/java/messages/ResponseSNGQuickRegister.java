/*
 * Holds a quick-register reply as a plain data carrier on top of Message. Constructors and setters
 * store each value as given, getters hand it back, and toString renders every field as a tagged,
 * pipe-separated line. The two field constructors differ only in whether the message number is
 * passed up to Message; the other one leaves it to Message's no-argument constructor. No field is
 * checked or copied, so a caller that later changes the passed list changes this object too.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Class ResponseSNGQuickRegister
 */
public class ResponseSNGQuickRegister extends Message
{
	private static final String MESSAGE_NAME = "ResponseSNGQuickRegister";
	/**
	 * Returns the fixed MESSAGE_NAME, the same text toString writes after the MN tag; because the
	 * method is final, a subclass cannot report a different name.
	 */
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	private int requestId;
	private int cardId;
	private long fxSnapShotId;
	private StringEx errorMessage;
	private int mtctId;
	private byte responseId;
	/**
	 * Raw List with no declared element type; whatever the sender put in is kept by reference and
	 * printed through its own toString.
	 */
	private List trackerIdList;
	private long conversationId;
	private int participantNo;

	// Constructors

	public ResponseSNGQuickRegister()
	{
	}
	
	public ResponseSNGQuickRegister(int msgNumber,
									int requestId,
									int cardId,
									long fxSnapShotId,
									StringEx errorMessage,
									int mtctId,
									byte responseId, 
									List trackerIdList,
									long conversationId,
									int participantNo)
	{
		super(msgNumber);
		this.requestId = requestId;
		this.cardId = cardId;
		this.fxSnapShotId = fxSnapShotId;
		this.errorMessage = errorMessage;
		this.mtctId = mtctId;
		this.responseId = responseId;
		this.trackerIdList = trackerIdList;
		this.conversationId = conversationId;
		this.participantNo = participantNo;
	}

	/**
	 * Sets the same nine fields as the constructor above but does not call super(msgNumber), so
	 * the message number stays at whatever Message's no-argument constructor leaves.
	 */
	public ResponseSNGQuickRegister(int requestId,
									int cardId,
									long fxSnapShotId,
									StringEx errorMessage, 
									int mtctId,
									byte responseId, 
									List trackerIdList,
									long conversationId,
									int participantNo)
	{
		this.requestId = requestId;
		this.cardId = cardId;
		this.fxSnapShotId = fxSnapShotId;
		this.errorMessage = errorMessage;
		this.mtctId = mtctId;
		this.responseId = responseId;
		this.trackerIdList = trackerIdList;
		this.conversationId = conversationId;
		this.participantNo = participantNo;
	}


	// Accessors

	public int getRequestId()
	{
		return requestId;
	}
	
	public void setRequestId(int requestId)
	{
		this.requestId = requestId;
	}
	
	
	public int getCardId()
	{
		return cardId;
	}
	
	public void setCardId(int cardId)
	{
		this.cardId = cardId;
	}
	
	
	public long getFxSnapShotId()
	{
		return fxSnapShotId;
	}
	
	public void setFxSnapShotId(long fxSnapShotId)
	{
		this.fxSnapShotId = fxSnapShotId;
	}
	
	
	public StringEx getErrorMessage()
	{
		return errorMessage;
	}
	
	public void setErrorMessage(StringEx errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	
	public int getMtctId()
	{
		return mtctId;
	}
	
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}
	
	
	public byte getResponseId()
	{
		return responseId;
	}
	
	public void setResponseId(byte responseId)
	{
		this.responseId = responseId;
	}

	public List getTrackerIdList()
	{
		return trackerIdList;
	}
	
	public void setTrackerIdList(List trackerIdList)
	{
		this.trackerIdList = trackerIdList;
	}
	
	public long getConversationId()
	{
		return conversationId;
	}
	
	public void setConversationId(long conversationId)
	{
		this.conversationId = conversationId;
	}
	
	public int getParticipantNo()
	{
		return participantNo;
	}
	
	public void setParticipantNo(int participantNo)
	{
		this.participantNo = participantNo;
	}
	
	/**
	 * To String Method.
	 */
	public String toString()
	{
		// Fields are appended in declaration order after the name and number, and a null
		// errorMessage or trackerIdList prints as "null". The tag rI appears twice (requestId,
		// then responseId) and so does cI (cardId, then conversationId), so those fields are told
		// apart only by position: requestId 5 and responseId 1 give "...|rI-5|...|rI-1|...".
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|rI-").append(requestId);
		buffer.append("|cI-").append(cardId);
		buffer.append("|fSSI-").append(fxSnapShotId);
		buffer.append("|eM-").append(errorMessage);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|rI-").append(responseId);
		buffer.append("|tIL-").append(trackerIdList);
		buffer.append("|cI-").append(conversationId);
		buffer.append("|pN-").append(participantNo);
		return buffer.toString();
	}
}

/*
 * Carries an advanced quick-register reply as plain data over Message, with the same fields as the
 * basic reply minus cardId and conversationId. Constructors and setters store the values and
 * references as given, and getters return them unchanged, with no range or null checks. toString
 * writes each field after a short tag, in declaration order, for logs.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Class ResponseSNGQuickRegisterAdvanced
 */
public class ResponseSNGQuickRegisterAdvanced extends Message
{
	private static final String MESSAGE_NAME = "ResponseSNGQuickRegisterAdvanced";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	private int requestId;
	private long fxSnapShotId;
	private StringEx errorMessage;
	private int mtctId;
	private byte responseId;
	/**
	 * Raw List kept by reference, so the element type is whatever the sender used.
	 */
	private List trackerIdList;
	private int participantNo;

	// Constructors

	public ResponseSNGQuickRegisterAdvanced()
	{
	}

	public ResponseSNGQuickRegisterAdvanced(int msgNumber, int requestId, long fxSnapShotId, StringEx errorMessage, int mtctId, byte responseId, List trackerIdList, int participantNo)
	{
		super(msgNumber);
		this.requestId = requestId;
		this.fxSnapShotId = fxSnapShotId;
		this.errorMessage = errorMessage;
		this.mtctId = mtctId;
		this.responseId = responseId;
		this.trackerIdList = trackerIdList;
		this.participantNo = participantNo;
	}

	/**
	 * Skips super(msgNumber), so the message number is whatever Message's no-argument constructor
	 * sets; use the constructor above when the number matters.
	 */
	public ResponseSNGQuickRegisterAdvanced(int requestId, long fxSnapShotId, StringEx errorMessage, int mtctId, byte responseId, List trackerIdList, int participantNo)
	{
		this.requestId = requestId;
		this.fxSnapShotId = fxSnapShotId;
		this.errorMessage = errorMessage;
		this.mtctId = mtctId;
		this.responseId = responseId;
		this.trackerIdList = trackerIdList;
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

	/**
	 * Stores the caller's list itself, so later changes to that list show through getTrackerIdList
	 * and toString.
	 */
	public void setTrackerIdList(List trackerIdList)
	{
		this.trackerIdList = trackerIdList;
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
		// The tag rI precedes both requestId and responseId, so the two are told apart only by
		// order; null references print as "null". For example, requestId 9 and responseId 2 appear
		// as "|rI-9" near the start and "|rI-2" after mI.
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|rI-").append(requestId);
		buffer.append("|fSSI-").append(fxSnapShotId);
		buffer.append("|eM-").append(errorMessage);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|rI-").append(responseId);
		buffer.append("|tIL-").append(trackerIdList);
		buffer.append("|pN-").append(participantNo);

		return buffer.toString();
	}
}

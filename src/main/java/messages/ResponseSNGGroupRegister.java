/*
 * Response to a group registration. It bundles request and response ids, a snapshot id, an error
 * text, an mtct id, a list of tracker ids, a conversation id and a participant number, each with
 * its own getter and setter. Callers fill it in through one of the full constructors or through
 * the setters after the no-argument constructor. Its toString writes every field as a tagged
 * pipe-separated segment for logging.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class  ResponseSNGGroupRegister extends Message
{

	private static final String MESSAGE_NAME = "ResponseSNGGroupRegister";

	public final String _getMessageName()
	{
		return "ResponseSNGGroupRegister";
	}



	public ResponseSNGGroupRegister()
	{
	}


	/**
	 * Sets every field and passes messageNumber to Message; the constructor below takes the same
	 * fields but leaves msgNumber to Message's no-argument constructor.
	 */
	public ResponseSNGGroupRegister(
			int messageNumber,
			int requestId,
			long fxSnapShotId,
			StringEx errorMessage,
			int mtctId,
			byte responseId,
			List trackerIdList,
			long conversationId,
			int participantNo)
	{
		super(messageNumber);

		this.requestId = requestId;

		this.fxSnapShotId = fxSnapShotId;

		this.errorMessage = errorMessage;

		this.mtctId = mtctId;

		this.responseId = responseId;

		this.trackerIdList = trackerIdList;

		this.conversationId = conversationId;

		this.participantNo = participantNo;

	}
    
    public ResponseSNGGroupRegister(
            int requestId,
            long fxSnapShotId,
            StringEx errorMessage,
            int mtctId,
            byte responseId,
            List trackerIdList,
            long conversationId,
            int participantNo)
    {
       

        this.requestId = requestId;

        this.fxSnapShotId = fxSnapShotId;

        this.errorMessage = errorMessage;

        this.mtctId = mtctId;

        this.responseId = responseId;

        this.trackerIdList = trackerIdList;

        this.conversationId = conversationId;

        this.participantNo = participantNo;

    }

	private int requestId;
	
	public int getRequestId()
	{ 
		return requestId; 
	}
	
	public void setRequestId(int requestId)
	{ 
		this.requestId = requestId; 
	}

	private long fxSnapShotId;
	
	public long getFxSnapShotId()
	{ 
		return fxSnapShotId; 
	}
	
	public void setFxSnapShotId(long fxSnapShotId)
	{ 
		this.fxSnapShotId = fxSnapShotId; 
	}

	private StringEx errorMessage;
	
	public StringEx getErrorMessage()
	{ 
		return errorMessage; 
	}
	
	public void setErrorMessage(StringEx errorMessage)
	{ 
		this.errorMessage = errorMessage; 
	}

	private int mtctId;
	
	public int getMtctId()
	{ 
		return mtctId; 
	}
	
	public void setMtctId(int mtctId)
	{ 
		this.mtctId = mtctId; 
	}

	/**
	 * A byte holds only -128 to 127, so callers must narrow larger ids before storing them.
	 */
	private byte responseId;
	
	public byte getResponseId()
	{ 
		return responseId; 
	}
	
	public void setResponseId(byte responseId)
	{ 
		this.responseId = responseId; 
	}

	/**
	 * The list is a raw type with no declared element type. Constructor and setter store the
	 * caller's reference itself, so later changes to that list show up in this message and in its
	 * toString.
	 */
	private List trackerIdList;
	
	public List getTrackerIdList()
	{ 
		return trackerIdList; 
	}
	
	public void setTrackerIdList(List trackerIdList)
	{ 
		this.trackerIdList = trackerIdList; 
	}

	private long conversationId;
	
	public long getConversationId()
	{ 
		return conversationId; 
	}
	
	public void setConversationId(long conversationId)
	{ 
		this.conversationId = conversationId; 
	}

	private int participantNo;
	
	public int getParticipantNo()
	{ 
		return participantNo; 
	}
	
	public void setParticipantNo(int participantNo)
	{ 
		this.participantNo = participantNo; 
	}

	public String toString()
	{
		// requestId and responseId both use the tag "rI-", so only position tells them apart: the
		// first rI is the request id and the second is the response id.
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGGroupRegister|mN-");
		buffer.append(msgNumber);
		buffer.append("|rI-").append(requestId);
		buffer.append("|fSSI-").append(fxSnapShotId);
		buffer.append("|eM-").append(errorMessage);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|rI-").append(responseId);
		// The list prints through its own toString, for example "[4, 9]", or "null" when unset.
		buffer.append("|tIL-").append(trackerIdList);
		buffer.append("|cI-").append(conversationId);
		buffer.append("|pN-").append(participantNo);
		return buffer.toString();
	}

}

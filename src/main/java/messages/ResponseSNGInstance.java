package messages;

import common.Message;

/**
 * Response describing a sit-and-go instance by request id, mtct id and three byte codes: response
 * id, source type and tourney category. It has getters and setters and a tagged string form.
 */
public class  ResponseSNGInstance extends Message
{

	private static final String MESSAGE_NAME = "ResponseSNGInstance";

	public final String _getMessageName()
	{
		return "ResponseSNGInstance";
	}



	public ResponseSNGInstance()
	{
	}


	/**
	 * Passes messageNumber to Message and stores all five values; the five-argument constructor
	 * below sets the same fields but leaves msgNumber to Message's no-argument constructor.
	 */
	public ResponseSNGInstance(
			int messageNumber,
			int requestId,
			int mtctId,
			byte responseId,
			byte sourceType,
			byte tourneyCategory)
	{
		super(messageNumber);

		this.requestId = requestId;

		this.mtctId = mtctId;

		this.responseId = responseId;

		this.sourceType = sourceType;

		this.tourneyCategory = tourneyCategory;

	}
    
    public ResponseSNGInstance(
            int requestId,
            int mtctId,
            byte responseId,
            byte sourceType,
            byte tourneyCategory)
    {
       

        this.requestId = requestId;

        this.mtctId = mtctId;

        this.responseId = responseId;

        this.sourceType = sourceType;

        this.tourneyCategory = tourneyCategory;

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

	private int mtctId;
	
	public int getMtctId()
	{ 
		return mtctId; 
	}
	
	public void setMtctId(int mtctId)
	{ 
		this.mtctId = mtctId; 
	}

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
	 * Like responseId and tourneyCategory, it is a signed byte limited to -128 to 127, and it is 0
	 * until set.
	 */
	private byte sourceType;
	
	public byte getSourceType()
	{ 
		return sourceType; 
	}
	
	public void setSourceType(byte sourceType)
	{ 
		this.sourceType = sourceType; 
	}

	private byte tourneyCategory;
	
	public byte getTourneyCategory()
	{ 
		return tourneyCategory; 
	}
	
	public void setTourneyCategory(byte tourneyCategory)
	{ 
		this.tourneyCategory = tourneyCategory; 
	}

	public String toString()
	{
		// As in the group response, "rI-" appears twice: first for requestId, then for responseId.
		// Message 1, request 10, mtct 20 and codes 1, 2, 3 give
		// "|MN-ResponseSNGInstance|mN-1|rI-10|mI-20|rI-1|sT-2|tC-3".
		StringBuffer buffer = new StringBuffer("|MN-ResponseSNGInstance|mN-");
		buffer.append(msgNumber);
		buffer.append("|rI-").append(requestId);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|rI-").append(responseId);
		buffer.append("|sT-").append(sourceType);
		buffer.append("|tC-").append(tourneyCategory);
		return buffer.toString();
	}

}

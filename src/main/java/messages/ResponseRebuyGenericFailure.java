/*
 * Generic rebuy failure response holding a StringEx message and an integer response id. Its
 * argument order, message then id, is the reverse of the rebuy/addon variant.
 */
package messages;

import common.Message;
import common.StringEx;

public class  ResponseRebuyGenericFailure extends Message
{

	private static final String MESSAGE_NAME = "ResponseRebuyGenericFailure";

	public final String _getMessageName()
	{
		return "ResponseRebuyGenericFailure";
	}



	public ResponseRebuyGenericFailure()
	{
	}


	/**
	 * Forwards messageNumber to Message; the two-argument constructor below leaves msgNumber to
	 * Message's no-argument constructor.
	 */
	public ResponseRebuyGenericFailure(
			int messageNumber,
			StringEx message,
			int responseId)
	{
		super(messageNumber);

		this.message = message;

		this.responseId = responseId;

	}
    
    public ResponseRebuyGenericFailure(
            StringEx message,
            int responseId)
    {
       

        this.message = message;

        this.responseId = responseId;

    }

	private StringEx message;
	
	public StringEx getMessage()
	{ 
		return message; 
	}
	
	public void setMessage(StringEx message)
	{ 
		this.message = message; 
	}

	/**
	 * Defaults to 0 when the no-argument constructor is used and no setter is called.
	 */
	private int responseId;
	
	public int getResponseId()
	{ 
		return responseId; 
	}
	
	public void setResponseId(int responseId)
	{ 
		this.responseId = responseId; 
	}

	public String toString()
	{
		// Fields print in declaration order, so message 5 with text x and response id 2 gives
		// "|MN-ResponseRebuyGenericFailure|mN-5|m-x|rI-2".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRebuyGenericFailure|mN-");
		buffer.append(msgNumber);
		buffer.append("|m-").append(message);
		buffer.append("|rI-").append(responseId);
		return buffer.toString();
	}

}

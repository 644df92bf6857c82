/*
 * Carries a generic failure response for a rebuy or addon as an integer response id plus a
 * StringEx text, with plain getters and setters and a tagged string form for logs.
 */
package messages;

import common.Message;
import common.StringEx;

public class  ResponseRebuyAddonGenericFailure extends Message
{

	private static final String MESSAGE_NAME = "ResponseRebuyAddonGenericFailure";

	public final String _getMessageName()
	{
		return "ResponseRebuyAddonGenericFailure";
	}



	public ResponseRebuyAddonGenericFailure()
	{
	}


	/**
	 * Passes messageNumber up to Message; the two-argument constructor below skips this, so
	 * msgNumber there keeps whatever Message's no-argument constructor sets.
	 */
	public ResponseRebuyAddonGenericFailure(
			int messageNumber,
			int responseId,
			StringEx message)
	{
		super(messageNumber);

		this.responseId = responseId;

		this.message = message;

	}
    
    public ResponseRebuyAddonGenericFailure(
            int responseId,
            StringEx message)
    {
       

        this.responseId = responseId;

        this.message = message;

    }

	private int responseId;
	
	public int getResponseId()
	{ 
		return responseId; 
	}
	
	public void setResponseId(int responseId)
	{ 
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

	public String toString()
	{
		// For msgNumber 7, responseId 3 and a message whose text is x, this gives
		// "|MN-ResponseRebuyAddonGenericFailure|mN-7|rI-3|m-x"; a null message prints as "null".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRebuyAddonGenericFailure|mN-");
		buffer.append(msgNumber);
		buffer.append("|rI-").append(responseId);
		buffer.append("|m-").append(message);
		return buffer.toString();
	}

}

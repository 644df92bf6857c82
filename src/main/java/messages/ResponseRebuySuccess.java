/*
 * Rebuy success response that carries a StringEx description and a long conversation id, exposes
 * both through getters and setters, and renders them as a tagged string.
 */
package messages;

import common.Message;
import common.StringEx;

public class  ResponseRebuySuccess extends Message
{

	private static final String MESSAGE_NAME = "ResponseRebuySuccess";

	public final String _getMessageName()
	{
		return "ResponseRebuySuccess";
	}



	public ResponseRebuySuccess()
	{
	}


	/**
	 * Sets the inherited message number; the two-argument form leaves msgNumber to Message's
	 * no-argument constructor.
	 */
	public ResponseRebuySuccess(
			int messageNumber,
			StringEx desc,
			long conversationId)
	{
		super(messageNumber);

		this.desc = desc;

		this.conversationId = conversationId;

	}
    
    public ResponseRebuySuccess(
            StringEx desc,
            long conversationId)
    {
       

        this.desc = desc;

        this.conversationId = conversationId;

    }

	private StringEx desc;
	
	public StringEx getDesc()
	{ 
		return desc; 
	}
	
	public void setDesc(StringEx desc)
	{ 
		this.desc = desc; 
	}

	/**
	 * Stored as a long, so values beyond the int range survive; it is 0 until set.
	 */
	private long conversationId;
	
	public long getConversationId()
	{ 
		return conversationId; 
	}
	
	public void setConversationId(long conversationId)
	{ 
		this.conversationId = conversationId; 
	}

	public String toString()
	{
		// Message 9 with desc text ok and conversation id 100 renders as
		// "|MN-ResponseRebuySuccess|mN-9|d-ok|cI-100".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRebuySuccess|mN-");
		buffer.append(msgNumber);
		buffer.append("|d-").append(desc);
		buffer.append("|cI-").append(conversationId);
		return buffer.toString();
	}

}

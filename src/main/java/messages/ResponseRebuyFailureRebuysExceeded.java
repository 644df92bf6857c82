/*
 * Response for a rebuy refused because the rebuy limit was exceeded. It holds one StringEx
 * description, exposes it through a getter and a setter, and renders it as a tagged string.
 */
package messages;

import common.Message;
import common.StringEx;

public class  ResponseRebuyFailureRebuysExceeded extends Message
{

	private static final String MESSAGE_NAME = "ResponseRebuyFailureRebuysExceeded";

	public final String _getMessageName()
	{
		return "ResponseRebuyFailureRebuysExceeded";
	}



	public ResponseRebuyFailureRebuysExceeded()
	{
	}


	/**
	 * Sets the message number through Message; the desc-only constructor leaves msgNumber to
	 * Message's no-argument constructor.
	 */
	public ResponseRebuyFailureRebuysExceeded(
			int messageNumber,
			StringEx desc)
	{
		super(messageNumber);

		this.desc = desc;

	}
    
    public ResponseRebuyFailureRebuysExceeded(
            StringEx desc)
    {
       

        this.desc = desc;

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

	public String toString()
	{
		// Renders as "|MN-ResponseRebuyFailureRebuysExceeded|mN-<msgNumber>|d-<desc>", with "null"
		// for an unset desc.
		StringBuffer buffer = new StringBuffer("|MN-ResponseRebuyFailureRebuysExceeded|mN-");
		buffer.append(msgNumber);
		buffer.append("|d-").append(desc);
		return buffer.toString();
	}

}

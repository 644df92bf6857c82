/*
 * Response for a rebuy refused because of the chip balance. It holds one StringEx description,
 * exposes it through a getter and a setter, and renders it as a tagged string.
 */
package messages;

import common.Message;
import common.StringEx;

public class  ResponseRebuyFailureImproperChipBalance extends Message
{

	private static final String MESSAGE_NAME = "ResponseRebuyFailureImproperChipBalance";

	public final String _getMessageName()
	{
		return "ResponseRebuyFailureImproperChipBalance";
	}



	public ResponseRebuyFailureImproperChipBalance()
	{
	}


	/**
	 * Sets the message number through Message; the desc-only constructor leaves msgNumber to
	 * Message's no-argument constructor.
	 */
	public ResponseRebuyFailureImproperChipBalance(
			int messageNumber,
			StringEx desc)
	{
		super(messageNumber);

		this.desc = desc;

	}
    
    public ResponseRebuyFailureImproperChipBalance(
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
		// For message number 4 this begins "|MN-ResponseRebuyFailureImproperChipBalance|mN-4" and
		// then "|d-" with desc's text, or "null" when desc is unset.
		StringBuffer buffer = new StringBuffer("|MN-ResponseRebuyFailureImproperChipBalance|mN-");
		buffer.append(msgNumber);
		buffer.append("|d-").append(desc);
		return buffer.toString();
	}

}

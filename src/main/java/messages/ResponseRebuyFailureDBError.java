/*
 * Response for a rebuy that failed with a database error, carrying one StringEx description with a
 * getter, a setter and a tagged string form.
 */
package messages;

import common.Message;
import common.StringEx;

public class  ResponseRebuyFailureDBError extends Message
{

	private static final String MESSAGE_NAME = "ResponseRebuyFailureDBError";

	public final String _getMessageName()
	{
		return "ResponseRebuyFailureDBError";
	}



	public ResponseRebuyFailureDBError()
	{
	}


	/**
	 * Only this constructor sets the inherited message number; the single-argument one leaves it
	 * to Message's no-argument constructor.
	 */
	public ResponseRebuyFailureDBError(
			int messageNumber,
			StringEx desc)
	{
		super(messageNumber);

		this.desc = desc;

	}
    
    public ResponseRebuyFailureDBError(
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
		// The output is "|MN-ResponseRebuyFailureDBError|mN-<msgNumber>|d-<desc>", and a null desc
		// appears as "null".
		StringBuffer buffer = new StringBuffer("|MN-ResponseRebuyFailureDBError|mN-");
		buffer.append(msgNumber);
		buffer.append("|d-").append(desc);
		return buffer.toString();
	}

}

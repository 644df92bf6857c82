/*
 * Pairs a show-cards option id with a timeout value as a message and renders both in a
 * pipe-delimited toString line.
 */
package messages;

import common.Message;

public class ShowCardsOptions extends Message
{
private static final String MESSAGE_NAME = "ShowCardsOptions";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int showCardsOptionId;    
    /**
     * A plain int with no unit or range check; any value, including zero or a negative, is kept as
     * given.
     */
    private int timeOut;    

    public ShowCardsOptions()
    {
	super();
    }

    public ShowCardsOptions(int msgNumber, int showCardsOptionId, int timeOut)
    {
	super(msgNumber);
        this.showCardsOptionId = showCardsOptionId;
        this.timeOut = timeOut;
    }

    /**
     * Calls super() rather than super(msgNumber), so the message number is left to Message's
     * no-argument constructor.
     */
    public ShowCardsOptions(int showCardsOptionId, int timeOut)
    {
	super();
        this.showCardsOptionId = showCardsOptionId;
        this.timeOut = timeOut;
    }

    public int getShowCardsOptionId()
    {
	return this.showCardsOptionId;
    }

    public void setShowCardsOptionId(int showCardsOptionId)
    {
	this.showCardsOptionId = showCardsOptionId;
    }    

    public int getTimeOut()
    {
	return this.timeOut;
    }

    public void setTimeOut(int timeOut)
    {
	this.timeOut = timeOut;
    }    

    public String toString()
    {
	// For msgNumber 4, option 2 and timeout 30, the result is
	// |MN-ShowCardsOptions|mN-4|sCOI-2|tO-30.
	StringBuffer buffer = new StringBuffer("|MN-ShowCardsOptions|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|sCOI-").append(this.showCardsOptionId);
        buffer.append("|tO-").append(this.timeOut);
	return buffer.toString();
    }

}

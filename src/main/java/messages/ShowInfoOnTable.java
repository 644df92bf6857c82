/*
 * Carries a StringEx text, a long time value and a countDown flag as a message. The constructors
 * or setters fill them, and toString prints all three after the message number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowInfoOnTable extends Message
{
private static final String MESSAGE_NAME = "ShowInfoOnTable";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private StringEx message;    
    /**
     * A long whose unit this code does not state; it is stored and printed unchanged, with 0 as
     * the default.
     */
    private long time;    
    /**
     * Only stored and reported here; nothing in this class reads it to change time.
     */
    private boolean countDown;    


    public ShowInfoOnTable()
    {
	super();
    }

    public ShowInfoOnTable(int msgNumber, StringEx message, long time, boolean countDown)
    {
	super(msgNumber);
        this.message = message;
        this.time = time;
        this.countDown = countDown;
    }

    public ShowInfoOnTable(StringEx message, long time, boolean countDown)
    {
	super();
        this.message = message;
        this.time = time;
        this.countDown = countDown;
    }

    public StringEx getMessage()
    {
	return this.message;
    }

    public void setMessage(StringEx message)
    {
	this.message = message;
    }    

    public long getTime()
    {
	return this.time;
    }

    public void setTime(long time)
    {
	this.time = time;
    }    

    public boolean getCountDown()
    {
	return this.countDown;
    }

    public void setCountDown(boolean countDown)
    {
	this.countDown = countDown;
    }    

    public String toString()
    {
	// msgNumber 3, a null message, time 10 and countDown true give
	// |MN-ShowInfoOnTable|mN-3|m-null|t-10|cD-true.
	StringBuffer buffer = new StringBuffer("|MN-ShowInfoOnTable|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|m-").append(this.message);
        buffer.append("|t-").append(this.time);
        buffer.append("|cD-").append(this.countDown);
	return buffer.toString();
    }

}

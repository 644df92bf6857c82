/*
 * Wraps a single showPlayNowBtn flag in a message, set by a constructor or the setter and printed
 * by toString.
 */
package messages;

import common.Message;

public class ShowPlayNow extends Message
{
private static final String MESSAGE_NAME = "ShowPlayNow";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * False unless set, since the no-argument constructor leaves it at the boolean default.
     */
    private boolean showPlayNowBtn;    

    public ShowPlayNow()
    {
	super();
    }

    public ShowPlayNow(int msgNumber, boolean showPlayNowBtn)
    {
	super(msgNumber);
        this.showPlayNowBtn = showPlayNowBtn;
    }

    /**
     * Skips the message number, leaving it to Message's no-argument constructor.
     */
    public ShowPlayNow(boolean showPlayNowBtn)
    {
	super();
        this.showPlayNowBtn = showPlayNowBtn;
    }

    public boolean getShowPlayNowBtn()
    {
	return this.showPlayNowBtn;
    }

    public void setShowPlayNowBtn(boolean value)
    {
	this.showPlayNowBtn = value;
    }    

    public String toString()
    {
	// msgNumber 8 with the flag true gives |MN-ShowPlayNow|mN-8|sPNB-true.
	StringBuffer buffer = new StringBuffer("|MN-ShowPlayNow|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|sPNB-").append(this.showPlayNowBtn);
	return buffer.toString();
    }

}

/*
 * Pairs a popup id with a description string as a message; the fields come from the constructors
 * or setters, and toString prints them after the message number.
 */
package messages;

import common.Message;

public class ShowPopup extends Message
{
private static final String MESSAGE_NAME = "ShowPopup";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int popupId;    
    /**
     * A plain String, unlike the StringEx texts in the other messages here; it may be null.
     */
    private String description;    


    public ShowPopup()
    {
	super();
    }

    public ShowPopup(int msgNumber, int popupId, String description)
    {
	super(msgNumber);
        this.popupId = popupId;
        this.description = description;
    }

    /**
     * Sets both fields but passes no message number up.
     */
    public ShowPopup(int popupId, String description)
    {
	super();
        this.popupId = popupId;
        this.description = description;
    }

    public int getPopupId()
    {
	return this.popupId;
    }

    public void setPopupId(int popupId)
    {
	this.popupId = popupId;
    }    

    public String getDescription()
    {
	return this.description;
    }

    public void setDescription(String description)
    {
	this.description = description;
    }    

    public String toString()
    {
	// msgNumber 2, popupId 11 and description null give |MN-ShowPopup|mN-2|pI-11|d-null.
	StringBuffer buffer = new StringBuffer("|MN-ShowPopup|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|pI-").append(this.popupId);
        buffer.append("|d-").append(this.description);
	return buffer.toString();
    }

}

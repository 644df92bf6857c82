/*
 * Describes a screen to show as a message: a screenType code, an alert text with its type, a
 * title, a mandatory flag, and failure and cancel texts. The two full constructors set all seven
 * fields at once and differ only in whether a message number goes to Message; setters change
 * single fields. toString lists every field in declaration order, and isPrivileged always answers
 * true for this message.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowScreen extends Message
{
private static final String MESSAGE_NAME = "ShowScreen";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int screenType;    
    /**
     * This and the other StringEx fields may be null; toString writes null for them.
     */
    private StringEx alertMessageToShow;
    /**
     * An int code kept apart from the alert text and printed under its own aMT tag.
     */
    private int alertMessageType;
    private StringEx titleMessage;
    /**
     * Exposed through getIsMandatory and setIsMandatory; false when unset.
     */
    private boolean isMandatory;    
    private StringEx failureMessage;    
    private StringEx cancelMessage;    


    public ShowScreen()
    {
	super();
    }

    public ShowScreen(int msgNumber, int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
	super(msgNumber);
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    /**
     * Same as the eight-argument constructor minus the message number, which is left to Message's
     * no-argument constructor.
     */
    public ShowScreen(int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
	super();
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    public int getScreenType()
    {
	return this.screenType;
    }

    public void setScreenType(int screenType)
    {
	this.screenType = screenType;
    }    

    public StringEx getAlertMessageToShow()
    {
	return this.alertMessageToShow;
    }

    public void setAlertMessageToShow(StringEx alertMessageToShow)
    {
	this.alertMessageToShow = alertMessageToShow;
    }    

    public int getAlertMessageType()
    {
	return this.alertMessageType;
    }

    public void setAlertMessageType(int alertMessageType)
    {
	this.alertMessageType = alertMessageType;
    }    

    public StringEx getTitleMessage()
    {
	return this.titleMessage;
    }

    public void setTitleMessage(StringEx titleMessage)
    {
	this.titleMessage = titleMessage;
    }    

    public boolean getIsMandatory()
    {
	return this.isMandatory;
    }

    public void setIsMandatory(boolean isMandatory)
    {
	this.isMandatory = isMandatory;
    }    

    public StringEx getFailureMessage()
    {
	return this.failureMessage;
    }

    public void setFailureMessage(StringEx failureMessage)
    {
	this.failureMessage = failureMessage;
    }    

    public StringEx getCancelMessage()
    {
	return this.cancelMessage;
    }

    public void setCancelMessage(StringEx cancelMessage)
    {
	this.cancelMessage = cancelMessage;
    }    

    public String toString()
    {
	// msgNumber 5, screenType 2, alertMessageType 1, isMandatory true and null texts give
	// |MN-ShowScreen|mN-5|sT-2|aMTS-null|aMT-1|tM-null|iM-true|fM-null|cM-null.
	StringBuffer buffer = new StringBuffer("|MN-ShowScreen|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|sT-").append(this.screenType);
        buffer.append("|aMTS-").append(this.alertMessageToShow);
        buffer.append("|aMT-").append(this.alertMessageType);
        buffer.append("|tM-").append(this.titleMessage);
        buffer.append("|iM-").append(this.isMandatory);
        buffer.append("|fM-").append(this.failureMessage);
        buffer.append("|cM-").append(this.cancelMessage);
	return buffer.toString();
    }

    /**
     * Returns true whatever the fields hold; this is the only message in these files with an
     * isPrivileged method.
     */
    public boolean isPrivileged()
    {
        return true;
    }

}

/*
 * Describes a screen to show for one entryId as a message, carrying the same seven screen fields
 * as ShowScreen plus that long id in front. Constructors set all eight fields with or without a
 * message number, and setters replace single fields. toString prints entryId first, then the
 * screen fields in the order ShowScreen uses. Unlike ShowScreen, it has no isPrivileged method of
 * its own.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowScreenOnPool extends Message
{
private static final String MESSAGE_NAME = "ShowScreenOnPool";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * A long placed first in both full constructors and in toString; 0 when the no-argument
     * constructor is used.
     */
    private long entryId;    
    /**
     * An int code printed under sT, as in ShowScreen.
     */
    private int screenType;    
    /**
     * StringEx texts are stored by reference and may be null, which toString prints as null.
     */
    private StringEx alertMessageToShow;
    private int alertMessageType;
    private StringEx titleMessage;
    /**
     * False unless set; read through getIsMandatory.
     */
    private boolean isMandatory;    
    private StringEx failureMessage;    
    private StringEx cancelMessage;    


    public ShowScreenOnPool()
    {
	super();
    }

    public ShowScreenOnPool(int msgNumber, long entryId, int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
	// Hands the message number to Message before the fields are set.
	super(msgNumber);
        this.entryId = entryId;
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    public ShowScreenOnPool(long entryId, int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
	// No message number is passed; Message's no-argument constructor decides it.
	super();
        this.entryId = entryId;
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    public long getEntryId()
    {
	return this.entryId;
    }

    public void setEntryId(long entryId)
    {
	this.entryId = entryId;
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
	// The eI tag here holds entryId, the same tag ShowEmoji uses for emojiId. msgNumber 3, entryId
	// 900, screenType 1, alertMessageType 0, isMandatory false and null texts give
	// |MN-ShowScreenOnPool|mN-3|eI-900|sT-1|aMTS-null|aMT-0|tM-null|iM-false|fM-null|cM-null.
	StringBuffer buffer = new StringBuffer("|MN-ShowScreenOnPool|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|eI-").append(this.entryId);
        buffer.append("|sT-").append(this.screenType);
        buffer.append("|aMTS-").append(this.alertMessageToShow);
        buffer.append("|aMT-").append(this.alertMessageType);
        buffer.append("|tM-").append(this.titleMessage);
        buffer.append("|iM-").append(this.isMandatory);
        buffer.append("|fM-").append(this.failureMessage);
        buffer.append("|cM-").append(this.cancelMessage);
	return buffer.toString();
    }

}

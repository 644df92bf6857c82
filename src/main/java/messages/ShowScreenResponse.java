/*
 * Carries a screenType, a selectedOption and an isMandatory flag as a message, set by the
 * constructors or setters and printed by toString.
 */
package messages;

import common.Message;

public class ShowScreenResponse extends Message
{
private static final String MESSAGE_NAME = "ShowScreenResponse";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int screenType;    
    /**
     * An int with no range check; 0 is both the default and a value a caller could set, so an
     * unset field cannot be told apart from 0 here.
     */
    private int selectedOption;    
    /**
     * False when unset; exposed as getIsMandatory.
     */
    private boolean isMandatory;    


    public ShowScreenResponse()
    {
	super();
    }

    public ShowScreenResponse(int msgNumber, int screenType, int selectedOption, boolean isMandatory)
    {
	super(msgNumber);
        this.screenType = screenType;
        this.selectedOption = selectedOption;
        this.isMandatory = isMandatory;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public ShowScreenResponse(int screenType, int selectedOption, boolean isMandatory)
    {
	super();
        this.screenType = screenType;
        this.selectedOption = selectedOption;
        this.isMandatory = isMandatory;
    }

    public int getScreenType()
    {
	return this.screenType;
    }

    public void setScreenType(int screenType)
    {
	this.screenType = screenType;
    }    

    public int getSelectedOption()
    {
	return this.selectedOption;
    }

    public void setSelectedOption(int selectedOption)
    {
	this.selectedOption = selectedOption;
    }    

    public boolean getIsMandatory()
    {
	return this.isMandatory;
    }

    public void setIsMandatory(boolean isMandatory)
    {
	this.isMandatory = isMandatory;
    }    

    public String toString()
    {
	// msgNumber 4, screenType 2, selectedOption 1 and isMandatory true give
	// |MN-ShowScreenResponse|mN-4|sT-2|sO-1|iM-true.
	StringBuffer buffer = new StringBuffer("|MN-ShowScreenResponse|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|sT-").append(this.screenType);
        buffer.append("|sO-").append(this.selectedOption);
        buffer.append("|iM-").append(this.isMandatory);
	return buffer.toString();
    }

}

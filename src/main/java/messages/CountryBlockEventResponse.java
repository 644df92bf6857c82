package messages;

import common.Message;
import common.StringEx;

/**
 * Response carrying an event name, a permission flag and an error code. Here errorCode is a
 * StringEx, unlike the int errorCode of CreateChallengeHUCashResponse. Nothing ties the flag to
 * the code, so each can be set independently.
 */
public class CountryBlockEventResponse extends Message
{
    /**
     * @return the message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
    /**
     * the name of the message.
     */
    private static final String MESSAGE_NAME = "CountryBlockEventResponse";
    
    /**
     * 
     * Variable Name: eventName
     * Usage: Event name.
     */
    private String eventName;
    
    /**
     * 
     * Variable Name: permissionFlag
     * Usage: Flag indicating whether or not access is permitted.
     */
    private boolean permissionFlag;
    
    /**
     * 
     * Variable Name: errorCode
     * Usage: Error code of the response.
     */
    private StringEx errorCode;
    
    /**
     * This is the default constructor.
     */
    public CountryBlockEventResponse()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param eventName Event name.
     * 
     * @param permissionFlag Flag indicating whether or not access is permitted.
     * 
     * @param errorCode Error code of the response.
     * 
     */
    public CountryBlockEventResponse(
            int messageNumber, 
            String eventName, 
            boolean permissionFlag, 
            StringEx errorCode)
    {
        super(messageNumber);
        
        this.eventName = eventName;
        this.permissionFlag = permissionFlag;
        this.errorCode = errorCode;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param eventName Event name.
     * 
     * @param permissionFlag Flag indicating whether or not access is permitted.
     * 
     * @param errorCode Error code of the response.
     * 
     */
    public CountryBlockEventResponse(
            	String eventName, 
            boolean permissionFlag, 
            StringEx errorCode)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.eventName = eventName;
        this.permissionFlag = permissionFlag;
        this.errorCode = errorCode;
    }

    /**
     * getter method for eventName
     * @return eventName
     */
    public String getEventName()
    {
        return eventName;
    }
    
    /**
     * setter method for eventName
     * @param eventName eventName
     */
    public void setEventName(
            String eventName)
    {
        this.eventName = eventName;
    }

    /**
     * getter method for permissionFlag
     * @return permissionFlag
     */
    public boolean getPermissionFlag()
    {
        return permissionFlag;
    }
    
    /**
     * setter method for permissionFlag
     * @param permissionFlag permissionFlag
     */
    public void setPermissionFlag(
            boolean permissionFlag)
    {
        this.permissionFlag = permissionFlag;
    }

    /**
     * getter method for errorCode
     * @return errorCode
     */
    public StringEx getErrorCode()
    {
        // Returns the stored StringEx object itself, not a copy.
        return errorCode;
    }
    
    /**
     * setter method for errorCode
     * @param errorCode errorCode
     */
    public void setErrorCode(
            StringEx errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public String toString()
    {
        // errorCode is written through String.valueOf, so it uses its own toString, or "null" when
        // absent. For example, message 14, "e1", permitted, no code gives
        // "|MN-CountryBlockEventResponse|mN-14|eN-e1|pF-true|eC-null".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|eN-");
        messageString.append(eventName);
        
        messageString.append("|pF-");
        messageString.append(permissionFlag);
        
        messageString.append("|eC-");
        messageString.append(errorCode);
        

        return messageString.toString();
        
    }

}

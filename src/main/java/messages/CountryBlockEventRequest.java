package messages;

import common.Message;

/**
 * Request carrying only an event name. The name is neither checked nor trimmed, and the default
 * constructor leaves it null.
 */
public class CountryBlockEventRequest extends Message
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
    private static final String MESSAGE_NAME = "CountryBlockEventRequest";
    
    /**
     * 
     * Variable Name: eventName
     * Usage: Event name.
     */
    private String eventName;
    
    /**
     * This is the default constructor.
     */
    public CountryBlockEventRequest()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param eventName Event name.
     * 
     */
    public CountryBlockEventRequest(
            int messageNumber, 
            String eventName)
    {
        super(messageNumber);
        
        this.eventName = eventName;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param eventName Event name.
     * 
     */
    public CountryBlockEventRequest(
            	String eventName)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.eventName = eventName;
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
    
    public String toString()
    {
        // A null name is written as "null". For example, message 13 with name "e1" gives
        // "|MN-CountryBlockEventRequest|mN-13|eN-e1".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|eN-");
        messageString.append(eventName);
        

        return messageString.toString();
        
    }

}

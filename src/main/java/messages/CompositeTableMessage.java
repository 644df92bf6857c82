package messages;

import common.Message;

import java.util.List;

/**
 * Wraps a raw, untyped List for a table. Neither element type nor nesting is checked here.
 */
public class CompositeTableMessage extends Message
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
    private static final String MESSAGE_NAME = "CompositeTableMessage";
    
    /**
     * 
     * Variable Name: messages
     * Usage: composite messages for table
     */
    private List messages;
    
    /**
     * This is the default constructor.
     */
    public CompositeTableMessage()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param messages composite messages for table
     * 
     */
    public CompositeTableMessage(
            int messageNumber, 
            List messages)
    {
        super(messageNumber);
        
        // The caller's list is kept by reference, so later changes to it show in this message.
        this.messages = messages;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param messages composite messages for table
     * 
     */
    public CompositeTableMessage(
            	List messages)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.messages = messages;
    }

    /**
     * getter method for messages
     * @return messages
     */
    public List getMessages()
    {
        return messages;
    }
    
    /**
     * setter method for messages
     * @param messages messages
     */
    public void setMessages(
            List messages)
    {
        this.messages = messages;
    }
    
    public String toString()
    {
        // The list prints through its own toString. A null list gives "|m-null", and an empty
        // ArrayList gives "|m-[]".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|m-");
        messageString.append(messages);
        

        return messageString.toString();
        
    }

}

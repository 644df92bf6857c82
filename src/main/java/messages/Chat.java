package messages;

import common.Message;

import java.util.List;

/**
 * Chat message with a type code, a sender name and a raw, untyped List. Nothing here checks what
 * the list holds, and the default constructor leaves sender and messages null.
 */
public class Chat extends Message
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
    private static final String MESSAGE_NAME = "Chat";
    
    /**
     * 
     * Variable Name: type
     * Usage: Type of the message
     */
    private int type;
    
    /**
     * 
     * Variable Name: sender
     * Usage: Name of the sender
     */
    private String sender;
    
    /**
     * 
     * Variable Name: messages
     * Usage: messages in this chat
     */
    private List messages;
    
    /**
     * This is the default constructor.
     */
    public Chat()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param type Type of the message
     * 
     * @param sender Name of the sender
     * 
     * @param messages messages in this chat
     * 
     */
    public Chat(
            int messageNumber, 
            int type, 
            String sender, 
            List messages)
    {
        super(messageNumber);
        
        this.type = type;
        this.sender = sender;
        // The caller's list is kept by reference, not copied. Later changes to it show in this
        // message.
        this.messages = messages;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param type Type of the message
     * 
     * @param sender Name of the sender
     * 
     * @param messages messages in this chat
     * 
     */
    public Chat(
            int type, 
            String sender, 
            List messages)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.type = type;
        this.sender = sender;
        this.messages = messages;
    }

    /**
     * getter method for type
     * @return type
     */
    public int getType()
    {
        return type;
    }
    
    /**
     * setter method for type
     * @param type type
     */
    public void setType(
            int type)
    {
        this.type = type;
    }

    /**
     * getter method for sender
     * @return sender
     */
    public String getSender()
    {
        return sender;
    }
    
    /**
     * setter method for sender
     * @param sender sender
     */
    public void setSender(
            String sender)
    {
        this.sender = sender;
    }

    /**
     * getter method for messages
     * @return messages
     */
    public List getMessages()
    {
        // Returns the stored list itself, so edits made by the reader change this message.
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
        // A null sender or list is written as "null". A list prints through its own toString. For
        // example, type 1, sender "s1" and an ArrayList of "hi" and "bye" give
        // "|MN-Chat|mN-3|t-1|s-s1|m-[hi, bye]".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|t-");
        messageString.append(type);
        
        messageString.append("|s-");
        messageString.append(sender);
        
        messageString.append("|m-");
        messageString.append(messages);
        

        return messageString.toString();
        
    }

}

package messages;

import common.Message;

/**
 * Message carrying a chat on/off flag for one seat. The default constructor leaves the flag false
 * and the seat 0.
 */
public class ChatOffMessage extends Message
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
    private static final String MESSAGE_NAME = "ChatOffMessage";
    
    /**
     * 
     * Variable Name: chatIndicator
     * Usage: Indicates whether chat is on or off
     */
    private boolean chatIndicator;
    
    /**
     * 
     * Variable Name: seatNo
     * Usage: SeatNo of the player
     */
    private byte seatNo;
    
    /**
     * This is the default constructor.
     */
    public ChatOffMessage()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param chatIndicator Indicates whether chat is on or off
     * 
     * @param seatNo SeatNo of the player
     * 
     */
    public ChatOffMessage(
            int messageNumber, 
            boolean chatIndicator, 
            byte seatNo)
    {
        super(messageNumber);
        
        this.chatIndicator = chatIndicator;
        // seatNo is a byte, so only seats -128 to 127 can be carried.
        this.seatNo = seatNo;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param chatIndicator Indicates whether chat is on or off
     * 
     * @param seatNo SeatNo of the player
     * 
     */
    public ChatOffMessage(
            boolean chatIndicator, 
            byte seatNo)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.chatIndicator = chatIndicator;
        this.seatNo = seatNo;
    }

    /**
     * getter method for chatIndicator
     * @return chatIndicator
     */
    public boolean getChatIndicator()
    {
        return chatIndicator;
    }
    
    /**
     * setter method for chatIndicator
     * @param chatIndicator chatIndicator
     */
    public void setChatIndicator(
            boolean chatIndicator)
    {
        this.chatIndicator = chatIndicator;
    }

    /**
     * getter method for seatNo
     * @return seatNo
     */
    public byte getSeatNo()
    {
        return seatNo;
    }
    
    /**
     * setter method for seatNo
     * @param seatNo seatNo
     */
    public void setSeatNo(
            byte seatNo)
    {
        this.seatNo = seatNo;
    }
    
    public String toString()
    {
        // The boolean is written as "true" or "false". For example, message 6, flag off, seat 3
        // gives "|MN-ChatOffMessage|mN-6|cI-false|sN-3".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|cI-");
        messageString.append(chatIndicator);
        
        messageString.append("|sN-");
        messageString.append(seatNo);
        

        return messageString.toString();
        
    }

}

package messages;

import common.Message;

/**
 * Message naming a seat and the new state of the player in it. The default constructor leaves both
 * at 0.
 */
public class ChangePlayerState extends Message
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
    private static final String MESSAGE_NAME = "ChangePlayerState";
    
    /**
     * 
     * Variable Name: seatNo
     * Usage: Seat no of the player whose state is changed
     */
    private byte seatNo;
    
    /**
     * 
     * Variable Name: state
     * Usage: The new state of the player
     */
    private int state;
    
    /**
     * This is the default constructor.
     */
    public ChangePlayerState()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param seatNo Seat no of the player whose state is changed
     * 
     * @param state The new state of the player
     * 
     */
    public ChangePlayerState(
            int messageNumber, 
            byte seatNo, 
            int state)
    {
        super(messageNumber);
        
        // seatNo is a byte, so only -128 to 127 fit. Callers casting a wider int keep just its low
        // 8 bits.
        this.seatNo = seatNo;
        this.state = state;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param seatNo Seat no of the player whose state is changed
     * 
     * @param state The new state of the player
     * 
     */
    public ChangePlayerState(
            byte seatNo, 
            int state)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.seatNo = seatNo;
        this.state = state;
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

    /**
     * getter method for state
     * @return state
     */
    public int getState()
    {
        return state;
    }
    
    /**
     * setter method for state
     * @param state state
     */
    public void setState(
            int state)
    {
        this.state = state;
    }
    
    public String toString()
    {
        // The byte is appended as a decimal number. For example, message 11, seat 2, state 5 gives
        // "|MN-ChangePlayerState|mN-11|sN-2|s-5".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|sN-");
        messageString.append(seatNo);
        
        messageString.append("|s-");
        messageString.append(state);
        

        return messageString.toString();
        
    }

}

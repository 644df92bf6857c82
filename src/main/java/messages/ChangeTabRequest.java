package messages;

import common.Message;

/**
 * Request carrying only a lobbyTypeId. The default constructor leaves it at 0, and no range check
 * is made on any value.
 */
public class ChangeTabRequest extends Message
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
    private static final String MESSAGE_NAME = "ChangeTabRequest";
    
    /**
     * 
     * Variable Name: lobbyTypeId
     * Usage: Lobby Type Id
     */
    private int lobbyTypeId;
    
    /**
     * This is the default constructor.
     */
    public ChangeTabRequest()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param lobbyTypeId Lobby Type Id
     * 
     */
    public ChangeTabRequest(
            int messageNumber, 
            int lobbyTypeId)
    {
        super(messageNumber);
        
        this.lobbyTypeId = lobbyTypeId;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param lobbyTypeId Lobby Type Id
     * 
     */
    public ChangeTabRequest(
            	int lobbyTypeId)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.lobbyTypeId = lobbyTypeId;
    }

    /**
     * getter method for lobbyTypeId
     * @return lobbyTypeId
     */
    public int getLobbyTypeId()
    {
        return lobbyTypeId;
    }
    
    /**
     * setter method for lobbyTypeId
     * @param lobbyTypeId lobbyTypeId
     */
    public void setLobbyTypeId(
            int lobbyTypeId)
    {
        this.lobbyTypeId = lobbyTypeId;
    }
    
    public String toString()
    {
        // For example, message 4 with lobbyTypeId 9 gives "|MN-ChangeTabRequest|mN-4|lTI-9".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|lTI-");
        messageString.append(lobbyTypeId);
        

        return messageString.toString();
        
    }

}

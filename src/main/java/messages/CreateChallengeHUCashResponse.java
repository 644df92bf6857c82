package messages;

import common.Message;

/**
 * Response to a challenge creation, with the reserved table id, an int error code, a
 * GameTableStatus and the invitee. No field holds the request's challengeId. invitee is the only
 * value it shares with CreateChallengeHUCashRequest.
 */
public class CreateChallengeHUCashResponse extends Message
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
    private static final String MESSAGE_NAME = "CreateChallengeHUCashResponse";
    
    /**
     * 
     * Variable Name: tableId
     * Usage: The table Id reserved for the game.
     */
    private int tableId;
    
    /**
     * 
     * Variable Name: errorCode
     * Usage: Error code of the response.
     */
    private int errorCode;
    
    /**
     * 
     * Variable Name: gameTableStatus
     * Usage: The game table status associated to this request
     */
    private GameTableStatus gameTableStatus;
    
    /**
     * 
     * Variable Name: invitee
     * Usage: Id of the challengee
     */
    private String invitee;
    
    /**
     * This is the default constructor.
     */
    public CreateChallengeHUCashResponse()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param tableId The table Id reserved for the game.
     * 
     * @param errorCode Error code of the response.
     * 
     * @param gameTableStatus The game table status associated to this request
     * 
     * @param invitee Id of the challengee
     * 
     */
    public CreateChallengeHUCashResponse(
            int messageNumber, 
            int tableId, 
            int errorCode, 
            GameTableStatus gameTableStatus, 
            String invitee)
    {
        super(messageNumber);
        
        this.tableId = tableId;
        this.errorCode = errorCode;
        // The GameTableStatus object is kept by reference, so later changes to that object show
        // here.
        this.gameTableStatus = gameTableStatus;
        this.invitee = invitee;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param tableId The table Id reserved for the game.
     * 
     * @param errorCode Error code of the response.
     * 
     * @param gameTableStatus The game table status associated to this request
     * 
     * @param invitee Id of the challengee
     * 
     */
    public CreateChallengeHUCashResponse(
            int tableId, 
            int errorCode, 
            GameTableStatus gameTableStatus, 
            String invitee)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.tableId = tableId;
        this.errorCode = errorCode;
        this.gameTableStatus = gameTableStatus;
        this.invitee = invitee;
    }

    /**
     * getter method for tableId
     * @return tableId
     */
    public int getTableId()
    {
        return tableId;
    }
    
    /**
     * setter method for tableId
     * @param tableId tableId
     */
    public void setTableId(
            int tableId)
    {
        this.tableId = tableId;
    }

    /**
     * getter method for errorCode
     * @return errorCode
     */
    public int getErrorCode()
    {
        return errorCode;
    }
    
    /**
     * setter method for errorCode
     * @param errorCode errorCode
     */
    public void setErrorCode(
            int errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * getter method for gameTableStatus
     * @return gameTableStatus
     */
    public GameTableStatus getGameTableStatus()
    {
        // Returns the stored object itself, not a copy.
        return gameTableStatus;
    }
    
    /**
     * setter method for gameTableStatus
     * @param gameTableStatus gameTableStatus
     */
    public void setGameTableStatus(
            GameTableStatus gameTableStatus)
    {
        this.gameTableStatus = gameTableStatus;
    }

    /**
     * getter method for invitee
     * @return invitee
     */
    public String getInvitee()
    {
        return invitee;
    }
    
    /**
     * setter method for invitee
     * @param invitee invitee
     */
    public void setInvitee(
            String invitee)
    {
        this.invitee = invitee;
    }
    
    public String toString()
    {
        // gameTableStatus is written through String.valueOf, so it uses its own toString, or
        // "null" when absent. For example, message 21, table 40, error 0, no status, invitee "p2"
        // gives "|MN-CreateChallengeHUCashResponse|mN-21|tI-40|eC-0|gTS-null|i-p2".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|tI-");
        messageString.append(tableId);
        
        messageString.append("|eC-");
        messageString.append(errorCode);
        
        messageString.append("|gTS-");
        messageString.append(gameTableStatus);
        
        messageString.append("|i-");
        messageString.append(invitee);
        

        return messageString.toString();
        
    }

}

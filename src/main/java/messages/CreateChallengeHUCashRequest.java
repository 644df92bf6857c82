package messages;

import common.Message;

/**
 * Request to create a challenge, naming the invitee, a message text and the tableInfoId to play
 * for. The class only stores these values. It does not check that message is empty when
 * isDefaultMessage is true, or the reverse. The default constructor leaves the ints at 0, the flag
 * false and the strings null.
 */
public class CreateChallengeHUCashRequest extends Message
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
    private static final String MESSAGE_NAME = "CreateChallengeHUCashRequest";
    
    /**
     * 
     * Variable Name: challengeId
     * Usage: Numerical identifier used to keep track of this request.
     */
    private int challengeId;
    
    /**
     * 
     * Variable Name: isDefaultMessage
     * Usage: Flag to select predefined messages
     */
    private boolean isDefaultMessage;
    
    /**
     * 
     * Variable Name: message
     * Usage: Message along with the challenge
     */
    private String message;
    
    /**
     * 
     * Variable Name: invitee
     * Usage: Id of the challengee
     */
    private String invitee;
    
    /**
     * 
     * Variable Name: tableInfoId
     * Usage: Identifier for the buy in desired to be played for.
     */
    private int tableInfoId;
    
    /**
     * This is the default constructor.
     */
    public CreateChallengeHUCashRequest()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param challengeId Numerical identifier used to keep track of this request.
     * 
     * @param isDefaultMessage Flag to select predefined messages
     * 
     * @param message Message along with the challenge
     * 
     * @param invitee Id of the challengee
     * 
     * @param tableInfoId Identifier for the buy in desired to be played for.
     * 
     */
    public CreateChallengeHUCashRequest(
            int messageNumber, 
            int challengeId, 
            boolean isDefaultMessage, 
            String message, 
            String invitee, 
            int tableInfoId)
    {
        super(messageNumber);
        
        this.challengeId = challengeId;
        // isDefaultMessage and message are independent fields, so every combination of them is
        // stored and sent as given.
        this.isDefaultMessage = isDefaultMessage;
        this.message = message;
        // invitee is a plain String id. Null or empty values are stored without checking.
        this.invitee = invitee;
        this.tableInfoId = tableInfoId;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param challengeId Numerical identifier used to keep track of this request.
     * 
     * @param isDefaultMessage Flag to select predefined messages
     * 
     * @param message Message along with the challenge
     * 
     * @param invitee Id of the challengee
     * 
     * @param tableInfoId Identifier for the buy in desired to be played for.
     * 
     */
    public CreateChallengeHUCashRequest(
            int challengeId, 
            boolean isDefaultMessage, 
            String message, 
            String invitee, 
            int tableInfoId)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.challengeId = challengeId;
        this.isDefaultMessage = isDefaultMessage;
        this.message = message;
        this.invitee = invitee;
        this.tableInfoId = tableInfoId;
    }

    /**
     * getter method for challengeId
     * @return challengeId
     */
    public int getChallengeId()
    {
        return challengeId;
    }
    
    /**
     * setter method for challengeId
     * @param challengeId challengeId
     */
    public void setChallengeId(
            int challengeId)
    {
        this.challengeId = challengeId;
    }

    /**
     * getter method for isDefaultMessage
     * @return isDefaultMessage
     */
    public boolean getIsDefaultMessage()
    {
        return isDefaultMessage;
    }
    
    /**
     * setter method for isDefaultMessage
     * @param isDefaultMessage isDefaultMessage
     */
    public void setIsDefaultMessage(
            boolean isDefaultMessage)
    {
        this.isDefaultMessage = isDefaultMessage;
    }

    /**
     * getter method for message
     * @return message
     */
    public String getMessage()
    {
        return message;
    }
    
    /**
     * setter method for message
     * @param message message
     */
    public void setMessage(
            String message)
    {
        this.message = message;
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

    /**
     * getter method for tableInfoId
     * @return tableInfoId
     */
    public int getTableInfoId()
    {
        return tableInfoId;
    }
    
    /**
     * setter method for tableInfoId
     * @param tableInfoId tableInfoId
     */
    public void setTableInfoId(
            int tableInfoId)
    {
        this.tableInfoId = tableInfoId;
    }
    
    public String toString()
    {
        // The prefixes "|i-" for invitee and "|iDM-" for the flag are distinct, so the two do not
        // clash. The message text is appended unescaped. For example, message 20, challenge 1,
        // default text, no message, invitee "p2", table info 7 gives
        // "|MN-CreateChallengeHUCashRequest|mN-20|cI-1|iDM-true|m-null|i-p2|tII-7".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|cI-");
        messageString.append(challengeId);
        
        messageString.append("|iDM-");
        messageString.append(isDefaultMessage);
        
        messageString.append("|m-");
        messageString.append(message);
        
        messageString.append("|i-");
        messageString.append(invitee);
        
        messageString.append("|tII-");
        messageString.append(tableInfoId);
        

        return messageString.toString();
        
    }

}

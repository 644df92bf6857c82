package messages;

import common.Message;

/**
 * Response carrying only the id of the level to which access was denied. The default constructor
 * leaves levelId at 0.
 */
public class ContentLockingAccessDeniedResponse extends Message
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
    private static final String MESSAGE_NAME = "ContentLockingAccessDeniedResponse";
    
    /**
     * 
     * Variable Name: levelId
     * Usage: Identifier for the level to which access is denied.
     */
    private int levelId;
    
    /**
     * This is the default constructor.
     */
    public ContentLockingAccessDeniedResponse()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param levelId Identifier for the level to which access is denied.
     * 
     */
    public ContentLockingAccessDeniedResponse(
            int messageNumber, 
            int levelId)
    {
        super(messageNumber);
        
        this.levelId = levelId;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param levelId Identifier for the level to which access is denied.
     * 
     */
    public ContentLockingAccessDeniedResponse(
            	int levelId)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.levelId = levelId;
    }

    /**
     * getter method for levelId
     * @return levelId
     */
    public int getLevelId()
    {
        return levelId;
    }
    
    /**
     * setter method for levelId
     * @param levelId levelId
     */
    public void setLevelId(
            int levelId)
    {
        this.levelId = levelId;
    }
    
    public String toString()
    {
        // For example, message 10 with levelId 2 gives
        // "|MN-ContentLockingAccessDeniedResponse|mN-10|lI-2".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|lI-");
        messageString.append(levelId);
        

        return messageString.toString();
        
    }

}

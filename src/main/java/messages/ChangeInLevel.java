package messages;

import common.Message;

/**
 * Message carrying a single level value. The default constructor leaves level at 0 until setLevel
 * is called.
 */
public class ChangeInLevel extends Message
{
    /**
     * @return the message name.
     */
    public final String _getMessageName()
    {
        // Returns the same name that toString writes after "MN-".
        return MESSAGE_NAME;
    }
    /**
     * the name of the message.
     */
    private static final String MESSAGE_NAME = "ChangeInLevel";
    
    /**
     * 
     * Variable Name: level
     * Usage: The level
     */
    private int level;
    
    /**
     * This is the default constructor.
     */
    public ChangeInLevel()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param level The level
     * 
     */
    public ChangeInLevel(
            int messageNumber, 
            int level)
    {
        super(messageNumber);
        
        this.level = level;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param level The level
     * 
     */
    public ChangeInLevel(
            	int level)
    {
        
        // There is no explicit super call, so Message's no-argument constructor runs and msgNumber
        // keeps whatever that constructor sets.
        this.level = level;
    }

    /**
     * getter method for level
     * @return level
     */
    public int getLevel()
    {
        return level;
    }
    
    /**
     * setter method for level
     * @param level level
     */
    public void setLevel(
            int level)
    {
        this.level = level;
    }
    
    public String toString()
    {
        // Builds the log form. For example, message number 7 with level 3 gives
        // "|MN-ChangeInLevel|mN-7|l-3".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|l-");
        messageString.append(level);
        

        return messageString.toString();
        
    }

}

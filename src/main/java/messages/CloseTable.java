package messages;

import common.Message;
import common.StringEx;

/**
 * Message telling clients to close a table, carrying a StringEx text, a delay and two ath values.
 * The default constructor leaves these at 0, null, 0, 0 and false.
 */
public class CloseTable extends Message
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
    private static final String MESSAGE_NAME = "CloseTable";
    
    /**
     * 
     * Variable Name: tableId
     * Usage: Id of the table to close
     */
    private int tableId;
    
    /**
     * 
     * Variable Name: message
     * Usage: The message to be displayed to the players.
     */
    private StringEx message;
    
    /**
     * 
     * Variable Name: delayInSecs
     * Usage: Delay in seconds before the table window is closed
     */
    private int delayInSecs;
    
    /**
     * 
     * Variable Name: athBlockTime
     * Usage: Athlete block time.
     */
    private long athBlockTime;
    
    /**
     * 
     * Variable Name: athStrikePresent
     * Usage: Whether an athlete strike is present
     */
    private boolean athStrikePresent;
    
    /**
     * This is the default constructor.
     */
    public CloseTable()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param tableId Id of the table to close
     * 
     * @param message The message to be displayed to the players.
     * 
     * @param delayInSecs Delay in seconds before the table window is closed
     * 
     * @param athBlockTime Athlete block time.
     * 
     * @param athStrikePresent Whether an athlete strike is present
     * 
     */
    public CloseTable(
            int messageNumber, 
            int tableId, 
            StringEx message, 
            int delayInSecs, 
            long athBlockTime, 
            boolean athStrikePresent)
    {
        super(messageNumber);
        
        this.tableId = tableId;
        this.message = message;
        // There is no range check, so a zero or negative delay is stored as given.
        this.delayInSecs = delayInSecs;
        // No unit is stated for athBlockTime. It is stored and printed without conversion, and
        // athStrikePresent is set independently of it.
        this.athBlockTime = athBlockTime;
        this.athStrikePresent = athStrikePresent;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param tableId Id of the table to close
     * 
     * @param message The message to be displayed to the players.
     * 
     * @param delayInSecs Delay in seconds before the table window is closed
     * 
     * @param athBlockTime Athlete block time.
     * 
     * @param athStrikePresent Whether an athlete strike is present
     * 
     */
    public CloseTable(
            int tableId, 
            StringEx message, 
            int delayInSecs, 
            long athBlockTime, 
            boolean athStrikePresent)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.tableId = tableId;
        this.message = message;
        this.delayInSecs = delayInSecs;
        this.athBlockTime = athBlockTime;
        this.athStrikePresent = athStrikePresent;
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
     * getter method for message
     * @return message
     */
    public StringEx getMessage()
    {
        // Returns the stored StringEx object itself, not a copy.
        return message;
    }
    
    /**
     * setter method for message
     * @param message message
     */
    public void setMessage(
            StringEx message)
    {
        this.message = message;
    }

    /**
     * getter method for delayInSecs
     * @return delayInSecs
     */
    public int getDelayInSecs()
    {
        return delayInSecs;
    }
    
    /**
     * setter method for delayInSecs
     * @param delayInSecs delayInSecs
     */
    public void setDelayInSecs(
            int delayInSecs)
    {
        this.delayInSecs = delayInSecs;
    }

    /**
     * getter method for athBlockTime
     * @return athBlockTime
     */
    public long getAthBlockTime()
    {
        return athBlockTime;
    }
    
    /**
     * setter method for athBlockTime
     * @param athBlockTime athBlockTime
     */
    public void setAthBlockTime(
            long athBlockTime)
    {
        this.athBlockTime = athBlockTime;
    }

    /**
     * getter method for athStrikePresent
     * @return athStrikePresent
     */
    public boolean getAthStrikePresent()
    {
        return athStrikePresent;
    }
    
    /**
     * setter method for athStrikePresent
     * @param athStrikePresent athStrikePresent
     */
    public void setAthStrikePresent(
            boolean athStrikePresent)
    {
        this.athStrikePresent = athStrikePresent;
    }
    
    public String toString()
    {
        // message is written through String.valueOf, so it uses the StringEx toString, or "null"
        // when absent. For example, message 9, table 40, no text, 5 seconds, time 0, no strike
        // gives "|MN-CloseTable|mN-9|tI-40|m-null|dIS-5|aBT-0|aSP-false".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|tI-");
        messageString.append(tableId);
        
        messageString.append("|m-");
        messageString.append(message);
        
        messageString.append("|dIS-");
        messageString.append(delayInSecs);
        
        messageString.append("|aBT-");
        messageString.append(athBlockTime);
        
        messageString.append("|aSP-");
        messageString.append(athStrikePresent);
        

        return messageString.toString();
        
    }

}

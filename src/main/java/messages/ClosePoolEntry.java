package messages;

import common.Message;

/**
 * Message naming a pool by int and an entry in it by long. Narrowing entryId to int would drop its
 * high bits.
 */
public class ClosePoolEntry extends Message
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
    private static final String MESSAGE_NAME = "ClosePoolEntry";
    
    /**
     * 
     * Variable Name: poolId
     * Usage: ID of the Pool
     */
    private int poolId;
    
    /**
     * 
     * Variable Name: entryId
     * Usage: EntryId
     */
    private long entryId;
    
    /**
     * This is the default constructor.
     */
    public ClosePoolEntry()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param poolId ID of the Pool
     * 
     * @param entryId EntryId
     * 
     */
    public ClosePoolEntry(
            int messageNumber, 
            int poolId, 
            long entryId)
    {
        super(messageNumber);
        
        this.poolId = poolId;
        this.entryId = entryId;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param poolId ID of the Pool
     * 
     * @param entryId EntryId
     * 
     */
    public ClosePoolEntry(
            int poolId, 
            long entryId)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.poolId = poolId;
        this.entryId = entryId;
    }

    /**
     * getter method for poolId
     * @return poolId
     */
    public int getPoolId()
    {
        return poolId;
    }
    
    /**
     * setter method for poolId
     * @param poolId poolId
     */
    public void setPoolId(
            int poolId)
    {
        this.poolId = poolId;
    }

    /**
     * getter method for entryId
     * @return entryId
     */
    public long getEntryId()
    {
        return entryId;
    }
    
    /**
     * setter method for entryId
     * @param entryId entryId
     */
    public void setEntryId(
            long entryId)
    {
        this.entryId = entryId;
    }
    
    public String toString()
    {
        // The long is written in full with no suffix. For example, message 5, pool 12, entry
        // 3000000000 gives "|MN-ClosePoolEntry|mN-5|pI-12|eI-3000000000".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|pI-");
        messageString.append(poolId);
        
        messageString.append("|eI-");
        messageString.append(entryId);
        

        return messageString.toString();
        
    }

}

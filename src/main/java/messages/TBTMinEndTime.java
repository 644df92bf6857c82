package messages;

import common.Message;

/**
 * TBTMinEndTime message.
 */
public class TBTMinEndTime extends Message
{
    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "TBTMinEndTime";
    /**
     * minimum tournament end time.
     */
    private int minEndTime;
    
    public final String _getMessageName() {
     return MESSAGE_NAME;
    }
    
    /**
     * default constructor.
     */
    public TBTMinEndTime()
    {
    }
    
    /**
     * param constructor.
     * @param msgNumber, message number.
     * @param minEndTime, minimum tournament end time.
     */
    public TBTMinEndTime(int msgNumber, int minEndTime)
    {
        super(msgNumber);
        // minEndTime is a plain int with no check. Its unit is not fixed by this class.
        this.minEndTime = minEndTime;
    }
    
    /**
     * param constructor.
     * @param minEndTime, minimum tournament end time.
     */
    public TBTMinEndTime(int minEndTime)
    {
        // No message number is passed, so msgNumber stays at Message's default.
        this.minEndTime = minEndTime;
    }
    
    /**
     * returns minimum end time.
     * @return minEndTime, minimum tournament end time.
     */
    public int getMinEndTime() {
        return minEndTime;
    }
    
    /**
     * sets minimum end time.
     * @param minEndTime, minimum tournament end time.
     */
    public void setMinEndTime(int minEndTime) {
        this.minEndTime = minEndTime;
    }
    
    /**
     * return instance in String format.
     * @return instance in String format.
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-TBTMinEndTime|");
        messageStringBuffer.append("mN-").append(msgNumber);
        // With message 2 and end time 30, the result is "|MN-TBTMinEndTime|mN-2|mET-30".
        messageStringBuffer.append("|mET-").append(minEndTime);
        
        return messageStringBuffer.toString();
    }
}

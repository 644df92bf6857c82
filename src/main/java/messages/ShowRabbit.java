/*
 * Holds a rabbitValue with a gameId as a message, filled by the constructors or setters and
 * printed by toString.
 */
package messages;

import common.Message;

public class ShowRabbit extends Message
{
private static final String MESSAGE_NAME = "ShowRabbit";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int rabbitValue;    
    /**
     * A long, so ids beyond the int range fit; it is printed as a plain decimal.
     */
    private long gameId;    


    public ShowRabbit()
    {
	super();
    }

    public ShowRabbit(int msgNumber, int rabbitValue, long gameId)
    {
	super(msgNumber);
        this.rabbitValue = rabbitValue;
        this.gameId = gameId;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public ShowRabbit(int rabbitValue, long gameId)
    {
	super();
        this.rabbitValue = rabbitValue;
        this.gameId = gameId;
    }

    public int getRabbitValue()
    {
	return this.rabbitValue;
    }

    public void setRabbitValue(int rabbitValue)
    {
	this.rabbitValue = rabbitValue;
    }    

    public long getGameId()
    {
	return this.gameId;
    }

    public void setGameId(long gameId)
    {
	this.gameId = gameId;
    }    

    public String toString()
    {
	// msgNumber 1, rabbitValue 4 and gameId 1000 give |MN-ShowRabbit|mN-1|rV-4|gI-1000.
	StringBuffer buffer = new StringBuffer("|MN-ShowRabbit|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|rV-").append(this.rabbitValue);
        buffer.append("|gI-").append(this.gameId);
	return buffer.toString();
    }

}

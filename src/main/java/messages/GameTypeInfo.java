/*
 * Pairs two int codes, limitType and gameType, in a common.Message that can be built with or
 * without a message number and printed as one pipe-delimited line.
 */
package messages;

public class GameTypeInfo extends common.Message
{
    private static final String MESSAGE_NAME = "GameTypeInfo";
    private int limitType; // this an integer
    private int gameType; // this an integer

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GameTypeInfo()
    {
    }

    public GameTypeInfo(int p_msgNumber, int p_limitType, int p_gameType)
    {
        super(p_msgNumber);
        this.limitType = p_limitType;
        this.gameType = p_gameType;
    }

    /**
     * Leaves msgNumber to the superclass no-arg constructor.
     */
    public GameTypeInfo(int p_limitType, int p_gameType)
    {
        this.limitType = p_limitType;
        this.gameType = p_gameType;
    }

    public int getLimitType()
    {
        return limitType;
    }

    public void setLimitType(int p_limitType)
    {
        this.limitType = p_limitType;
    }

    public int getGameType()
    {
        return gameType;
    }

    public void setGameType(int p_gameType)
    {
        this.gameType = p_gameType;
    }
    
    /**
     * If msgNumber is 7, limitType 2 and gameType 3, the result is
     * |MN-GameTypeInfo|mN-7|lT-2|gT-3. No range check applies to either code.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GameTypeInfo|");
        stringBuffer.append("mN-").append(this.msgNumber);
        stringBuffer.append("|lT-").append(this.limitType);
        stringBuffer.append("|gT-").append(this.gameType);
        return stringBuffer.toString();
    }

}

// End of GameTypeInfo.java

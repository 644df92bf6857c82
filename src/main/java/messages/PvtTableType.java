/*
 * Describes one table type as six int values inside a message, built through constructors or
 * setters and rendered by toString. No value is validated or checked against another here. A
 * maxBuyin below stakesLowerLimit, or a zero maxSeats, is stored as given.
 */
package messages;

import common.Message;

public class PvtTableType extends Message
{
    private static final String MESSAGE_NAME = "PvtTableType";
    /**
     * Each int is 0 after the no-argument constructor, so a reader cannot tell a real 0 from a
     * field that was never set.
     */
    private int gameTypeId;
    private int stakesLowerLimit;
    private int tableInfoId;
    private int maxBuyin;
    private int limitType;
    private int maxSeats;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PvtTableType()
    {
        super();
    }

    /**
     * All six arguments after msgNumber are ints, so swapping two, such as maxBuyin and maxSeats,
     * compiles without error and stores the wrong values.
     */
    public PvtTableType(int msgNumber, int gameTypeId, int stakesLowerLimit, int tableInfoId, int maxBuyin, int limitType, int maxSeats)
    {
        super(msgNumber);
        this.gameTypeId = gameTypeId;
        this.stakesLowerLimit = stakesLowerLimit;
        this.tableInfoId = tableInfoId;
        this.maxBuyin = maxBuyin;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
    }

    /**
     * Same argument order as the constructor above, minus msgNumber, which is left to the parent's
     * no-argument constructor.
     */
    public PvtTableType(int gameTypeId, int stakesLowerLimit, int tableInfoId, int maxBuyin, int limitType, int maxSeats)
    {
        super();
        this.gameTypeId = gameTypeId;
        this.stakesLowerLimit = stakesLowerLimit;
        this.tableInfoId = tableInfoId;
        this.maxBuyin = maxBuyin;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
    }

    public int getGameTypeId()
    {
        return gameTypeId;
    }

    public void setGameTypeId(int gameTypeId)
    {
        this.gameTypeId = gameTypeId;
    }

    public int getStakesLowerLimit()
    {
        return stakesLowerLimit;
    }

    public void setStakesLowerLimit(int stakesLowerLimit)
    {
        this.stakesLowerLimit = stakesLowerLimit;
    }

    public int getTableInfoId()
    {
        return tableInfoId;
    }

    public void setTableInfoId(int tableInfoId)
    {
        this.tableInfoId = tableInfoId;
    }

    public int getMaxBuyin()
    {
        return maxBuyin;
    }

    public void setMaxBuyin(int maxBuyin)
    {
        this.maxBuyin = maxBuyin;
    }

    public int getLimitType()
    {
        return limitType;
    }

    public void setLimitType(int limitType)
    {
        this.limitType = limitType;
    }

    public int getMaxSeats()
    {
        return maxSeats;
    }

    public void setMaxSeats(int maxSeats)
    {
        this.maxSeats = maxSeats;
    }

    public String toString()
    {
        // Keys follow field declaration order. With gameTypeId 2, stakesLowerLimit 50 and maxSeats
        // 9, the string contains |gTI-2|sLL-50 and ends |mS-9.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PvtTableType");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|gTI-").append(gameTypeId);
        returnString.append("|sLL-").append(stakesLowerLimit);
        returnString.append("|tII-").append(tableInfoId);
        returnString.append("|mB-").append(maxBuyin);
        returnString.append("|lT-").append(limitType);
        returnString.append("|mS-").append(maxSeats);
        return returnString.toString();
    }
}

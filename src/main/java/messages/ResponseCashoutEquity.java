package messages;

import common.Message;

/**
 * ResponseCashoutEquity
 *
 *   This message is sent from server to client with the result of a cashout of
 *   equity attempt by a player. The statusCode field holds the result.
 */
public class ResponseCashoutEquity extends Message
{
    private static final String MESSAGE_NAME = "ResponseCashoutEquity";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
    /**
     * This is the tableid on which the cashout equity was attempted
     */
    private int tableId;
    /**
     * This is the gameid of the game to which the equity cashout was requested
     */
    private long gameId;
        /**
     * The status code carries the result of the attempted cash out of equity
     */
    private int statusCode;
        /**
     * This is the equity percentage at which the player was ready to cashout
     * equity.
     */
    private int equityPercentage;
        /**
     * This is the actual amount the player will recieve if he agrees to cashout
     * his equity.
     */
    private int equityValue;

    // Getters
    public int getTableId()
    {
        return tableId;
    }
    public long getGameId()
    {
        return gameId;
    }
    public int getStatusCode()
    {
        return statusCode;
    }
    public int getEquityPercentage()
    {
        return equityPercentage;
    }
    public int getEquityValue()
    {
        return equityValue;
    }

    // Setters
    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }
    public void setGameId(long gameId)
    {
        this.gameId = gameId;
    }
    /**
     * Any int is accepted; the meaning of each code is not defined in this class.
     */
    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }
    public void setEquityPercentage(int equityPercentage)
    {
        this.equityPercentage = equityPercentage;
    }
    /**
     * Accepts the full int range, up to 2,147,483,647; larger amounts cannot be carried by this
     * field.
     */
    public void setEquityValue(int equityValue)
    {
        this.equityValue = equityValue;
    }

    public ResponseCashoutEquity()
    {
    }

    /**
     * tableId, statusCode, equityPercentage and equityValue are all int, so their argument order
     * must match exactly; the compiler cannot catch a swap.
     */
    public ResponseCashoutEquity(int messageNumber, int tableId, long gameId, int statusCode, int equityPercentage, int equityValue)
    {
        super(messageNumber);

        this.tableId = tableId;
        this.gameId = gameId;
        this.statusCode = statusCode;
        this.equityPercentage = equityPercentage;
        this.equityValue = equityValue;
    }

    /**
     * Omits the message number, which then stays at Message's no-arg default.
     */
    public ResponseCashoutEquity(int tableId, long gameId, int statusCode, int equityPercentage, int equityValue)
    {
        this.tableId = tableId;
        this.gameId = gameId;
        this.statusCode = statusCode;
        this.equityPercentage = equityPercentage;
        this.equityValue = equityValue;
    }

    @Override
    public String toString()
    {
        // Example output: |MN-ResponseCashoutEquity|mN-3|tI-12|gI-9001|sC-0|eP-40|eV-250 for those
        // values.
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        buffer.append("|tI-");
        buffer.append(tableId);
        buffer.append("|gI-");
        buffer.append(gameId);
        buffer.append("|sC-");
        buffer.append(statusCode);
        buffer.append("|eP-");
        buffer.append(equityPercentage);
        buffer.append("|eV-");
        buffer.append(equityValue);

        return buffer.toString();
    }
}

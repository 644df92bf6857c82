/*
 * Message describing wait-list matching criteria: a table info id, two boolean flags and a minimum
 * player count held in a byte. Values go in through either constructor or the setters and come out
 * through the getters or through toString as labeled, pipe-separated pairs.
 */
package messages;

import common.Message;

public class WaitlistCriteriaType extends Message
{
    private static final String MESSAGE_NAME = "WaitlistCriteriaType";

    private int tableInfoid;

    private boolean gamePlayTypeAny;

    private boolean dpAny;

    /**
     * Because this is a byte, callers passing an int must cast, and only values from -128 to 127
     * fit.
     */
    private byte minPlayers;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public WaitlistCriteriaType()
    {

    }

    public WaitlistCriteriaType(int msgNumber, int tableInfoid, boolean gamePlayTypeAny, boolean dpAny, byte minPlayers)
    {
        super(msgNumber);
        this.tableInfoid = tableInfoid;
        this.gamePlayTypeAny = gamePlayTypeAny;
        this.dpAny = dpAny;
        this.minPlayers = minPlayers;

    }

    /**
     * Skips super(msgNumber), so Java calls Message's no-argument constructor instead.
     */
    public WaitlistCriteriaType(int tableInfoid, boolean gamePlayTypeAny, boolean dpAny, byte minPlayers)
    {

        this.tableInfoid = tableInfoid;
        this.gamePlayTypeAny = gamePlayTypeAny;
        this.dpAny = dpAny;
        this.minPlayers = minPlayers;

    }

    public int getTableInfoid()
    {
        return tableInfoid;
    }

    public void setTableInfoid(int tableInfoid)
    {
        this.tableInfoid = tableInfoid;
    }

    public boolean getGamePlayTypeAny()
    {
        return gamePlayTypeAny;
    }

    public void setGamePlayTypeAny(boolean gamePlayTypeAny)
    {
        this.gamePlayTypeAny = gamePlayTypeAny;
    }

    public boolean getDpAny()
    {
        return dpAny;
    }

    public void setDpAny(boolean dpAny)
    {
        this.dpAny = dpAny;
    }

    public byte getMinPlayers()
    {
        return minPlayers;
    }

    public void setMinPlayers(byte minPlayers)
    {
        this.minPlayers = minPlayers;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-WaitlistCriteriaType|mN-");
        buffer.append(msgNumber);
        buffer.append("|tI-").append(tableInfoid);
        // Booleans append as true or false and the byte as its decimal value, for example
        // |gPTA-true|dA-false|mP-4.
        buffer.append("|gPTA-").append(gamePlayTypeAny);
        buffer.append("|dA-").append(dpAny);
        buffer.append("|mP-").append(minPlayers);
        return buffer.toString();
    }
}

/*
 * Message like the lobby wait-list one but also carrying a raw List of players; the numeric fields
 * and the list are set through constructors or setters and joined by toString into one labeled,
 * pipe-separated line.
 */
package messages;

import common.Message;

import java.util.List;

public class WaitingPlayersForTable extends Message
{
    private static final String MESSAGE_NAME = "WaitingPlayersForTable";

    private int tableId;

    private int waitListCount;

    private int position;
    
    /**
     * Untyped List stored by reference with no copy, so changes the caller makes after
     * construction or setPlayers are visible here; it may also be null.
     */
    private List players;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public WaitingPlayersForTable()
    {

    }

    public WaitingPlayersForTable(int msgNumber, int tableId, int waitListCount, int position, List players)
    {
        super(msgNumber);
        this.tableId = tableId;
        this.waitListCount = waitListCount;
        this.position = position;
        this.players = players;

    }

    /**
     * msgNumber comes from Message's no-argument constructor here.
     */
    public WaitingPlayersForTable(int tableId, int waitListCount, int position, List players)
    {

        this.tableId = tableId;
        this.waitListCount = waitListCount;
        this.position = position;
        this.players = players;

    }

    public int getTableId()
    {
        return tableId;
    }

    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }

    public int getWaitListCount()
    {
        return waitListCount;
    }

    public void setWaitListCount(int waitListCount)
    {
        this.waitListCount = waitListCount;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }
    
    public List getPlayers()
    {
        return players;
    }

    public void setPlayers(List players)
    {
        this.players = players;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-WaitingPlayersForTable|mN-");
        buffer.append(msgNumber);
        buffer.append("|tI-").append(tableId);
        buffer.append("|wLC-").append(waitListCount);
        buffer.append("|p-").append(position);
        // The list is appended through its own toString, so an empty list shows as [] and a null
        // one as null.
        buffer.append("|p-").append(players);
        return buffer.toString();
    }    
}

/*
 * Message holding a table id, a wait-list count and a position, built with or without a message
 * number and rendered by toString as labeled, pipe-separated fields.
 */
package messages;

import common.Message;

public class WaitingPlayersForLobby extends Message
{
    private static final String MESSAGE_NAME = "WaitingPlayersForLobby";

    private int tableId;

    private int waitListCount;

    private int position;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Leaves all three ints at zero until the setters fill them.
     */
    public WaitingPlayersForLobby()
    {

    }

    public WaitingPlayersForLobby(int msgNumber, int tableId, int waitListCount, int position)
    {
        super(msgNumber);
        this.tableId = tableId;
        this.waitListCount = waitListCount;
        this.position = position;

    }

    /**
     * Relies on Message's no-argument constructor for msgNumber, unlike the four-argument form,
     * which passes it to super.
     */
    public WaitingPlayersForLobby(int tableId, int waitListCount, int position)
    {

        this.tableId = tableId;
        this.waitListCount = waitListCount;
        this.position = position;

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

    public String toString()
    {
        // For msgNumber 9, tableId 7, waitListCount 4 and position 2, this yields
        // |MN-WaitingPlayersForLobby|mN-9|tI-7|wLC-4|p-2.
        StringBuffer buffer = new StringBuffer("|MN-WaitingPlayersForLobby|mN-");
        buffer.append(msgNumber);
        buffer.append("|tI-").append(tableId);
        buffer.append("|wLC-").append(waitListCount);
        buffer.append("|p-").append(position);
        return buffer.toString();
    }    
}

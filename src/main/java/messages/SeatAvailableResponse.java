/*
 * Holds a seat-availability reply with three int fields (table id, server peer id, response id) on
 * top of the message number kept by the Message superclass. Callers either fill every field
 * through a constructor, or create an empty instance and use the setters. toString turns the
 * fields into a pipe-delimited trace line, and _getMessageName returns the fixed type name.
 */
package messages;

import common.Message;

public class SeatAvailableResponse extends Message
{

    public SeatAvailableResponse()
    {
    }

    /**
     * Passes msgNumber to the superclass constructor. The three-argument form below skips that
     * call, so its msgNumber is whatever the superclass's no-argument constructor leaves.
     */
    public SeatAvailableResponse(int msgNumber, int tableId, int serverPeerId, int responseId)
    {
        super(msgNumber);
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
        this.responseId = responseId;
    }

    public SeatAvailableResponse(int tableId, int serverPeerId, int responseId)
    {
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
        this.responseId = responseId;
    }

    public int getTableId()
    {
        return tableId;
    }

    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }

    public int getServerPeerId()
    {
        return serverPeerId;
    }

    public void setServerPeerId(int serverPeerId)
    {
        this.serverPeerId = serverPeerId;
    }

    public int getResponseId()
    {
        return responseId;
    }

    public void setResponseId(int responseId)
    {
        this.responseId = responseId;
    }

    public String toString()
    {
        // With msgNumber 5, tableId 12, serverPeerId 3 and responseId 7, this yields
        // "|MN-SeatAvailableResponse|mN-5|tI-12|sPI-3|rI-7".
        StringBuffer text = new StringBuffer("|MN-SeatAvailableResponse|mN-");
        text.append(msgNumber);
        text.append("|tI-").append(tableId);
        text.append("|sPI-").append(serverPeerId);
        text.append("|rI-").append(responseId);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SeatAvailableResponse";
    }

    private static final String MESSAGE_NAME = "SeatAvailableResponse";
    private int tableId;
    private int serverPeerId;
    private int responseId;
}

/*
 * Pairs a table id with a byte game status as a Message, with accessors and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class LSSTTTableGameStatus extends Message
{
    private static final String MESSAGE_NAME = LSSTTTableGameStatus.class.getSimpleName();

    private int tableId;
    /**
     * A byte, so each status code must fit in -128 to 127; what each code means is not set in this
     * class.
     */
    private byte tourneyGameStatus;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSSTTTableGameStatus()
    {
    }

    public LSSTTTableGameStatus(int msgNumber, int tableId, byte tourneyGameStatus)
    {
        super(msgNumber);
        this.tableId = tableId;
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public LSSTTTableGameStatus(int tableId, byte tourneyGameStatus)
    {
        super();
        this.tableId = tableId;
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public int getTableId()
    {
        return tableId;
    }

    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }

    public byte getTourneyGameStatus()
    {
        return tourneyGameStatus;
    }

    public void setTourneyGameStatus(byte tourneyGameStatus)
    {
        this.tourneyGameStatus = tourneyGameStatus;
    }

    public String toString()
    {
        // The status byte prints as a signed number, so table 5 with status 2 and msgNumber 6
        // gives |MN-LSSTTTableGameStatus|mN-6|tI-5|tGS-2, and a byte cast from 200 would print as
        // -56.
        StringBuffer strMsg = new StringBuffer("|MN-LSSTTTableGameStatus|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("tI-").append(tableId).append("|");
        strMsg.append("tGS-").append(tourneyGameStatus);
        return strMsg.toString();
    }
}

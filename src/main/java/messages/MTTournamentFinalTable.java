/*
 * Message object carrying two int identifiers, mtctId and tableId, which are set by a constructor
 * or the setters and written by toString as a pipe-delimited trace line. The constructor that
 * takes msgNumber passes it to the Message superclass, while the other two constructors leave
 * msgNumber to the superclass no-argument constructor.
 */
package messages;

import common.Message;

public class MTTournamentFinalTable extends Message
{
    private static final String MESSAGE_NAME = "MTTournamentFinalTable";
    private int mtctId;
    private int tableId;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MTTournamentFinalTable()
    {
    }


    public MTTournamentFinalTable(int msgNumber, int mtctId, int tableId)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.tableId = tableId;
    }


    public MTTournamentFinalTable(int mtctId, int tableId)
    {
		this.mtctId = mtctId;
		this.tableId = tableId;
    }


    public int getMtctId()
    {
        return mtctId;
    }


    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }


    public int getTableId()
    {
        return tableId;
    }


    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }


    /**
     * Builds |MN-MTTournamentFinalTable|mN-<msgNumber>|mI-<mtctId>|tI-<tableId>; for example,
     * msgNumber 5, mtctId 12 and tableId 3 give |MN-MTTournamentFinalTable|mN-5|mI-12|tI-3.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MTTournamentFinalTable");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|mI-");
        buffer.append(mtctId);
        buffer.append("|tI-");
        buffer.append(tableId);
        return buffer.toString();
    }
}

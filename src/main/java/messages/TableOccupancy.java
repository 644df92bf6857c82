package messages;

import common.Message;

/**
 * 
 * Table occupancy details.
 */
public class TableOccupancy extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableOccupancy";

    /** <code>int</code> value. */
    private int tableId;

    /** <code>int</code> value. */
    private int serverPeerId;

    /** <code>byte</code> value. */
    private byte playerCount;

    /** <code>int</code> value. */
    private int waitingCount;

    /** <code>long</code> value. */
    private long avgPot;

    /** <code>byte</code> value. */
    private byte tourneyGameStatus;

    /*
     * (non-Javadoc)
     * 
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName()
    {
        // The same constant heads the toString output, so renaming it changes both the name
        // returned here and the printed line.
        return MESSAGE_NAME;
    }

    /**
     * Class Constructor.
     */
    public TableOccupancy()
    {
        // Leaves all six fields at 0 until the setters are called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param tableId
     *            an <code>int</code> value.
     * @param serverPeerId
     *            an <code>int</code> value.
     * @param playerCount
     *            a <code>byte</code> value.
     * @param waitingCount
     *            an <code>int</code> value.
     * @param avgPot
     *            a <code>long</code> value.
     * @param tourneyGameStatus
     *            a <code>byte</code> value.
     */
    public TableOccupancy( int msgNumber, int tableId, int serverPeerId, byte playerCount, int waitingCount, long avgPot, byte tourneyGameStatus )
    {
        super( msgNumber );
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
        // playerCount is a signed byte with range -128..127. A count cast down from a larger type
        // wraps, e.g. (byte)130 is -126.
        this.playerCount = playerCount;
        this.waitingCount = waitingCount;
        // avgPot is a long and waitingCount an int. Neither is checked against playerCount here.
        this.avgPot = avgPot;
        this.tourneyGameStatus = tourneyGameStatus;
    }

    /**
     * Class Constructor.
     * 
     * @param tableId
     *            an <code>int</code> value.
     * @param serverPeerId
     *            an <code>int</code> value.
     * @param playerCount
     *            a <code>byte</code> value.
     * @param waitingCount
     *            an <code>int</code> value.
     * @param avgPot
     *            a <code>long</code> value.
     * @param tourneyGameStatus
     *            a <code>byte</code> value.
     */
    public TableOccupancy( int tableId, int serverPeerId, byte playerCount, int waitingCount, long avgPot, byte tourneyGameStatus )
    {
        super();
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
        this.playerCount = playerCount;
        this.waitingCount = waitingCount;
        this.avgPot = avgPot;
        this.tourneyGameStatus = tourneyGameStatus;
    }

    /**
     * Returns value of TableId
     * 
     * @return an <code>int</code> value
     */
    public int getTableId()
    {
        return tableId;
    }

    /**
     * Sets value of TableId
     * 
     * @param tableId
     *            an <code>int</code> value
     */
    public void setTableId( int tableId )
    {
        this.tableId = tableId;
    }

    /**
     * Returns value of ServerPeerId
     * 
     * @return an <code>int</code> value
     */
    public int getServerPeerId()
    {
        return serverPeerId;
    }

    /**
     * Sets value of ServerPeerId
     * 
     * @param serverPeerId
     *            an <code>int</code> value
     */
    public void setServerPeerId( int serverPeerId )
    {
        this.serverPeerId = serverPeerId;
    }

    /**
     * Returns value of PlayerCount
     * 
     * @return a <code>byte</code> value
     */
    public byte getPlayerCount()
    {
        return playerCount;
    }

    /**
     * Sets value of PlayerCount
     * 
     * @param playerCount
     *            a <code>byte</code> value
     */
    public void setPlayerCount( byte playerCount )
    {
        // The byte type means the caller has to narrow any int count before calling.
        this.playerCount = playerCount;
    }

    /**
     * Returns value of WaitingCount
     * 
     * @return an <code>int</code> value
     */
    public int getWaitingCount()
    {
        return waitingCount;
    }

    /**
     * Sets value of WaitingCount
     * 
     * @param waitingCount
     *            an <code>int</code> value
     */
    public void setWaitingCount( int waitingCount )
    {
        this.waitingCount = waitingCount;
    }

    /**
     * Returns value of AvgPot
     * 
     * @return a <code>long</code> value
     */
    public long getAvgPot()
    {
        return avgPot;
    }

    /**
     * Sets value of AvgPot
     * 
     * @param avgPot
     *            a <code>long</code> value
     */
    public void setAvgPot( long avgPot )
    {
        this.avgPot = avgPot;
    }

    /**
     * Returns value of TourneyGameStatus
     * 
     * @return a <code>byte</code> value
     */
    public byte getTourneyGameStatus()
    {
        return tourneyGameStatus;
    }

    /**
     * Sets value of TourneyGameStatus
     * 
     * @param tourneyGameStatus
     *            a <code>byte</code> value
     */
    public void setTourneyGameStatus( byte tourneyGameStatus )
    {
        this.tourneyGameStatus = tourneyGameStatus;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer( "|MN-" ).append( MESSAGE_NAME ); //$NON-NLS-1$
        buffer.append( "|mN-" ).append( msgNumber ); //$NON-NLS-1$
        buffer.append( "|tI-" ).append( tableId ); //$NON-NLS-1$
        buffer.append( "|sPI-" ).append( serverPeerId ); //$NON-NLS-1$
        // A byte widens to int when appended, so a wrapped count prints negative, e.g. -126.
        buffer.append( "|pC-" ).append( playerCount ); //$NON-NLS-1$
        buffer.append( "|wC-" ).append( waitingCount ); //$NON-NLS-1$
        buffer.append( "|aP-" ).append( avgPot ); //$NON-NLS-1$
        // tourneyGameStatus is also a byte and prints as a signed decimal.
        buffer.append( "|tGS-" ).append( tourneyGameStatus ); //$NON-NLS-1$
        return buffer.toString();
    }
}

package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * 
 * Table Information updated details in the list format.
 */
public class TableOccupancyList extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableOccupancyList";

    /** <code>java.util.List</code> value. */
    private List tablesList;

    /** <code>int</code> value. */
    private int tabNumber;

    /** <code>common.StringEx</code> value. */
    private StringEx trafficMessage;

    /** <code>int</code> value. */
    private int lobbyUpdateId;

    /** <code>boolean</code> value. */
    private boolean isSnapShot;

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
    public TableOccupancyList()
    {
        // Leaves tablesList and trafficMessage null, the ints at 0 and isSnapShot false until the
        // setters are called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param tablesList
     *            a <code>java.util.List</code> value.
     * @param tabNumber
     *            an <code>int</code> value.
     * @param trafficMessage
     *            a <code>common.StringEx</code> value.
     * @param lobbyUpdateId
     *            an <code>int</code> value.
     * @param isSnapShot
     *            a <code>boolean</code> value.
     */
    public TableOccupancyList( int msgNumber, List tablesList, int tabNumber, StringEx trafficMessage, int lobbyUpdateId, boolean isSnapShot )
    {
        super( msgNumber );
        // tablesList is stored by reference, not copied, so later edits by the caller show up
        // here.
        this.tablesList = tablesList;
        this.tabNumber = tabNumber;
        this.trafficMessage = trafficMessage;
        this.lobbyUpdateId = lobbyUpdateId;
        // isSnapShot and lobbyUpdateId are stored as given. Nothing in this class ties one to the
        // other.
        this.isSnapShot = isSnapShot;
    }

    /**
     * Class Constructor.
     * 
     * @param tablesList
     *            a <code>java.util.List</code> value.
     * @param tabNumber
     *            an <code>int</code> value.
     * @param trafficMessage
     *            a <code>common.StringEx</code> value.
     * @param lobbyUpdateId
     *            an <code>int</code> value.
     * @param isSnapShot
     *            a <code>boolean</code> value.
     */
    public TableOccupancyList( List tablesList, int tabNumber, StringEx trafficMessage, int lobbyUpdateId, boolean isSnapShot )
    {
        super();
        this.tablesList = tablesList;
        this.tabNumber = tabNumber;
        this.trafficMessage = trafficMessage;
        this.lobbyUpdateId = lobbyUpdateId;
        this.isSnapShot = isSnapShot;
    }

    /**
     * Returns value of TablesList
     * 
     * @return a <code>java.util.List</code> value
     */
    public List getTablesList()
    {
        // Returns the stored list itself, so a change through it changes this message.
        return tablesList;
    }

    /**
     * Sets value of TablesList
     * 
     * @param tablesList
     *            a <code>java.util.List</code> value
     */
    public void setTablesList( List tablesList )
    {
        this.tablesList = tablesList;
    }

    /**
     * Returns value of TabNumber
     * 
     * @return an <code>int</code> value
     */
    public int getTabNumber()
    {
        return tabNumber;
    }

    /**
     * Sets value of TabNumber
     * 
     * @param tabNumber
     *            an <code>int</code> value
     */
    public void setTabNumber( int tabNumber )
    {
        this.tabNumber = tabNumber;
    }

    /**
     * Returns value of TrafficMessage
     * 
     * @return a <code>common.StringEx</code> value
     */
    public StringEx getTrafficMessage()
    {
        return trafficMessage;
    }

    /**
     * Sets value of TrafficMessage
     * 
     * @param trafficMessage
     *            a <code>common.StringEx</code> value
     */
    public void setTrafficMessage( StringEx trafficMessage )
    {
        this.trafficMessage = trafficMessage;
    }

    /**
     * Returns value of LobbyUpdateId
     * 
     * @return an <code>int</code> value
     */
    public int getLobbyUpdateId()
    {
        return lobbyUpdateId;
    }

    /**
     * Sets value of LobbyUpdateId
     * 
     * @param lobbyUpdateId
     *            an <code>int</code> value
     */
    public void setLobbyUpdateId( int lobbyUpdateId )
    {
        this.lobbyUpdateId = lobbyUpdateId;
    }

    /**
     * Returns value of IsSnapShot
     * 
     * @return a <code>boolean</code> value
     */
    public boolean getIsSnapShot()
    {
        return isSnapShot;
    }

    /**
     * Sets value of IsSnapShot
     * 
     * @param isSnapShot
     *            a <code>boolean</code> value
     */
    public void setIsSnapShot( boolean isSnapShot )
    {
        this.isSnapShot = isSnapShot;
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
        // A null list prints as "null". Otherwise every table entry is printed through its own
        // toString, which can make this line long.
        buffer.append( "|tL-" ).append( tablesList ); //$NON-NLS-1$
        buffer.append( "|tN-" ).append( tabNumber ); //$NON-NLS-1$
        // trafficMessage prints through StringEx's own toString. A null value prints as "null".
        buffer.append( "|tM-" ).append( trafficMessage ); //$NON-NLS-1$
        buffer.append( "|lUI-" ).append( lobbyUpdateId ); //$NON-NLS-1$
        buffer.append( "|iSS-" ).append( isSnapShot ); //$NON-NLS-1$
        return buffer.toString();
    }
}

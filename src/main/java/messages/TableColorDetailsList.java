package messages;

import common.Message;

import java.util.List;

/**
 * 
 * Table Color details message BO.
 */
public class TableColorDetailsList extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableColorDetailsList";

    /** <code>java.util.List</code> value. */
    private List tableColorDetailsList;

    /** <code>int</code> value. */
    private int domainID;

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
    public TableColorDetailsList()
    {
        // Leaves the list null and domainID at 0 until the setters are called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param tableColorDetailsList
     *            a <code>java.util.List</code> value.
     * @param domainID
     *            an <code>int</code> value.
     */
    public TableColorDetailsList( int msgNumber, List tableColorDetailsList, int domainID )
    {
        super( msgNumber );
        // The list is stored by reference, not copied, so the caller's later edits to it show up
        // in this message.
        this.tableColorDetailsList = tableColorDetailsList;
        this.domainID = domainID;
    }

    /**
     * Class Constructor.
     * 
     * @param tableColorDetailsList
     *            a <code>java.util.List</code> value.
     * @param domainID
     *            an <code>int</code> value.
     */
    public TableColorDetailsList( List tableColorDetailsList, int domainID )
    {
        super();
        this.tableColorDetailsList = tableColorDetailsList;
        this.domainID = domainID;
    }

    /**
     * Returns value of TableColorDetailsList
     * 
     * @return a <code>java.util.List</code> value
     */
    public List getTableColorDetailsList()
    {
        // Returns the stored list itself, not a copy.
        return tableColorDetailsList;
    }

    /**
     * Sets value of TableColorDetailsList
     * 
     * @param tableColorDetailsList
     *            a <code>java.util.List</code> value
     */
    public void setTableColorDetailsList( List tableColorDetailsList )
    {
        this.tableColorDetailsList = tableColorDetailsList;
    }

    /**
     * Returns value of DomainID
     * 
     * @return an <code>int</code> value
     */
    public int getDomainID()
    {
        return domainID;
    }

    /**
     * Sets value of DomainID
     * 
     * @param domainID
     *            an <code>int</code> value
     */
    public void setDomainID( int domainID )
    {
        this.domainID = domainID;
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
        // A null list prints as "null". Otherwise the list's own toString is used, which prints
        // each entry.
        buffer.append( "|tCDL-" ).append( tableColorDetailsList ); //$NON-NLS-1$
        buffer.append( "|dID-" ).append( domainID ); //$NON-NLS-1$
        return buffer.toString();
    }
}

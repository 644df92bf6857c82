package messages;

import common.Message;
import common.StringEx;

/**
 * Table Message.
 */
public class TableMessage extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableMessage";

    /** <code>common.StringEx</code> value. */
    private StringEx message;

    /** <code>byte</code> value. */
    private byte tagId;

    /** <code>java.lang.String</code> value. */
    private String tagAction;

    /** <code>common.StringEx</code> value. */
    private StringEx tableName;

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
    public TableMessage()
    {
        // Leaves message, tagAction and tableName null and tagId at 0 until the setters are
        // called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param message
     *            a <code>common.StringEx</code> value.
     * @param tagId
     *            a <code>byte</code> value.
     * @param tagAction
     *            a <code>java.lang.String</code> value.
     * @param tableName
     *            a <code>common.StringEx</code> value.
     */
    public TableMessage( int msgNumber, StringEx message, byte tagId, String tagAction, StringEx tableName )
    {
        super( msgNumber );
        this.message = message;
        // tagId is a signed byte with range -128..127. A larger value cast to byte wraps, e.g.
        // (byte)200 is -56.
        this.tagId = tagId;
        this.tagAction = tagAction;
        this.tableName = tableName;
    }

    /**
     * Class Constructor.
     * 
     * @param message
     *            a <code>common.StringEx</code> value.
     * @param tagId
     *            a <code>byte</code> value.
     * @param tagAction
     *            a <code>java.lang.String</code> value.
     * @param tableName
     *            a <code>common.StringEx</code> value.
     */
    public TableMessage( StringEx message, byte tagId, String tagAction, StringEx tableName )
    {
        super();
        this.message = message;
        this.tagId = tagId;
        this.tagAction = tagAction;
        this.tableName = tableName;
    }

    /**
     * Returns value of Message
     * 
     * @return a <code>common.StringEx</code> value
     */
    public StringEx getMessage()
    {
        return message;
    }

    /**
     * Sets value of Message
     * 
     * @param message
     *            a <code>common.StringEx</code> value
     */
    public void setMessage( StringEx message )
    {
        this.message = message;
    }

    /**
     * Returns value of TagId
     * 
     * @return a <code>byte</code> value
     */
    public byte getTagId()
    {
        return tagId;
    }

    /**
     * Sets value of TagId
     * 
     * @param tagId
     *            a <code>byte</code> value
     */
    public void setTagId( byte tagId )
    {
        this.tagId = tagId;
    }

    /**
     * Returns value of TagAction
     * 
     * @return a <code>java.lang.String</code> value
     */
    public String getTagAction()
    {
        return tagAction;
    }

    /**
     * Sets value of TagAction
     * 
     * @param tagAction
     *            a <code>java.lang.String</code> value
     */
    public void setTagAction( String tagAction )
    {
        this.tagAction = tagAction;
    }

    /**
     * Returns value of TableName
     * 
     * @return a <code>common.StringEx</code> value
     */
    public StringEx getTableName()
    {
        return tableName;
    }

    /**
     * Sets value of TableName
     * 
     * @param tableName
     *            a <code>common.StringEx</code> value
     */
    public void setTableName( StringEx tableName )
    {
        this.tableName = tableName;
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
        // message and tableName print through StringEx's own toString. A null field prints as
        // "null".
        buffer.append( "|m-" ).append( message ); //$NON-NLS-1$
        // StringBuffer has no append(byte), so tagId widens to int and prints signed, e.g. -56
        // rather than 200.
        buffer.append( "|tI-" ).append( tagId ); //$NON-NLS-1$
        buffer.append( "|tA-" ).append( tagAction ); //$NON-NLS-1$
        buffer.append( "|tN-" ).append( tableName ); //$NON-NLS-1$
        return buffer.toString();
    }
}

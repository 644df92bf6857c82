package messages;

import common.Message;

import java.util.List;

/**
 * 
 * Table StakeLevelinfo response message BO.
 */
public class TableStakeLevelInfoResponse extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableStakeLevelInfoResponse";

    /** <code>java.util.List</code> value. */
    private List realTableStakesInfo;

    /** <code>java.util.List</code> value. */
    private List playTableStakesInfo;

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
    public TableStakeLevelInfoResponse()
    {
        // Leaves both lists null until the setters are called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param realTableStakesInfo
     *            a <code>java.util.List</code> value.
     * @param playTableStakesInfo
     *            a <code>java.util.List</code> value.
     */
    public TableStakeLevelInfoResponse( int msgNumber, List realTableStakesInfo, List playTableStakesInfo )
    {
        super( msgNumber );
        // Both lists are kept by reference, not copied. Caller edits after construction show up in
        // this message.
        this.realTableStakesInfo = realTableStakesInfo;
        this.playTableStakesInfo = playTableStakesInfo;
    }

    /**
     * Class Constructor.
     * 
     * @param realTableStakesInfo
     *            a <code>java.util.List</code> value.
     * @param playTableStakesInfo
     *            a <code>java.util.List</code> value.
     */
    public TableStakeLevelInfoResponse( List realTableStakesInfo, List playTableStakesInfo )
    {
        super();
        this.realTableStakesInfo = realTableStakesInfo;
        this.playTableStakesInfo = playTableStakesInfo;
    }

    /**
     * Returns value of RealTableStakesInfo
     * 
     * @return a <code>java.util.List</code> value
     */
    public List getRealTableStakesInfo()
    {
        // Returns the stored list itself, not a copy.
        return realTableStakesInfo;
    }

    /**
     * Sets value of RealTableStakesInfo
     * 
     * @param realTableStakesInfo
     *            a <code>java.util.List</code> value
     */
    public void setRealTableStakesInfo( List realTableStakesInfo )
    {
        this.realTableStakesInfo = realTableStakesInfo;
    }

    /**
     * Returns value of PlayTableStakesInfo
     * 
     * @return a <code>java.util.List</code> value
     */
    public List getPlayTableStakesInfo()
    {
        return playTableStakesInfo;
    }

    /**
     * Sets value of PlayTableStakesInfo
     * 
     * @param playTableStakesInfo
     *            a <code>java.util.List</code> value
     */
    public void setPlayTableStakesInfo( List playTableStakesInfo )
    {
        this.playTableStakesInfo = playTableStakesInfo;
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
        // Each list prints through its own toString. A null list prints as "null".
        buffer.append( "|rTSI-" ).append( realTableStakesInfo ); //$NON-NLS-1$
        buffer.append( "|pTSI-" ).append( playTableStakesInfo ); //$NON-NLS-1$
        return buffer.toString();
    }
}

package messages;

import common.Message;

/**
 * 
 * Table StakeLevelInfo request message BO.
 */
public class TableStakeLevelInfoRequest extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableStakeLevelInfoRequest";

    /*
     * (non-Javadoc)
     * 
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName()
    {
        // This message has no fields of its own. Only its name and message number tell it apart,
        // and those are all that toString prints.
        return MESSAGE_NAME;
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     */
    public TableStakeLevelInfoRequest( int msgNumber )
    {
        super( msgNumber );
    }

    /**
     * Class Constructor.
     */
    public TableStakeLevelInfoRequest()
    {
        super();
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
        return buffer.toString();
    }
}

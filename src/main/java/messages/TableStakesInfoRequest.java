package messages;

import common.Message;

/**<br>
 * 
 * Table Stakes Information request.<br><br>
 *
 */
public class TableStakesInfoRequest extends Message
{
    /** it is a name of message */
    private static final String MESSAGE_NAME = "TableStakesInfoRequest";

    /**
	 * It gives the name of message
	 * 
	 * @return String it is name of message
	 */
    public final String _getMessageName()
    {
        // This name is what sets this message apart from TableStakeLevelInfoRequest, which has the
        // same shape.
        return MESSAGE_NAME;
    }

    /**
	 * Constructor for TableStakesInfoRequest
	 * 
	 * @param msgNumber
	 *            a message number
	 */
    public TableStakesInfoRequest( int msgNumber )
    {
        super( msgNumber );
    }

    /**
	 *Default Constructor
	 */
    public TableStakesInfoRequest()
    {
        super();
    }

    /**
	 * @return String it is combination of name of the message and the useful
	 *         data defined inside that message
	 */
    public String toString()
    {
        // There is no payload to print, so the output is only the name and the message number.
        StringBuffer buffer = new StringBuffer( "|MN-" ).append( MESSAGE_NAME ); //$NON-NLS-1$
        buffer.append( "|mN-" ).append( msgNumber ); //$NON-NLS-1$
        return buffer.toString();
    }
}

/*
 * A response message with no data of its own, named by a fixed constant, holding only the number
 * that its numbered constructor hands to Message.
 */
package messages;

import common.Message;

/**
 * ResponseChangeEMailDBError
 */
public class ResponseChangeEMailDBError extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangeEMailDBError";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Leaves the number to Message's own no-argument constructor.
     */
    public ResponseChangeEMailDBError()
    {
    }

    public ResponseChangeEMailDBError(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // With msgNumber 9 the string is "|MN-ResponseChangeEMailDBError|mN-9".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

/*
 * A response message with no data of its own and a fixed name; the numbered constructor passes its
 * number to Message, and toString prints the name and number as a pipe-delimited string.
 */
package messages;

import common.Message;

/**
 * ResponseChangeBounceEmailDBError
 */
public class ResponseChangeBounceEmailDBError extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangeBounceEmailDBError";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseChangeBounceEmailDBError()
    {
    }

    public ResponseChangeBounceEmailDBError(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // For msgNumber 12 this builds "|MN-ResponseChangeBounceEmailDBError|mN-12".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

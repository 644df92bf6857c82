/*
 * A response message with no fields of its own; it is identified by the fixed name below and by
 * the number that the numbered constructor passes up to Message.
 */
package messages;

import common.Message;

/**
 * ResponseChangeBounceEmailFail
 */
public class ResponseChangeBounceEmailFail extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangeBounceEmailFail";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseChangeBounceEmailFail()
    {
    }

    public ResponseChangeBounceEmailFail(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // Example: msgNumber 4 gives "|MN-ResponseChangeBounceEmailFail|mN-4".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

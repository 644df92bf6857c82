/*
 * A response message with no fields of its own, identified by its fixed name and by the number
 * passed up to Message.
 */
package messages;

import common.Message;

/**
 * ResponseChangeEMailFail
 */
public class ResponseChangeEMailFail extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangeEMailFail";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseChangeEMailFail()
    {
    }

    public ResponseChangeEMailFail(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // msgNumber 2 renders as "|MN-ResponseChangeEMailFail|mN-2".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

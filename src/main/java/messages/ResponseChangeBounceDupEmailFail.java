/*
 * A response message with no data of its own, identified by a fixed name; its only state is the
 * message number that the numbered constructor hands to Message.
 */
package messages;

import common.Message;

/**
 * ResponseChangeBounceDupEmailFail
 */
public class ResponseChangeBounceDupEmailFail extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangeBounceDupEmailFail";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseChangeBounceDupEmailFail()
    {
    }

    public ResponseChangeBounceDupEmailFail(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // With msgNumber 3 the result is "|MN-ResponseChangeBounceDupEmailFail|mN-3".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

/*
 * A response message with no data of its own, identified by its fixed name, with only the number
 * handed to Message by the numbered constructor.
 */
package messages;

import common.Message;

/**
 * ResponseChangePasswordSuccess
 */
public class ResponseChangePasswordSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangePasswordSuccess";

    /**
     * Final, so subclasses cannot replace this name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseChangePasswordSuccess()
    {
    }

    public ResponseChangePasswordSuccess(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // msgNumber 1 yields "|MN-ResponseChangePasswordSuccess|mN-1".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

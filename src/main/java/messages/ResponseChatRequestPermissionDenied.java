/*
 * A response message with no fields of its own; its fixed name and the number passed to Message
 * are all it carries, and toString prints both.
 */
package messages;

import common.Message;

/**
 * ResponseChatRequestPermissionDenied
 */
public class ResponseChatRequestPermissionDenied extends Message
{
    private static final String MESSAGE_NAME = "ResponseChatRequestPermissionDenied";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseChatRequestPermissionDenied()
    {
    }

    public ResponseChatRequestPermissionDenied(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // For msgNumber 8: "|MN-ResponseChatRequestPermissionDenied|mN-8".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        // The constant concatenation is simply "|mN-".
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

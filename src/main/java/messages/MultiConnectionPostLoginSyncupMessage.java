/*
 * Message with no payload of its own: it carries only its name and the inherited msgNumber, which
 * the one-argument constructor passes to Message.
 */
package messages;

import common.Message;

public class MultiConnectionPostLoginSyncupMessage extends Message
{
    private static final String MESSAGE_NAME = "MultiConnectionPostLoginSyncupMessage";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MultiConnectionPostLoginSyncupMessage()
    {
    }


    public MultiConnectionPostLoginSyncupMessage(int msgNumber)
    {
        super(msgNumber);
    }


    /**
     * Output is just |MN-MultiConnectionPostLoginSyncupMessage|mN-<msgNumber>, since the class has
     * no further fields.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MultiConnectionPostLoginSyncupMessage");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}

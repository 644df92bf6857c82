/*
 * A request message with no fields of its own, carrying a fixed name, and marked as privileged.
 */
package messages;

import common.Message;

public class RequestUserBalance extends Message
{
    private final static String MESSAGE_NAME = "RequestUserBalance";

    public RequestUserBalance()
    {
    }

    public RequestUserBalance(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        StringBuffer b = new StringBuffer("|MN-RequestUserBalance|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }

    /**
     * Returns true for every instance, whatever its message number.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}

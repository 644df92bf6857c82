/*
 * A request message with no fields of its own, carrying only the inherited message number, a
 * constant name and a pipe-delimited text form.
 */
package messages;

import common.Message;

public class RequestTableLimitBalance extends Message
{
    private final static String MESSAGE_NAME = "RequestTableLimitBalance";

    public RequestTableLimitBalance()
    {
    }

    public RequestTableLimitBalance(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestTableLimitBalance|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestTableLimitBalance|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

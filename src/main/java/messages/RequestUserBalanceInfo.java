/*
 * A request message without fields of its own: the inherited message number, a constant name and a
 * pipe-delimited text form are all it has.
 */
package messages;

import common.Message;

public class RequestUserBalanceInfo extends Message
{
    private final static String MESSAGE_NAME = "RequestUserBalanceInfo";

    public RequestUserBalanceInfo()
    {
    }

    public RequestUserBalanceInfo(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestUserBalanceInfo|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestUserBalanceInfo|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

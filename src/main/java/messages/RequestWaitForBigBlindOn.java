/*
 * A request message without fields of its own: it holds just the inherited message number, a fixed
 * name and a pipe-delimited string form.
 */
package messages;

import common.Message;

public class RequestWaitForBigBlindOn extends Message
{
    private final static String MESSAGE_NAME = "RequestWaitForBigBlindOn";

    public RequestWaitForBigBlindOn()
    {
    }

    public RequestWaitForBigBlindOn(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestWaitForBigBlindOn|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestWaitForBigBlindOn|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

/*
 * A request message with no fields of its own, identified by a constant name and printed as a
 * pipe-delimited string holding the inherited message number.
 */
package messages;

import common.Message;

public class RequestSitoutNextHandOn extends Message
{
    private final static String MESSAGE_NAME = "RequestSitoutNextHandOn";

    public RequestSitoutNextHandOn()
    {
    }

    public RequestSitoutNextHandOn(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestSitoutNextHandOn|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestSitoutNextHandOn|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

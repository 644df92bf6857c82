/*
 * A request message without fields of its own: it holds just the inherited message number, reports
 * a constant name and prints as a pipe-delimited string.
 */
package messages;

import common.Message;

public class RequestSitoutAtNextBBOn extends Message
{
    private final static String MESSAGE_NAME = "RequestSitoutAtNextBBOn";

    public RequestSitoutAtNextBBOn()
    {
    }

    public RequestSitoutAtNextBBOn(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestSitoutAtNextBBOn|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestSitoutAtNextBBOn|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

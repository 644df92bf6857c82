/*
 * A request message with no fields of its own, carrying only the inherited message number, a fixed
 * name and a pipe-delimited string form.
 */
package messages;

import common.Message;

public class RequestSitoutAtNextBBOff extends Message
{
    private final static String MESSAGE_NAME = "RequestSitoutAtNextBBOff";

    public RequestSitoutAtNextBBOff()
    {
    }

    public RequestSitoutAtNextBBOff(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestSitoutAtNextBBOff|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestSitoutAtNextBBOff|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

/*
 * A request message that adds no fields to Message, so its content is the inherited message
 * number, its constant name and a pipe-delimited text form.
 */
package messages;

import common.Message;

public class RequestSitoutNextHandOff extends Message
{
    private final static String MESSAGE_NAME = "RequestSitoutNextHandOff";

    public RequestSitoutNextHandOff()
    {
    }

    public RequestSitoutNextHandOff(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestSitoutNextHandOff|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestSitoutNextHandOff|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

/*
 * A request message that adds no fields to Message, so it carries the inherited message number, a
 * constant name and a pipe-delimited text form.
 */
package messages;

import common.Message;

public class RequestWaitforBigblindOff extends Message
{
    private final static String MESSAGE_NAME = "RequestWaitforBigblindOff";

    public RequestWaitforBigblindOff()
    {
    }

    public RequestWaitforBigblindOff(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestWaitforBigblindOff|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestWaitforBigblindOff|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

/*
 * A request message with no fields of its own, holding only the inherited message number, a
 * constant name and a pipe-delimited string form.
 */
package messages;

import common.Message;

public class RequestUnjoinTableWaitlist extends Message
{
    private final static String MESSAGE_NAME = "RequestUnjoinTableWaitlist";

    public RequestUnjoinTableWaitlist()
    {
    }

    public RequestUnjoinTableWaitlist(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestUnjoinTableWaitlist|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestUnjoinTableWaitlist|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

/*
 * A request message with no fields of its own, carrying only the inherited message number, a
 * constant name and a pipe-delimited text form.
 */
package messages;

import common.Message;

public class RequestUserClubDetails extends Message
{
    private final static String MESSAGE_NAME = "RequestUserClubDetails";

    public RequestUserClubDetails()
    {
    }

    public RequestUserClubDetails(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestUserClubDetails|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestUserClubDetails|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

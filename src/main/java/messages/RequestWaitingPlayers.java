/*
 * A request message with no fields of its own, identified by a fixed name and printed as a
 * pipe-delimited string holding the inherited message number.
 */
package messages;

import common.Message;

public class RequestWaitingPlayers extends Message
{
    private final static String MESSAGE_NAME = "RequestWaitingPlayers";

    public RequestWaitingPlayers()
    {
    }

    public RequestWaitingPlayers(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestWaitingPlayers|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestWaitingPlayers|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}

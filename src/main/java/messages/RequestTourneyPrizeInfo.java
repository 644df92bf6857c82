/*
 * A request message with no fields of its own and a constant name, which reports itself as
 * privileged.
 */
package messages;

import common.Message;

public class RequestTourneyPrizeInfo extends Message
{
    private final static String MESSAGE_NAME = "RequestTourneyPrizeInfo";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestTourneyPrizeInfo()
    {
    }

    public RequestTourneyPrizeInfo(int msgNumber)
    {
        super(msgNumber);
    }

    public String toString()
    {
        StringBuffer b = new StringBuffer("|MN-RequestTourneyPrizeInfo|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }

    /**
     * Returns true for every instance, whatever its message number.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}

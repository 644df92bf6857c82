/*
 * A request message carrying a single integer, the seconds left, alongside the inherited message
 * number and a fixed message name.
 */
package messages;

import common.Message;

public class RequestToStayORLogOutOnUserAction extends Message
{
    private final static String MESSAGE_NAME = "RequestToStayORLogOutOnUserAction";

    private int timeLeftInSec;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestToStayORLogOutOnUserAction()
    {
    }

    public RequestToStayORLogOutOnUserAction(int msgNumber, int timeLeftInSec)
    {
        super(msgNumber);
        this.timeLeftInSec = timeLeftInSec;
    }

    /**
     * Sets only the seconds, so the message number comes from Message's no-argument constructor.
     */
    public RequestToStayORLogOutOnUserAction(int timeLeftInSec)
    {
        this.timeLeftInSec = timeLeftInSec;
    }

    public int getTimeLeftInSec()
    {
        return timeLeftInSec;
    }

    /**
     * Accepts any int with no range check, so zero or negative values pass through unchanged.
     */
    public void setTimeLeftInSec(int timeLeftInSec)
    {
        this.timeLeftInSec = timeLeftInSec;
    }

    public String toString()
    {
        // Example: message 4 with 30 seconds gives
        // |MN-RequestToStayORLogOutOnUserAction|mN-4|tLIS-30.
        StringBuffer b = new StringBuffer("|MN-RequestToStayORLogOutOnUserAction|mN-");
        //append members
        b.append(msgNumber);
        b.append("|tLIS-").append(timeLeftInSec);
        return b.toString();
    }
}

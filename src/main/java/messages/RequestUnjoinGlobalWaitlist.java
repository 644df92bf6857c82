/*
 * A request message pairing a GlobalWaitlistCriteria object with an integer request id. The
 * criteria is held by reference, so changes made to that object after construction show in this
 * message.
 */
package messages;

import common.Message;

public class RequestUnjoinGlobalWaitlist extends Message
{
    private final static String MESSAGE_NAME = "RequestUnjoinGlobalWaitlist";

    private GlobalWaitlistCriteria waitlistCriteria;
    private int requestId;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestUnjoinGlobalWaitlist()
    {
    }

    /**
     * Stores the criteria exactly as passed, including null.
     */
    public RequestUnjoinGlobalWaitlist(int msgNumber,
                                       GlobalWaitlistCriteria waitlistCriteria, int requestId)
    {
        super(msgNumber);
        this.waitlistCriteria = waitlistCriteria;
        this.requestId = requestId;
    }

    public RequestUnjoinGlobalWaitlist(GlobalWaitlistCriteria waitlistCriteria, int requestId)
    {
        this.waitlistCriteria = waitlistCriteria;
        this.requestId = requestId;
    }

    public GlobalWaitlistCriteria getWaitlistCriteria()
    {
        return waitlistCriteria;
    }

    public void setWaitlistCriteria(GlobalWaitlistCriteria waitlistCriteria)
    {
        this.waitlistCriteria = waitlistCriteria;
    }

    public int getRequestId()
    {
        return requestId;
    }

    public void setRequestId(int requestId)
    {
        this.requestId = requestId;
    }

    public String toString()
    {
        StringBuffer b = new StringBuffer("|MN-RequestUnjoinGlobalWaitlist|mN-");
        //append members
        b.append(msgNumber);
        // Appends the criteria through its own toString, or the word null when none was set.
        b.append("|wC-").append(waitlistCriteria);
        b.append("|rI-").append(requestId);
        return b.toString();
    }
}

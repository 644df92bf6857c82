/*
 * Carries one long, sessionTimeOutDurationInMins, in a common.Message; the value is set by
 * constructor or setter and printed by toString.
 */
package messages;

public class GamingSessionTimedOutPopUp extends common.Message
{
    private static final String MESSAGE_NAME = "GamingSessionTimedOutPopUp";
    /**
     * Stored as given; nothing converts it to other units or rejects zero or negative values.
     */
    private long sessionTimeOutDurationInMins;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GamingSessionTimedOutPopUp()
    {
    }

    public GamingSessionTimedOutPopUp(int p_msgNumber, long p_sessionTimeOutDurationInMins)
    {
        super(p_msgNumber);
        this.sessionTimeOutDurationInMins = p_sessionTimeOutDurationInMins;
    }

    /**
     * Sets only the duration; msgNumber comes from the superclass no-arg constructor.
     */
    public GamingSessionTimedOutPopUp(long p_sessionTimeOutDurationInMins)
    {
        this.sessionTimeOutDurationInMins = p_sessionTimeOutDurationInMins;
    }

    public long getSessionTimeOutDurationInMins()
    {
        return sessionTimeOutDurationInMins;
    }

    public void setSessionTimeOutDurationInMins(long p_sessionTimeOutDurationInMins)
    {
        this.sessionTimeOutDurationInMins = p_sessionTimeOutDurationInMins;
    }
    
    /**
     * For a duration of 30, the output ends in |sTODIM-30, after the name and msgNumber segments.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GamingSessionTimedOutPopUp|");
        stringBuffer.append("mN-").append(this.msgNumber);
        stringBuffer.append("|sTODIM-").append(this.sessionTimeOutDurationInMins);
        return stringBuffer.toString();
    }

}

// End of GamingSessionTimedOutPopUp.java

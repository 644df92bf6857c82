/*
 * Defines a common.Message with no fields of its own, whose only content is the inherited
 * msgNumber and its fixed name.
 */
package messages;

public class GamingSessionTimedOutPopUpAck extends common.Message
{
    private static final String MESSAGE_NAME = "GamingSessionTimedOutPopUpAck";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GamingSessionTimedOutPopUpAck()
    {
    }

    public GamingSessionTimedOutPopUpAck(int p_msgNumber)
    {
        super(p_msgNumber);
    }
    
    /**
     * If msgNumber is 4, the result is |MN-GamingSessionTimedOutPopUpAck|mN-4.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GamingSessionTimedOutPopUpAck|");
        stringBuffer.append("mN-").append(this.msgNumber);
        return stringBuffer.toString();
    }

}

// End of GamingSessionTimedOutPopUpAck.java

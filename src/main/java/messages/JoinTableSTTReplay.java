/*
 * A Message with no fields of its own that carries only its message number and name and reports
 * itself privileged; for msgNumber 8, toString yields |MN-JoinTableSTTReplay|mN-8.
 */
package messages;

import common.Message;

public class JoinTableSTTReplay extends Message
{
    private static final String MESSAGE_NAME = "JoinTableSTTReplay";

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinTableSTTReplay()
    {
    }

    public JoinTableSTTReplay(int  msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        StringBuffer sBuffer = new StringBuffer("|MN-JoinTableSTTReplay");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        return sBuffer.toString();
    }

    /**
     * True for every instance.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}

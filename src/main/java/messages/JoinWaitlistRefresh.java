/*
 * Wraps one List in a Message. The reference passed to a constructor or setter is kept, so the
 * getter hands back that same list, and changes the caller makes to it appear in later reads and
 * in toString.
 */
package messages;

import common.Message;

public class JoinWaitlistRefresh extends Message
{
    private static final String MESSAGE_NAME = "JoinWaitlistRefresh";
    private java.util.List joinedLists;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinWaitlistRefresh()
    {
    }

    public JoinWaitlistRefresh(int  msgNumber , java.util.List  joinedLists)
    {
        super(msgNumber);
        this.joinedLists = joinedLists;
    }

    public JoinWaitlistRefresh(java.util.List  joinedLists)
    {
        this.joinedLists = joinedLists;
    }

    public java.util.List getJoinedLists()
    {
        return joinedLists;
    }

    public void setJoinedLists(java.util.List joinedLists_)
    {
        joinedLists = joinedLists_;
    }

    @Override
    public String toString()
    {
        StringBuffer sBuffer = new StringBuffer("|MN-JoinWaitlistRefresh");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        // The list prints through its own toString, and a null list prints as null.
        sBuffer.append("|jL-").append(joinedLists);
        return sBuffer.toString();
    }

}

/*
 * Carries a wait status, a waiting number and a count of waiting users as a Message subclass, with
 * a fixed name reported by _getMessageName and a pipe-delimited string from toString for display.
 */
package messages;

import common.Message;

public class WaitStatus extends Message
{
    private static final String MESSAGE_NAME = "WaitStatus";

    private int waitingStatus;

    private int waitingNo;

    private int waitingUsersCount;

    /**
     * Final, so no subclass can change the constant name this class reports.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public WaitStatus()
    {

    }

    public WaitStatus(int msgNumber, int waitingStatus, int waitingNo, int waitingUsersCount)
    {
        super(msgNumber);
        this.waitingStatus = waitingStatus;
        this.waitingNo = waitingNo;
        this.waitingUsersCount = waitingUsersCount;

    }

    /**
     * There is no super call here, so Java runs Message's no-argument constructor and msgNumber
     * keeps whatever that sets; use the four-argument form to set it explicitly.
     */
    public WaitStatus(int waitingStatus, int waitingNo, int waitingUsersCount)
    {

        this.waitingStatus = waitingStatus;
        this.waitingNo = waitingNo;
        this.waitingUsersCount = waitingUsersCount;

    }

    public int getWaitingStatus()
    {
        return waitingStatus;
    }

    public void setWaitingStatus(int waitingStatus)
    {
        this.waitingStatus = waitingStatus;
    }

    public int getWaitingNo()
    {
        return waitingNo;
    }

    public void setWaitingNo(int waitingNo)
    {
        this.waitingNo = waitingNo;
    }

    public int getWaitingUsersCount()
    {
        return waitingUsersCount;
    }

    public void setWaitingUsersCount(int waitingUsersCount)
    {
        this.waitingUsersCount = waitingUsersCount;
    }

    public String toString()
    {
        // Example: new WaitStatus(5, 1, 3, 10) renders as |MN-WaitStatus|mN-5|wS-1|wN-3|wUC-10,
        // with each value following its label and nothing escaped.
        StringBuffer buffer = new StringBuffer("|MN-WaitStatus|mN-");
        buffer.append(msgNumber);
        buffer.append("|wS-").append(waitingStatus);
        buffer.append("|wN-").append(waitingNo);
        buffer.append("|wUC-").append(waitingUsersCount);
        return buffer.toString();
    }
}

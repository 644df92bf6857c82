/*
 * Message carrying only a watcher count, which is set by a constructor or the setter and shown by
 * toString.
 */
package messages;

import common.Message;

public class WatchersInfo extends Message
{
    private static final String MESSAGE_NAME = "WatchersInfo";

    private int watchersCount;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public WatchersInfo()
    {

    }

    public WatchersInfo(int msgNumber, int watchersCount)
    {
        super(msgNumber);
        this.watchersCount = watchersCount;

    }

    /**
     * msgNumber is left to Message's no-argument constructor.
     */
    public WatchersInfo(int watchersCount)
    {

        this.watchersCount = watchersCount;

    }

    public int getWatchersCount()
    {
        return watchersCount;
    }

    public void setWatchersCount(int watchersCount)
    {
        this.watchersCount = watchersCount;
    }

    public String toString()
    {
        // For msgNumber 3 and watchersCount 12, the result is |MN-WatchersInfo|mN-3|wC-12.
        StringBuffer buffer = new StringBuffer("|MN-WatchersInfo|mN-");
        buffer.append(msgNumber);
        buffer.append("|wC-").append(watchersCount);
        return buffer.toString();
    }
}

/*
 * Holds three long time values: a client tick count, a server clock and a value named timeEST.
 * They move through the constructors and setters unchanged, and toString prints all three.
 */
package messages;

import common.Message;

public class ServerTime extends Message
{

    public ServerTime()
    {
    }

    /**
     * The constructors do no conversion or check between the three longs, so each keeps exactly
     * the value the caller supplies.
     */
    public ServerTime(int msgNumber, long clientTickCount, long serverClock, long timeEST)
    {
        super(msgNumber);
        this.clientTickCount = clientTickCount;
        this.serverClock = serverClock;
        this.timeEST = timeEST;
    }

    public ServerTime(long clientTickCount, long serverClock, long timeEST)
    {
        this.clientTickCount = clientTickCount;
        this.serverClock = serverClock;
        this.timeEST = timeEST;
    }

    public long getClientTickCount()
    {
        return clientTickCount;
    }

    public void setClientTickCount(long clientTickCount)
    {
        this.clientTickCount = clientTickCount;
    }

    public long getServerClock()
    {
        return serverClock;
    }

    public void setServerClock(long serverClock)
    {
        this.serverClock = serverClock;
    }

    public long getTimeEST()
    {
        return timeEST;
    }

    public void setTimeEST(long timeEST)
    {
        this.timeEST = timeEST;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-ServerTime|mN-");
        text.append(msgNumber);
        text.append("|cTC-").append(clientTickCount);
        text.append("|sC-").append(serverClock);
        // For msgNumber 1, clientTickCount 500, serverClock 1000 and timeEST 2000, the line is
        // "|MN-ServerTime|mN-1|cTC-500|sC-1000|tEST-2000".
        text.append("|tEST-").append(timeEST);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "ServerTime";
    }

    private static final String MESSAGE_NAME = "ServerTime";
    private long clientTickCount;
    private long serverClock;
    private long timeEST;
}

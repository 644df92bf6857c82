/*
 * Pairs a tab id with a snapshot time in nanoseconds as a Message, with accessors and a
 * pipe-delimited toString. The snapshot time uses the same sSTIN key and long type as in
 * LSTabIdDynamicLanguagePackDetails and LSPoolInfoDetailsDeltaUpdate.
 */
package messages;

import common.Message;

public class LSTabIdLastUpdatedTime extends Message
{
    private static final String MESSAGE_NAME = LSTabIdLastUpdatedTime.class.getSimpleName();

    private int tabId;
    /**
     * A long, because a nanosecond count passes the int limit of 2147483647 after about 2.1
     * seconds.
     */
    private long snapShotTimeInNanos;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSTabIdLastUpdatedTime()
    {
    }

    /**
     * msgNumber is handed to Message; the two-argument form calls Message's no-argument
     * constructor.
     */
    public LSTabIdLastUpdatedTime(int msgNumber, int tabId, long snapShotTimeInNanos)
    {
        super(msgNumber);
        this.tabId = tabId;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public LSTabIdLastUpdatedTime(int tabId, long snapShotTimeInNanos)
    {
        super();
        this.tabId = tabId;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public int getTabId()
    {
        return tabId;
    }

    public void setTabId(int tabId)
    {
        this.tabId = tabId;
    }

    public long getSnapShotTimeInNanos()
    {
        return snapShotTimeInNanos;
    }

    public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
    {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public String toString()
    {
        // Tab 2 at snapshot time 1500 with msgNumber 9 gives
        // |MN-LSTabIdLastUpdatedTime|mN-9|tI-2|sSTIN-1500.
        StringBuffer strMsg = new StringBuffer("|MN-LSTabIdLastUpdatedTime|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("tI-").append(tabId).append("|");
        strMsg.append("sSTIN-").append(snapShotTimeInNanos);
        return strMsg.toString();
    }
}

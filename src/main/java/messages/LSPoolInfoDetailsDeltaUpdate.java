/*
 * Carries a snapshot time in nanoseconds together with two raw lists, pool infos and deleted pool
 * infos, as a Message whose name is the class's simple name. Both lists are stored by the plain
 * assignment in the constructors and setters, so a caller that changes a list after passing it
 * changes what getPoolInfos, getDeletedPoolInfos and toString see. toString puts every field on
 * one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPoolInfoDetailsDeltaUpdate extends Message
{
    /**
     * Worked out once when the class loads; _getMessageName returns it, giving
     * LSPoolInfoDetailsDeltaUpdate without the package.
     */
    private static final String MESSAGE_NAME = LSPoolInfoDetailsDeltaUpdate.class.getSimpleName();

    private long snapShotTimeInNanos;
    private List poolInfos;
    private List deletedPoolInfos;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSPoolInfoDetailsDeltaUpdate()
    {
    }

    /**
     * msgNumber goes to Message; the three-argument form below calls Message's no-argument
     * constructor instead.
     */
    public LSPoolInfoDetailsDeltaUpdate(int msgNumber, long snapShotTimeInNanos, List poolInfos, List deletedPoolInfos)
    {
        super(msgNumber);
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.poolInfos = poolInfos;
        this.deletedPoolInfos = deletedPoolInfos;
    }

    public LSPoolInfoDetailsDeltaUpdate(long snapShotTimeInNanos, List poolInfos, List deletedPoolInfos)
    {
        super();
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.poolInfos = poolInfos;
        this.deletedPoolInfos = deletedPoolInfos;
    }

    public long getSnapShotTimeInNanos()
    {
        return snapShotTimeInNanos;
    }

    public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
    {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public List getPoolInfos()
    {
        return poolInfos;
    }

    public void setPoolInfos(List poolInfos)
    {
        this.poolInfos = poolInfos;
    }

    public List getDeletedPoolInfos()
    {
        return deletedPoolInfos;
    }

    public void setDeletedPoolInfos(List deletedPoolInfos)
    {
        this.deletedPoolInfos = deletedPoolInfos;
    }

    public String toString()
    {
        // Each list prints through its own toString, and a null list prints as null, e.g. snapshot
        // 100 with an empty deleted list ends in sSTIN-100|pI-[...]|dPI-[].
        StringBuffer strMsg = new StringBuffer("|MN-LSPoolInfoDetailsDeltaUpdate|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("sSTIN-").append(snapShotTimeInNanos).append("|");
        strMsg.append("pI-").append(poolInfos).append("|");
        strMsg.append("dPI-").append(deletedPoolInfos);
        return strMsg.toString();
    }
}

/*
 * Groups a pool id with a raw list of delta events as a Message, with accessors and a
 * pipe-delimited toString. The list is stored as given rather than copied, so later changes to it
 * show through getDeltaEvents and toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPoolPlayerListDeltaUpdate extends Message
{
    private static final String MESSAGE_NAME = LSPoolPlayerListDeltaUpdate.class.getSimpleName();

    private int poolId;
    /**
     * A raw List with no element type, so callers must cast the entries they read; it is null
     * until set when the no-argument constructor is used.
     */
    private List deltaEvents;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSPoolPlayerListDeltaUpdate()
    {
    }

    public LSPoolPlayerListDeltaUpdate(int msgNumber, int poolId, List deltaEvents)
    {
        super(msgNumber);
        this.poolId = poolId;
        this.deltaEvents = deltaEvents;
    }

    public LSPoolPlayerListDeltaUpdate(int poolId, List deltaEvents)
    {
        super();
        this.poolId = poolId;
        this.deltaEvents = deltaEvents;
    }

    public int getPoolId()
    {
        return poolId;
    }

    public void setPoolId(int poolId)
    {
        this.poolId = poolId;
    }

    public List getDeltaEvents()
    {
        return deltaEvents;
    }

    public void setDeltaEvents(List deltaEvents)
    {
        this.deltaEvents = deltaEvents;
    }

    public String toString()
    {
        // The list prints through its own toString, e.g. pool 9 with two events ends in
        // |pI-9|dE-[..., ...], with each entry rendered by its own toString.
        StringBuffer strMsg = new StringBuffer("|MN-LSPoolPlayerListDeltaUpdate|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("pI-").append(poolId).append("|");
        strMsg.append("dE-").append(deltaEvents);
        return strMsg.toString();
    }
}

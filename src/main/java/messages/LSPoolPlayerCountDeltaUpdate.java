/*
 * Wraps a single LSPoolPlayerCount in its own Message, so the pair travels under a separate
 * message name. The wrapped object is stored by reference.
 */
package messages;

import common.Message;

public class LSPoolPlayerCountDeltaUpdate extends Message
{
    private static final String MESSAGE_NAME = LSPoolPlayerCountDeltaUpdate.class.getSimpleName();

    /**
     * Null after the no-argument constructor until setLsPoolPlayerCount is called.
     */
    private LSPoolPlayerCount lsPoolPlayerCount;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSPoolPlayerCountDeltaUpdate()
    {
    }

    public LSPoolPlayerCountDeltaUpdate(int msgNumber, LSPoolPlayerCount lsPoolPlayerCount)
    {
        super(msgNumber);
        this.lsPoolPlayerCount = lsPoolPlayerCount;
    }

    public LSPoolPlayerCountDeltaUpdate(LSPoolPlayerCount lsPoolPlayerCount)
    {
        super();
        this.lsPoolPlayerCount = lsPoolPlayerCount;
    }

    public LSPoolPlayerCount getLsPoolPlayerCount()
    {
        return lsPoolPlayerCount;
    }

    public void setLsPoolPlayerCount(LSPoolPlayerCount lsPoolPlayerCount)
    {
        this.lsPoolPlayerCount = lsPoolPlayerCount;
    }

    public String toString()
    {
        // The inner object's toString is appended inline, so the output nests, e.g.
        // |MN-LSPoolPlayerCountDeltaUpdate|mN-5|lPPC-|MN-LSPoolPlayerCount|mN-...; a null inner
        // value prints as null.
        StringBuffer strMsg = new StringBuffer("|MN-LSPoolPlayerCountDeltaUpdate|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("lPPC-").append(lsPoolPlayerCount);
        return strMsg.toString();
    }
}

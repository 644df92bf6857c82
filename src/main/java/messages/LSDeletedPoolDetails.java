/*
 * Holds one int pool id inside a Message, set through a constructor or setter and printed by
 * toString after the |pI- tag.
 */
package messages;

import common.Message;

public class LSDeletedPoolDetails extends Message
{
    private static final String MESSAGE_NAME = "LSDeletedPoolDetails";
    private int poolId;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSDeletedPoolDetails()
    {
    }

    public LSDeletedPoolDetails(int  msgNumber , int  poolId)
    {
        super(msgNumber);
        this.poolId = poolId;
    }

    /**
     * msgNumber is not passed to Message here, so it keeps the value set by Message's no-argument
     * constructor.
     */
    public LSDeletedPoolDetails(int  poolId)
    {
        this.poolId = poolId;
    }

    public int getPoolId()
    {
        return poolId;
    }

    public void setPoolId(int poolId_)
    {
        poolId = poolId_;
    }

    @Override
    public String toString()
    {
        // Pool id 33 with msgNumber 2 yields |MN-LSDeletedPoolDetails|mN-2|pI-33.
        StringBuffer sBuffer = new StringBuffer("|MN-LSDeletedPoolDetails");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|pI-").append(poolId);
        return sBuffer.toString();
    }

}

/*
 * Pairs a pool id with its player count as a Message, with get and set access to both and a
 * pipe-delimited toString. LSPoolPlayerCountDeltaUpdate holds one of these and nests its toString
 * output.
 */
package messages;

import common.Message;

public class LSPoolPlayerCount extends Message
{
    private static final String MESSAGE_NAME = LSPoolPlayerCount.class.getSimpleName();

    private int poolId;
    private int playerCount;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSPoolPlayerCount()
    {
    }

    /**
     * msgNumber is handed to Message; the two-argument form calls Message's no-argument
     * constructor instead.
     */
    public LSPoolPlayerCount(int msgNumber, int poolId, int playerCount)
    {
        super(msgNumber);
        this.poolId = poolId;
        this.playerCount = playerCount;
    }

    public LSPoolPlayerCount(int poolId, int playerCount)
    {
        super();
        this.poolId = poolId;
        this.playerCount = playerCount;
    }

    public int getPoolId()
    {
        return poolId;
    }

    public void setPoolId(int poolId)
    {
        this.poolId = poolId;
    }

    public int getPlayerCount()
    {
        return playerCount;
    }

    public void setPlayerCount(int playerCount)
    {
        this.playerCount = playerCount;
    }

    public String toString()
    {
        // For msgNumber 7, pool 3 and 12 players this yields
        // |MN-LSPoolPlayerCount|mN-7|pI-3|pC-12, with no trailing pipe after the last field.
        StringBuffer strMsg = new StringBuffer("|MN-LSPoolPlayerCount|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("pI-").append(poolId).append("|");
        strMsg.append("pC-").append(playerCount);
        return strMsg.toString();
    }
}

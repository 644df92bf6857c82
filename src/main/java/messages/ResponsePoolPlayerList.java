package messages;

import common.Message;

import java.util.List;

/** This class represents the ResponsePoolPlayerList Message. */
public class ResponsePoolPlayerList  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePoolPlayerList";

    private int poolId;

    /**
     * Raw List held by reference and not copied, so later caller edits show through.
     */
    private List players;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePoolPlayerList()
    {
        // poolId stays 0 and players null until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param poolId
     * @param players
     */
    public ResponsePoolPlayerList(int messageNumber, int poolId, List players)
    {
        super(messageNumber);
        this.poolId = poolId;
        this.players = players;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param poolId
     * @param players
     */
    public ResponsePoolPlayerList(int poolId, List players)
    {
        // msgNumber is left to Message's no-arg constructor.
        super();
       this.poolId = poolId;
       this.players = players;
    }

    /**
     * Returns the poolId
     * @return poolId
     */
    public int getPoolId() {
       return this.poolId;
    }

    /**
     * Sets a value to the field poolId
     * @param poolId to set
     */
    public void setPoolId(int poolId) {
       this.poolId = poolId;
    }

    /**
     * Returns the players
     * @return players
     */
    public List getPlayers() {
       return this.players;
    }

    /**
     * Sets a value to the field players
     * @param players to set
     */
    public void setPlayers(List players) {
       this.players = players;
    }

    @Override
    public String toString()
    {
        // With pool 4 and an empty ArrayList this gives ...|pI-4|p-[].
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|pI-").append (this.poolId);
        msg.append("|p-").append (this.players);

        return msg.toString();
    }
}

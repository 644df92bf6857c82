package messages;

import common.Message;

/** This class represents the ResponsePlayerTrackInfo Message. */
public class ResponsePlayerTrackInfo  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePlayerTrackInfo";

    /**
     * mtctId and chipsInPlay are both long and sit next to each other in the constructors, so
     * swapping them still compiles.
     */
    private long mtctId;

    private long chipsInPlay;

    private int playerCurrentPosition;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePlayerTrackInfo()
    {
        // All three numeric fields stay 0 until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param mtctId
     * @param chipsInPlay
     * @param playerCurrentPosition
     */
    public ResponsePlayerTrackInfo(int messageNumber, long mtctId,
          long chipsInPlay, int playerCurrentPosition)
    {
        super(messageNumber);
        this.mtctId = mtctId;
        this.chipsInPlay = chipsInPlay;
        this.playerCurrentPosition = playerCurrentPosition;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param mtctId
     * @param chipsInPlay
     * @param playerCurrentPosition
     */
    public ResponsePlayerTrackInfo(long mtctId, long chipsInPlay,
          int playerCurrentPosition)
    {
        // Argument order is mtctId, chipsInPlay, playerCurrentPosition. msgNumber is left to
        // Message's no-arg constructor.
        super();
       this.mtctId = mtctId;
       this.chipsInPlay = chipsInPlay;
       this.playerCurrentPosition = playerCurrentPosition;
    }

    /**
     * Returns the mtctId
     * @return mtctId
     */
    public long getMtctId() {
       return this.mtctId;
    }

    /**
     * Sets a value to the field mtctId
     * @param mtctId to set
     */
    public void setMtctId(long mtctId) {
       this.mtctId = mtctId;
    }

    /**
     * Returns the chipsInPlay
     * @return chipsInPlay
     */
    public long getChipsInPlay() {
       return this.chipsInPlay;
    }

    /**
     * Sets a value to the field chipsInPlay
     * @param chipsInPlay to set
     */
    public void setChipsInPlay(long chipsInPlay) {
       this.chipsInPlay = chipsInPlay;
    }

    /**
     * Returns the playerCurrentPosition
     * @return playerCurrentPosition
     */
    public int getPlayerCurrentPosition() {
       return this.playerCurrentPosition;
    }

    /**
     * Sets a value to the field playerCurrentPosition
     * @param playerCurrentPosition to set
     */
    public void setPlayerCurrentPosition(int playerCurrentPosition) {
       this.playerCurrentPosition = playerCurrentPosition;
    }

    @Override
    public String toString()
    {
        // With mtctId 7, chipsInPlay 1500 and position 3 this gives |mI-7|cIP-1500|pCP-3 after the
        // message number.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|mI-").append (this.mtctId);
        msg.append("|cIP-").append (this.chipsInPlay);
        msg.append("|pCP-").append (this.playerCurrentPosition);

        return msg.toString();
    }
}

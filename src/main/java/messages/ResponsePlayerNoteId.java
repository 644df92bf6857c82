package messages;

import common.Message;

/** This class represents the ResponsePlayerNoteId Message. */
public class ResponsePlayerNoteId  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePlayerNoteId";

    /**
     * Nothing here rejects null or an empty id, and a null id prints as null in toString.
     */
    private String playerNoteId;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePlayerNoteId()
    {
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param playerNoteId
     */
    public ResponsePlayerNoteId(int messageNumber, String playerNoteId)
    {
        super(messageNumber);
        this.playerNoteId = playerNoteId;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param playerNoteId
     */
    public ResponsePlayerNoteId(String playerNoteId)
    {
        // msgNumber is left to Message's no-arg constructor.
        super();
       this.playerNoteId = playerNoteId;
    }

    /**
     * Returns the playerNoteId
     * @return playerNoteId
     */
    public String getPlayerNoteId() {
       return this.playerNoteId;
    }

    /**
     * Sets a value to the field playerNoteId
     * @param playerNoteId to set
     */
    public void setPlayerNoteId(String playerNoteId) {
       this.playerNoteId = playerNoteId;
    }

    @Override
    public String toString()
    {
        // Gives |MN-ResponsePlayerNoteId|mN-<number>|pNI-<id>.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|pNI-").append (this.playerNoteId);

        return msg.toString();
    }
}

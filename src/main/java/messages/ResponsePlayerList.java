package messages;

import common.Message;

import java.util.List;

/** This class represents the ResponsePlayerList Message. */
public class ResponsePlayerList  extends Message
{
    /**
     * Wire name for this message. It is returned by _getMessageName and printed after the MN- tag
     * in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePlayerList";

    private int tableId;

    /**
     * Raw List, stored by reference and not copied, so element types are unchecked and later
     * caller edits show through.
     */
    private List players;

    private LSDealerBlindPositions dealerBlindPositions;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePlayerList()
    {
        // Leaves tableId at 0 and players and dealerBlindPositions null until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param tableId
     * @param players
     * @param dealerBlindPositions
     */
    public ResponsePlayerList(int messageNumber, int tableId, List players,
          LSDealerBlindPositions dealerBlindPositions)
    {
        super(messageNumber);
        this.tableId = tableId;
        this.players = players;
        this.dealerBlindPositions = dealerBlindPositions;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param tableId
     * @param players
     * @param dealerBlindPositions
     */
    public ResponsePlayerList(int tableId, List players,
          LSDealerBlindPositions dealerBlindPositions)
    {
        // msgNumber is left to Message's no-arg constructor. The other three fields are stored as
        // given.
        super();
       this.tableId = tableId;
       this.players = players;
       this.dealerBlindPositions = dealerBlindPositions;
    }

    /**
     * Returns the tableId
     * @return tableId
     */
    public int getTableId() {
       return this.tableId;
    }

    /**
     * Sets a value to the field tableId
     * @param tableId to set
     */
    public void setTableId(int tableId) {
       this.tableId = tableId;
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

    /**
     * Returns the dealerBlindPositions
     * @return dealerBlindPositions
     */
    public LSDealerBlindPositions getDealerBlindPositions() {
       return this.dealerBlindPositions;
    }

    /**
     * Sets a value to the field dealerBlindPositions
     * @param dealerBlindPositions to set
     */
    public void setDealerBlindPositions(
          LSDealerBlindPositions dealerBlindPositions) {
       this.dealerBlindPositions = dealerBlindPositions;
    }

    @Override
    public String toString()
    {
        // With message number 5, table 12, an empty ArrayList and no positions set, this gives
        // |MN-ResponsePlayerList|mN-5|tI-12|p-[]|dBP-null.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|tI-").append (this.tableId);
        msg.append("|p-").append (this.players);
        msg.append("|dBP-").append (this.dealerBlindPositions);

        return msg.toString();
    }
}

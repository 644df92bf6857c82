/*
 * Wraps a new player count for one mtctId as a common.Message, with accessors and a pipe-tagged
 * toString.
 */
package messages;

public class LSMTCTPlayerCountChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTPlayerCountChangeEvent";
    
    private int mtctId;
    /**
     * A plain int with no range check, so a zero or negative count is stored and printed as given.
     */
    private int playerCount;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTPlayerCountChangeEvent() {
    }

    public LSMTCTPlayerCountChangeEvent(int msgNumber, int mtctId, int playerCount) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.playerCount = playerCount;
    }

    public LSMTCTPlayerCountChangeEvent(int mtctId, int playerCount) {
        this.mtctId = mtctId;
        this.playerCount = playerCount;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public String toString() {
        // For example, mtctId 2 with 150 players gives
        // "|MN-LSMTCTPlayerCountChangeEvent|mN-<msgNumber>|mI-2|pC-150".
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        ret.append( "|" + "pC-" + playerCount );

        return (ret.toString());
    }
}

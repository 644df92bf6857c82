/*
 * Carries a level change for one mtctId, with the new level, a seat size and a big-blind amount,
 * as a common.Message. It offers plain bean accessors and a tagged toString for tracing. No setter
 * or constructor validates its input, so negative or zero values pass through unchanged.
 */
package messages;

public class LSMTCTLevelChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTLevelChangeEvent";
    
    private int mtctId;
    private int currentLevel;
    private int currSeatSize;
    /**
     * A long, unlike the int fields beside it, so amounts beyond the int range fit without
     * overflow.
     */
    private long bigBlindAmount;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTLevelChangeEvent() {
    }

    /**
     * Passes msgNumber to the superclass first, because Java requires the super call before the
     * fields are assigned.
     */
    public LSMTCTLevelChangeEvent(int msgNumber, int mtctId, int currentLevel, int currSeatSize, long bigBlindAmount) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.currentLevel = currentLevel;
        this.currSeatSize = currSeatSize;
        this.bigBlindAmount = bigBlindAmount;
    }

    public LSMTCTLevelChangeEvent(int mtctId, int currentLevel, int currSeatSize, long bigBlindAmount) {
        this.mtctId = mtctId;
        this.currentLevel = currentLevel;
        this.currSeatSize = currSeatSize;
        this.bigBlindAmount = bigBlindAmount;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getCurrSeatSize() {
        return currSeatSize;
    }

    public void setCurrSeatSize(int currSeatSize) {
        this.currSeatSize = currSeatSize;
    }

    public long getBigBlindAmount() {
        return bigBlindAmount;
    }

    public void setBigBlindAmount(long bigBlindAmount) {
        this.bigBlindAmount = bigBlindAmount;
    }

    public String toString() {
        // For example, mtctId 3, level 4, seat size 9 and amount 200 give
        // "|MN-LSMTCTLevelChangeEvent|mN-<msgNumber>|mI-3|cL-4|cS-9|bBA-200". The tags follow the
        // field order.
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        ret.append( "|" + "cL-" + currentLevel );
        ret.append( "|" + "cSS-" + currSeatSize );
        ret.append( "|" + "bBA-" + bigBlindAmount );

        return (ret.toString());
    }
}

/*
 * Carries a prize-pool update for one mtctId, holding a long total and an int count of paid
 * places, as a common.Message. Values are stored and returned as given, and toString renders them
 * as pipe-separated tags for tracing.
 */
package messages;

public class LSMTCTPrizePoolChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTPrizePoolChangeEvent";
    
    private int mtctId;
    /**
     * A long, so totals beyond the int range are kept whole. Its unit is not fixed by this class.
     */
    private long totalPrizePool;
    private int placesPaid;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTPrizePoolChangeEvent() {
    }

    public LSMTCTPrizePoolChangeEvent(int msgNumber, int mtctId, long totalPrizePool, int placesPaid) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.totalPrizePool = totalPrizePool;
        this.placesPaid = placesPaid;
    }

    /**
     * Leaves msgNumber to the implicit superclass no-argument constructor. Use the four-argument
     * form when the number must be set.
     */
    public LSMTCTPrizePoolChangeEvent(int mtctId, long totalPrizePool, int placesPaid) {
        this.mtctId = mtctId;
        this.totalPrizePool = totalPrizePool;
        this.placesPaid = placesPaid;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public long getTotalPrizePool() {
        return totalPrizePool;
    }

    public void setTotalPrizePool(long totalPrizePool) {
        this.totalPrizePool = totalPrizePool;
    }

    public int getPlacesPaid() {
        return placesPaid;
    }

    public void setPlacesPaid(int placesPaid) {
        this.placesPaid = placesPaid;
    }

    public String toString() {
        // For example, mtctId 8, pool 50000 and 10 places give
        // "|MN-LSMTCTPrizePoolChangeEvent|mN-<msgNumber>|mI-8|tPP-50000|pP-10".
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        ret.append( "|" + "tPP-" + totalPrizePool );
        ret.append( "|" + "pP-" + placesPaid );

        return (ret.toString());
    }
}

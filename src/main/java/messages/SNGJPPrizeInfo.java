/*
 * Holds one prize line as a Message: a rank, a long prize amount and a one-byte prize type, set
 * through a constructor or setters and flattened by toString into a pipe-separated line.
 */
package messages;

import common.Message;

public class SNGJPPrizeInfo extends Message {

    private static final String MESSAGE_NAME = "SNGJPPrizeInfo";

    private int rank;

    private long prizeAmount;

    private byte prizeType;

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SNGJPPrizeInfo() {
    }

    public SNGJPPrizeInfo(int msgNumber, int rank, long prizeAmount, byte prizeType) {
        super(msgNumber);
        this.rank = rank;
        this.prizeAmount = prizeAmount;
        this.prizeType = prizeType;
    }

    /**
     * Leaves msgNumber to Message's implicit no-argument constructor.
     */
    public SNGJPPrizeInfo(int rank, long prizeAmount, byte prizeType) {
        this.rank = rank;
        this.prizeAmount = prizeAmount;
        this.prizeType = prizeType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(long prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public byte getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(byte prizeType) {
        this.prizeType = prizeType;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-SNGJPPrizeInfo|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|r-").append(rank);
        buffer.append("|pA-").append(prizeAmount);
        // The byte widens to int in StringBuffer.append, so it prints as a signed decimal; with
        // msgNumber 7, rank 1, prizeAmount 500 and prizeType 2 the result is
        // |MN-SNGJPPrizeInfo|mN-7|r-1|pA-500|pT-2.
        buffer.append("|pT-").append(prizeType);
        return buffer.toString();
    }

}

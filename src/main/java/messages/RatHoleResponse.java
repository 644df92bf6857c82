/*
 * Message pairing a long minimum amount with a nested BlockSeatResponse message, so one reply
 * carries both. The nested object is stored by reference, not copied.
 */
package messages;

import common.Message;

public class RatHoleResponse extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RatHoleResponse() {
        super();
    }

    /**
     * Forwards msgNumber to the Message base; the nested BlockSeatResponse keeps its own fields
     * untouched.
     */
    public RatHoleResponse(int msgNumber, long minAmount, BlockSeatResponse
                           blockSeatResponse) {
        super(msgNumber);
        this.minAmount = minAmount;
        this.blockSeatResponse = blockSeatResponse;
    }

    public RatHoleResponse(long minAmount, BlockSeatResponse
                           blockSeatResponse) {
        this.minAmount = minAmount;
        this.blockSeatResponse = blockSeatResponse;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }

    public BlockSeatResponse getBlockSeatResponse() {
        return blockSeatResponse;
    }

    public void setBlockSeatResponse(BlockSeatResponse blockSeatResponse) {
        this.blockSeatResponse = blockSeatResponse;
    }

    /**
     * Embeds the nested message's toString after |bSR-, so that message's own |MN- segment appears
     * inside this line. A null nested response prints as null.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RatHoleResponse|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|mA-").append(this.minAmount);
        strBuf.append("|bSR-").append(this.blockSeatResponse);
        return strBuf.toString();
    }

    private long minAmount;
    private BlockSeatResponse blockSeatResponse;
    private static final String MESSAGE_NAME = "RatHoleResponse";
}

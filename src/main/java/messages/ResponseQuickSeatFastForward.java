package messages;

import common.Message;

/** This class represents the ResponseQuickSeatFastForward Message. */
public class ResponseQuickSeatFastForward  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponseQuickSeatFastForward";

    private int requestId;

    /**
     * An int here, while ResponseQuickSeatRing holds its responseCode as a byte.
     */
    private int responseCode;

    private int poolId;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponseQuickSeatFastForward()
    {
        // All three ints stay 0 until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param requestId
     * @param responseCode
     * @param poolId
     */
    public ResponseQuickSeatFastForward(int messageNumber, int requestId,
          int responseCode, int poolId)
    {
        super(messageNumber);
        this.requestId = requestId;
        this.responseCode = responseCode;
        this.poolId = poolId;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param requestId
     * @param responseCode
     * @param poolId
     */
    public ResponseQuickSeatFastForward(int requestId, int responseCode,
          int poolId)
    {
        // Three adjacent int arguments in the order requestId, responseCode, poolId. Any swap
        // still compiles, so check the order at call sites.
        super();
       this.requestId = requestId;
       this.responseCode = responseCode;
       this.poolId = poolId;
    }

    /**
     * Returns the requestId
     * @return requestId
     */
    public int getRequestId() {
       return this.requestId;
    }

    /**
     * Sets a value to the field requestId
     * @param requestId to set
     */
    public void setRequestId(int requestId) {
       this.requestId = requestId;
    }

    /**
     * Returns the responseCode
     * @return responseCode
     */
    public int getResponseCode() {
       return this.responseCode;
    }

    /**
     * Sets a value to the field responseCode
     * @param responseCode to set
     */
    public void setResponseCode(int responseCode) {
       this.responseCode = responseCode;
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

    @Override
    public String toString()
    {
        // With request 9, code 0 and pool 4 this gives ...|rI-9|rC-0|pI-4.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|rI-").append (this.requestId);
        msg.append("|rC-").append (this.responseCode);
        msg.append("|pI-").append (this.poolId);

        return msg.toString();
    }
}

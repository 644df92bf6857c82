/*
 * Reports a late-registration change for one mtctId with a progress flag and two long time values,
 * wrapped as a common.Message. The no-argument constructor leaves the fields at Java defaults (0,
 * false) until the setters fill them. The other two constructors differ only in passing msgNumber
 * up. toString turns every field into a tagged, pipe-separated trace line.
 */
package messages;

public class LSMTCTLateRegistrationChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTLateRegistrationChangeEvent";
    
    private int mtctId;
    private boolean lateRegInProgress;
    /**
     * The units of both long times are not defined here, and nothing checks that remainingLRTime
     * agrees with lrCloseTime. Each value is kept exactly as given.
     */
    private long lrCloseTime;
    private long remainingLRTime;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTLateRegistrationChangeEvent() {
    }

    public LSMTCTLateRegistrationChangeEvent(int msgNumber, int mtctId, boolean lateRegInProgress, long lrCloseTime, long remainingLRTime) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.lateRegInProgress = lateRegInProgress;
        this.lrCloseTime = lrCloseTime;
        this.remainingLRTime = remainingLRTime;
    }

    public LSMTCTLateRegistrationChangeEvent(int mtctId, boolean lateRegInProgress, long lrCloseTime, long remainingLRTime) {
        this.mtctId = mtctId;
        this.lateRegInProgress = lateRegInProgress;
        this.lrCloseTime = lrCloseTime;
        this.remainingLRTime = remainingLRTime;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    /**
     * The boolean accessor uses the get prefix rather than is, so callers must look it up under
     * this name.
     */
    public boolean getLateRegInProgress() {
        return lateRegInProgress;
    }

    public void setLateRegInProgress(boolean lateRegInProgress) {
        this.lateRegInProgress = lateRegInProgress;
    }

    public long getLrCloseTime() {
        return lrCloseTime;
    }

    public void setLrCloseTime(long lrCloseTime) {
        this.lrCloseTime = lrCloseTime;
    }

    public long getRemainingLRTime() {
        return remainingLRTime;
    }

    public void setRemainingLRTime(long remainingLRTime) {
        this.remainingLRTime = remainingLRTime;
    }

    public String toString() {
        // Fields are appended in declaration order. For example, mtctId 7, in progress, close
        // 1000, remaining 0 gives
        // "|MN-LSMTCTLateRegistrationChangeEvent|mN-<msgNumber>|mI-7|lRIP-true|lCT-1000|rLRT-0".
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        ret.append( "|" + "lRIP-" + lateRegInProgress );
        ret.append( "|" + "lCT-" + lrCloseTime );
        ret.append( "|" + "rLRT-" + remainingLRTime );

        return (ret.toString());
    }
}

/*
 * Carries a status change for one mtctId as a bare int inside a common.Message, with accessors and
 * a pipe-tagged toString.
 */
package messages;

public class LSMTCTStatusChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTStatusChangeEvent";
    
    private int mtctId;
    /**
     * The meaning of each int code is not defined in this class, and any int is accepted and
     * printed unchanged.
     */
    private int status;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTStatusChangeEvent() {
    }

    public LSMTCTStatusChangeEvent(int msgNumber, int mtctId, int status) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.status = status;
    }

    public LSMTCTStatusChangeEvent(int mtctId, int status) {
        this.mtctId = mtctId;
        this.status = status;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        // For example, mtctId 6 with status 2 gives "...|mI-6|s-2".
        ret.append( "|" + "s-" + status );

        return (ret.toString());
    }
}

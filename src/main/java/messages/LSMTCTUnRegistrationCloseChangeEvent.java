/*
 * Signals whether unregistration is closed for one mtctId by carrying a single boolean in a
 * common.Message. It has accessors and a pipe-tagged toString.
 */
package messages;

public class LSMTCTUnRegistrationCloseChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTUnRegistrationCloseChangeEvent";
    
    private int mtctId;
    /**
     * Defaults to false under the no-argument constructor, so an unset message reads as still
     * open.
     */
    private boolean unregClosed;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTUnRegistrationCloseChangeEvent() {
    }

    public LSMTCTUnRegistrationCloseChangeEvent(int msgNumber, int mtctId, boolean unregClosed) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.unregClosed = unregClosed;
    }

    public LSMTCTUnRegistrationCloseChangeEvent(int mtctId, boolean unregClosed) {
        this.mtctId = mtctId;
        this.unregClosed = unregClosed;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    /**
     * The get prefix on a boolean means callers look it up as getUnregClosed, not isUnregClosed.
     */
    public boolean getUnregClosed() {
        return unregClosed;
    }

    public void setUnregClosed(boolean unregClosed) {
        this.unregClosed = unregClosed;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        // Prints "true" or "false". For example, mtctId 9 closed gives "...|mI-9|uC-true".
        ret.append( "|" + "uC-" + unregClosed );

        return (ret.toString());
    }
}

/*
 * Announces a start-time change for one mtctId by carrying a java.sql.Timestamp inside a
 * common.Message. It has bean accessors and a tagged toString.
 */
package messages;

public class LSMTCTStartTimeChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTStartTimeChangeEvent";
    
    private int mtctId;
    /**
     * The mutable Timestamp is stored by reference from the constructors and the setter, so a
     * caller that changes it later also changes this message.
     */
    private java.sql.Timestamp tourneyStartTime;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTStartTimeChangeEvent() {
    }

    public LSMTCTStartTimeChangeEvent(int msgNumber, int mtctId, java.sql.Timestamp tourneyStartTime) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.tourneyStartTime = tourneyStartTime;
    }

    public LSMTCTStartTimeChangeEvent(int mtctId, java.sql.Timestamp tourneyStartTime) {
        this.mtctId = mtctId;
        this.tourneyStartTime = tourneyStartTime;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public java.sql.Timestamp getTourneyStartTime() {
        return tourneyStartTime;
    }

    public void setTourneyStartTime(java.sql.Timestamp tourneyStartTime) {
        this.tourneyStartTime = tourneyStartTime;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        // The Timestamp prints through its own toString, and a null time prints as "null" rather
        // than throwing.
        ret.append( "|" + "tST-" + tourneyStartTime );

        return (ret.toString());
    }
}

/*
 * Reports a registration change for one mtctId as a participant count inside a common.Message,
 * with accessors and a pipe-tagged toString.
 */
package messages;

public class LSMTCTRegistrationChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTRegistrationChangeEvent";
    
    private int mtctId;
    /**
     * Holds only the count as given. It is not derived from or checked against any list here.
     */
    private int noOfParticipants;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    /**
     * Leaves mtctId and noOfParticipants at 0 until the setters run, so a message sent straight
     * after this constructor reads as id 0 with 0 participants.
     */
    public LSMTCTRegistrationChangeEvent() {
    }

    public LSMTCTRegistrationChangeEvent(int msgNumber, int mtctId, int noOfParticipants) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.noOfParticipants = noOfParticipants;
    }

    public LSMTCTRegistrationChangeEvent(int mtctId, int noOfParticipants) {
        this.mtctId = mtctId;
        this.noOfParticipants = noOfParticipants;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getNoOfParticipants() {
        return noOfParticipants;
    }

    public void setNoOfParticipants(int noOfParticipants) {
        this.noOfParticipants = noOfParticipants;
    }

    public String toString() {
        // For example, mtctId 4 with 32 participants gives
        // "|MN-LSMTCTRegistrationChangeEvent|mN-<msgNumber>|mI-4|nOP-32".
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        ret.append( "|" + "nOP-" + noOfParticipants );

        return (ret.toString());
    }
}

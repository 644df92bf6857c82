/*
 * Reports the outcome of a jackpot registration as a Message: a jackpot ID, a byte status, two raw
 * lists and a conversation ID. The lists are kept exactly as the caller passes them, so the
 * constructors, setters and getters all share one list object with the caller. toString prints
 * each list through the list's own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPRegistrationResponse extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationResponse";

    private int sngJackpotID;

    private byte status;

    /**
     * Raw List: the compiler enforces no element type, so readers must cast each element to
     * whatever the producer put in.
     */
    private List sngJPRegistrationInfos;

    private List sngjpRegistrationFailureDetails;

    private long conversationId;

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    public SNGJPRegistrationResponse() {
    }

    /**
     * Stores both list references without copying or null checks; a caller that later adds to its
     * list changes this message too.
     */
    public SNGJPRegistrationResponse(int msgNumber, int sngJackpotID, byte status, List sngJPRegistrationInfos,
            List sngjpRegistrationFailureDetails, long conversationId) {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.status = status;
        this.sngJPRegistrationInfos = sngJPRegistrationInfos;
        this.sngjpRegistrationFailureDetails = sngjpRegistrationFailureDetails;
        this.conversationId = conversationId;
    }

    /**
     * Leaves msgNumber to Message's implicit no-argument constructor.
     */
    public SNGJPRegistrationResponse(int sngJackpotID, byte status, List sngJPRegistrationInfos,
            List sngjpRegistrationFailureDetails, long conversationId) {
        this.sngJackpotID = sngJackpotID;
        this.status = status;
        this.sngJPRegistrationInfos = sngJPRegistrationInfos;
        this.sngjpRegistrationFailureDetails = sngjpRegistrationFailureDetails;
        this.conversationId = conversationId;
    }

    public int getSngJackpotID() {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
        this.sngJackpotID = sngJackpotID;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public List getSngJPRegistrationInfos() {
        return sngJPRegistrationInfos;
    }

    public void setSngJPRegistrationInfos(List sngJPRegistrationInfos) {
        this.sngJPRegistrationInfos = sngJPRegistrationInfos;
    }

    public List getSngjpRegistrationFailureDetails() {
        return sngjpRegistrationFailureDetails;
    }

    public void setSngjpRegistrationFailureDetails(List sngjpRegistrationFailureDetails) {
        this.sngjpRegistrationFailureDetails = sngjpRegistrationFailureDetails;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-SNGJPRegistrationResponse|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|s-").append(status);
        // A list prints through its own toString; an ArrayList holding two elements prints as [x,
        // y] built from the elements' toString, and a null list prints as null.
        buffer.append("|sJPRI-").append(sngJPRegistrationInfos);
        buffer.append("|sRFD-").append(sngjpRegistrationFailureDetails);
        buffer.append("|cI-").append(conversationId);
        return buffer.toString();
    }

}

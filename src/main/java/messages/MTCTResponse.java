/*
 * Carries one response as a Message subclass. Its nine values are set by either constructor, or by
 * setters after the no-argument one. Getters return the stored values and references unchanged.
 * toString writes every field, plus the inherited msgNumber, as one pipe-separated line. No field
 * is checked or copied, so callers keep ownership of the list and StringEx they pass in.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTCTResponse extends Message {

    private static final String MESSAGE_NAME = "MTCTResponse";

    /**
     * Declared final, so no subclass can report a different name; the value matches the literal
     * that toString writes after MN-.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Raw List with no element type; toString uses the list's own toString, so an ArrayList
     * holding 3 and 4 prints as tIL-[3, 4] and a null list prints as tIL-null.
     */
    private List trackerIdList;
    private int responseId;
    private StringEx message;
    private int mtctID;
    private long conversationId;
    private boolean isRematchRegRes;
    private int participantNo;

    private boolean freeRollReturned;

    /**
     * Passes _m straight to the Message constructor, then assigns the other eight arguments in
     * parameter order without any null or range checks.
     */
    public MTCTResponse(int _m, List t, int r, StringEx m, int mtctID, long cid, boolean irrr, int pno, boolean fr) {
        super(_m);
        trackerIdList = t;
        responseId = r;
        message = m;
        this.mtctID = mtctID;
        conversationId = cid;
        isRematchRegRes = irrr;
        participantNo = pno;
        freeRollReturned = fr;
    }

    /**
     * Makes the same assignments as the constructor above, but the implicit super() call leaves
     * the message number to Message's no-argument constructor.
     */
    public MTCTResponse(List t, int r, StringEx m, int mtctID, long cid, boolean irrr, int pno, boolean fr) {
        trackerIdList = t;
        responseId = r;
        message = m;
        this.mtctID = mtctID;
        conversationId = cid;
        isRematchRegRes = irrr;
        participantNo = pno;
        freeRollReturned = fr;
    }
    
    public MTCTResponse() {
    }

    public List getTrackerIdList() {
        return trackerIdList;
    }
    
    public void setTrackerIdList(List trackerIdList) {
        this.trackerIdList = trackerIdList;
    }
    
    public int getResponseId() {
        return responseId;
    }
    
    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }
    
    public StringEx getMessage() {
        return message;
    }
    
    public void setMessage(StringEx message) {
        this.message = message;
    }
    
    public int getMtctID() {
        return mtctID;
    }
    
    public void setMtctID(int mtctID) {
        this.mtctID = mtctID;
    }
    
    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public boolean getIsRematchRegRes() {
        return isRematchRegRes;
    }
    
    public void setIsRematchRegRes(boolean isRematchRegRes) {
        this.isRematchRegRes = isRematchRegRes;
    }
    
    public int getParticipantNo() {
        return participantNo;
    }
    
    public void setParticipantNo(int participantNo) {
        this.participantNo = participantNo;
    }
    
    public boolean getFreeRollReturned() {
        return freeRollReturned;
    }

    public void setFreeRollReturned(boolean freeRollReturned) {
        this.freeRollReturned = freeRollReturned;
    }

    /**
     * Each field is written as an abbreviation, a dash and its value, and each pair is led by a
     * pipe, with none after the last. With msgNumber printing as 7 and all other fields at
     * defaults, the result is
     * |MN-MTCTResponse|mN-7|tIL-null|rI-0|m-null|mID-0|cI-0|iRRR-false|pN-0|fRR-false.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|");
        sb.append("MN-");
        sb.append("MTCTResponse");
        sb.append("|");
        sb.append("mN-");
        sb.append(msgNumber);
        sb.append("|");
        sb.append("tIL-");
        sb.append(trackerIdList);
        sb.append("|");
        sb.append("rI-");
        sb.append(responseId);
        sb.append("|");
        sb.append("m-");
        sb.append(message);
        sb.append("|");
        sb.append("mID-");
        sb.append(mtctID);
        sb.append("|");
        sb.append("cI-");
        sb.append(conversationId);
        sb.append("|");
        sb.append("iRRR-");
        sb.append(isRematchRegRes);
        sb.append("|");
        sb.append("pN-");
        sb.append(participantNo);
        sb.append("|");
        sb.append("fRR-");
        sb.append(freeRollReturned);        
        return sb.toString();
    }

}

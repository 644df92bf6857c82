/*
 * Holds one status-change event as a Message subclass: an id, an int status, a player name and two
 * flags. These are filled by either constructor, or by setters after the empty one. toString
 * prints all five, plus the inherited msgNumber, on one pipe-separated line. Nothing is validated
 * or copied.
 */
package messages;

import common.Message;

public class MTCTStatusChangeEvent extends Message {

    private static final String MESSAGE_NAME = "MTCTStatusChangeEvent";

    /**
     * Declared final, so no subclass can report a different name; the text is the same as the MN-
     * entry written by toString.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private int mtctId;
    private int status;
    private String firstRankPlayerName;
    private boolean lateRegInProgress;
    private boolean unregClosed;

    /**
     * Hands _m to the Message constructor, then stores the five remaining arguments in order with
     * no checks, so a null name is kept as null.
     */
    public MTCTStatusChangeEvent(int _m, int mi, int s, String frpN, boolean lrip, boolean uc) {
        super(_m);
        mtctId = mi;
        status = s;
        firstRankPlayerName = frpN;
        lateRegInProgress = lrip;
        unregClosed = uc;
    }

    /**
     * Relies on Message's no-argument constructor through the implicit super() call, so the
     * message number is whatever that constructor leaves.
     */
    public MTCTStatusChangeEvent(int mi, int s, String frpN, boolean lrip, boolean uc) {
        mtctId = mi;
        status = s;
        firstRankPlayerName = frpN;
        lateRegInProgress = lrip;
        unregClosed = uc;
    }
    
    public MTCTStatusChangeEvent() {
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
    
    public String getFirstRankPlayerName() {
        return firstRankPlayerName;
    }

    public void setFirstRankPlayerName(String firstRankPlayerName) {
        this.firstRankPlayerName = firstRankPlayerName;
    }
    
    public boolean getLateRegInProgress() {
        return lateRegInProgress;
    }
    
    public void setLateRegInProgress(boolean lateRegInProgress) {
        this.lateRegInProgress = lateRegInProgress;
    }
    
    public boolean getUnregClosed() {
        return unregClosed;
    }
    
    public void setUnregClosed(boolean unregClosed) {
        this.unregClosed = unregClosed;
    }
    
    /**
     * A null name prints as fRPN-null and the flags print as true or false, giving for example
     * ...|fRPN-null|lRIP-true|uC-false with no closing pipe.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|");
        sb.append("MN-");
        sb.append("MTCTStatusChangeEvent");
        sb.append("|");
        sb.append("mN-");
        sb.append(msgNumber);
        sb.append("|");
        sb.append("mI-");
        sb.append(mtctId);
        sb.append("|");
        sb.append("s-");
        sb.append(status);
        sb.append("|");
        sb.append("fRPN-");
        sb.append(firstRankPlayerName);
        sb.append("|");
        sb.append("lRIP-");
        sb.append(lateRegInProgress);
        sb.append("|");
        sb.append("uC-");
        sb.append(unregClosed);        
        return sb.toString();
    }

}

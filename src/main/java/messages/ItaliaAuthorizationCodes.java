/*
 * Carries a sessionId, a participationId and an int mtctId in a Message named
 * "ItaliaAuthorizationCodes". These are set by constructor or setter and read back unchanged.
 * ItaliaAuthorizationCodesForTable holds the same three names but keeps mtctId as a String.
 * toString prints the three values after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: ItaliaAuthorizationCodes
 */
public class ItaliaAuthorizationCodes extends Message{
    private static final String MESSAGE_NAME = "ItaliaAuthorizationCodes";
    private String sessionId;
    private String participationId;
    /**
     * An int here, so callers must supply a number, and the no-argument constructor leaves it 0.
     */
    private int mtctId;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public ItaliaAuthorizationCodes() {
    }

    public ItaliaAuthorizationCodes(int msgNumber, String sessionId, String participationId, int mtctId) {
        super(msgNumber);
        this.sessionId = sessionId;
        this.participationId = participationId;
        this.mtctId = mtctId;        
    }

    /**
     * Does not call super(msgNumber), so msgNumber stays at Message's default.
     */
    public ItaliaAuthorizationCodes(String sessionId, String participationId, int mtctId) {
        this.sessionId = sessionId;
        this.participationId = participationId;
        this.mtctId = mtctId;        
    }

    
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    
    public String getParticipationId() {
        return participationId;
    }

    public void setParticipationId(String participationId) {
        this.participationId = participationId;
    }

    
    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-ItaliaAuthorizationCodes|mN-");
        buffer.append(msgNumber);
        // With session "s", participation "p" and mtctId 42 the tail is "|sI-s|pI-p|mI-42".
        buffer.append("|sI-").append(sessionId);
        buffer.append("|pI-").append(participationId);
        buffer.append("|mI-").append(mtctId);
        return buffer.toString();
    }

}

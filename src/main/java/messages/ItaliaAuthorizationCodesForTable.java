/*
 * Carries sessionId, participationId and mtctId, all three as strings, in a Message named
 * "ItaliaAuthorizationCodesForTable". It mirrors ItaliaAuthorizationCodes except that mtctId is a
 * String, so the no-argument constructor leaves it null rather than 0. toString prints the three
 * values after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: ItaliaAuthorizationCodesForTable
 */
public class ItaliaAuthorizationCodesForTable extends Message{
    private static final String MESSAGE_NAME = "ItaliaAuthorizationCodesForTable";
    private String sessionId;
    private String participationId;
    /**
     * Any text is accepted, including values that are not numeric; nothing parses it here.
     */
    private String mtctId;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public ItaliaAuthorizationCodesForTable() {
    }

    public ItaliaAuthorizationCodesForTable(int msgNumber, String sessionId, String participationId, String mtctId) {
        super(msgNumber);
        this.sessionId = sessionId;
        this.participationId = participationId;
        this.mtctId = mtctId;        
    }

    /**
     * Leaves msgNumber to Message's no-argument constructor.
     */
    public ItaliaAuthorizationCodesForTable(String sessionId, String participationId, String mtctId) {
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

    
    public String getMtctId() {
        return mtctId;
    }

    public void setMtctId(String mtctId) {
        this.mtctId = mtctId;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-ItaliaAuthorizationCodesForTable|mN-");
        buffer.append(msgNumber);
        buffer.append("|sI-").append(sessionId);
        buffer.append("|pI-").append(participationId);
        // An unset mtctId prints as "|mI-null", where ItaliaAuthorizationCodes would print
        // "|mI-0".
        buffer.append("|mI-").append(mtctId);
        return buffer.toString();
    }

}

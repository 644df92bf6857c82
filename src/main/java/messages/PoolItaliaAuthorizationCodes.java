/*
 * Carries an entry id together with two string codes, a session id and a participation id, in a
 * message named PoolItaliaAuthorizationCodes. Values come in through the constructors or setters
 * and are printed by toString as a tagged line.
 */
package messages;

import common.Message;

public class PoolItaliaAuthorizationCodes extends Message {
    private final static String MESSAGE_NAME = "PoolItaliaAuthorizationCodes";
    private long entryId;
    /**
     * Both string ids are stored as given and stay null unless a constructor or setter supplies
     * them.
     */
    private String sessionId;
    private String participationId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolItaliaAuthorizationCodes() {
    }

    /**
     * sessionId comes before participationId, and both are String, so swapping them still compiles
     * and shows only in the stored values.
     */
    public PoolItaliaAuthorizationCodes(int msgNumber, long entryId, String sessionId, String participationId) {
        super(msgNumber);
        this.entryId = entryId;
        this.sessionId = sessionId;
        this.participationId = participationId;
    }

    /**
     * Same order as above, without passing a message number to Message.
     */
    public PoolItaliaAuthorizationCodes(long entryId, String sessionId, String participationId) {
        this.entryId = entryId;
        this.sessionId = sessionId;
        this.participationId = participationId;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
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

    /**
     * Both ids are printed in full; a null id appears as the text null, for example |sI-null.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolItaliaAuthorizationCodes|mN-");
        msg.append(msgNumber);
        msg.append("|eI-").append(entryId);
        msg.append("|sI-").append(sessionId);
        msg.append("|pI-").append(participationId);
        return msg.toString();
    }
}

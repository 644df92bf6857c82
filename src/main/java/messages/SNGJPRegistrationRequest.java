/*
 * Carries a jackpot registration request as a Message: a jackpot ID, an entry count, a count of
 * tickets to use, a long conversation ID and a one-byte source type. It is built through a
 * constructor or setters and read through getters. toString prints it, and the isPrivileged
 * override marks it as privileged.
 */
package messages;

import common.Message;

public class SNGJPRegistrationRequest extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationRequest";

    private int sngJackpotID;

    private int entries;

    private int ticketsToUse;

    private long conversationId;

    private byte sourceType;

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SNGJPRegistrationRequest() {
    }

    /**
     * Hands msgNumber to Message before copying the five values; no check ties entries to
     * ticketsToUse, so any pair of ints is kept as given.
     */
    public SNGJPRegistrationRequest(int msgNumber, int sngJackpotID, int entries, int ticketsToUse,
            long conversationId, byte sourceType) {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.entries = entries;
        this.ticketsToUse = ticketsToUse;
        this.conversationId = conversationId;
        this.sourceType = sourceType;
    }

    /**
     * Same as above without a message number; Message's no-argument constructor runs implicitly.
     */
    public SNGJPRegistrationRequest(int sngJackpotID, int entries, int ticketsToUse, long conversationId, byte sourceType) {
        this.sngJackpotID = sngJackpotID;
        this.entries = entries;
        this.ticketsToUse = ticketsToUse;
        this.conversationId = conversationId;
        this.sourceType = sourceType;
    }

    public int getSngJackpotID() {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
        this.sngJackpotID = sngJackpotID;
    }

    public int getEntries() {
        return entries;
    }

    public void setEntries(int entries) {
        this.entries = entries;
    }

    public int getTicketsToUse() {
        return ticketsToUse;
    }

    public void setTicketsToUse(int ticketsToUse) {
        this.ticketsToUse = ticketsToUse;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public byte getSourceType() {
        return sourceType;
    }

    public void setSourceType(byte sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-SNGJPRegistrationRequest|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|e-").append(entries);
        buffer.append("|tTU-").append(ticketsToUse);
        buffer.append("|cI-").append(conversationId);
        // sourceType is a byte and prints as a signed decimal, so a stored (byte) 200 appears as
        // |sT--56.
        buffer.append("|sT-").append(sourceType);
        return buffer.toString();
    }

    /**
     * Overrides Message's isPrivileged and answers true for every instance, whatever its fields
     * hold.
     */
    @Override
    public boolean isPrivileged() {
        return true;
    }

}

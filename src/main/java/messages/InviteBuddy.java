/*
 * Carries a buddyId, an int tableId and a text message in a Message named "InviteBuddy". Values
 * come in through a constructor or setters and leave through getters unchanged, and toString
 * writes them after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: InviteBuddy
 */
public class InviteBuddy extends Message{
    private static final String MESSAGE_NAME = "InviteBuddy";
    private String buddyId;
    /**
     * An int that stays at Java's default 0 when the no-argument constructor is used and no setter
     * is called.
     */
    private int tableId;
    private String message;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public InviteBuddy() {
    }

    public InviteBuddy(int msgNumber, String buddyId, int tableId, String message) {
        super(msgNumber);
        this.buddyId = buddyId;
        this.tableId = tableId;
        this.message = message;        
    }

    /**
     * Skips super(msgNumber), leaving msgNumber at Message's default.
     */
    public InviteBuddy(String buddyId, int tableId, String message) {
        this.buddyId = buddyId;
        this.tableId = tableId;
        this.message = message;        
    }

    
    public String getBuddyId() {
        return buddyId;
    }

    public void setBuddyId(String buddyId) {
        this.buddyId = buddyId;
    }

    
    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-InviteBuddy|mN-");
        buffer.append(msgNumber);
        buffer.append("|bI-").append(buddyId);
        // For buddy "b", table 12 and message "hi" the tail is "|bI-b|tI-12|m-hi".
        buffer.append("|tI-").append(tableId);
        buffer.append("|m-").append(message);
        return buffer.toString();
    }

}

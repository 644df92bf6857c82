/*
 * Carries an inviting buddy name, a table id, a GameTableStatus object and a text message in a
 * Message named "InviteBuddyRequest". The GameTableStatus is stored by reference, so changes made
 * to it through getGameTableStatus or by its original holder show up in this message. toString
 * prints all four after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: InviteBuddyRequest
 */
public class InviteBuddyRequest extends Message{
    private static final String MESSAGE_NAME = "InviteBuddyRequest";
    private String invitingBuddy;
    private int tableId;
    /**
     * Held as whatever object is passed in; neither the constructors nor the setter make a copy.
     */
    private GameTableStatus gameTableStatus;
    private String message;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public InviteBuddyRequest() {
    }

    public InviteBuddyRequest(int msgNumber, String invitingBuddy, int tableId, GameTableStatus gameTableStatus, String message) {
        super(msgNumber);
        this.invitingBuddy = invitingBuddy;
        this.tableId = tableId;
        this.gameTableStatus = gameTableStatus;
        this.message = message;        
    }

    /**
     * Fills the four fields but not msgNumber, which keeps Message's no-argument default.
     */
    public InviteBuddyRequest(String invitingBuddy, int tableId, GameTableStatus gameTableStatus, String message) {
        this.invitingBuddy = invitingBuddy;
        this.tableId = tableId;
        this.gameTableStatus = gameTableStatus;
        this.message = message;        
    }

    
    public String getInvitingBuddy() {
        return invitingBuddy;
    }

    public void setInvitingBuddy(String invitingBuddy) {
        this.invitingBuddy = invitingBuddy;
    }

    
    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    
    public GameTableStatus getGameTableStatus() {
        return gameTableStatus;
    }

    public void setGameTableStatus(GameTableStatus gameTableStatus) {
        this.gameTableStatus = gameTableStatus;
    }

    
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-InviteBuddyRequest|mN-");
        buffer.append(msgNumber);
        buffer.append("|iB-").append(invitingBuddy);
        buffer.append("|tI-").append(tableId);
        // Relies on GameTableStatus's own toString for this segment; a null status prints "null".
        buffer.append("|gTS-").append(gameTableStatus);
        buffer.append("|m-").append(message);
        return buffer.toString();
    }

}

/*
 * Pairs a seconds count with an active flag in a Message named "IdleInfo". Both are set by
 * constructor or setter and read back unchanged, and toString writes both after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: IdleInfo
 */
public class IdleInfo extends Message{
    private static final String MESSAGE_NAME = "IdleInfo";
    /**
     * Stored as given with no range check, so any int is accepted.
     */
    private int userIdleForSec;
    private boolean isActive;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    

    public IdleInfo() {
    }

    public IdleInfo(int msgNumber, int userIdleForSec, boolean isActive) {
        super(msgNumber);
        this.userIdleForSec = userIdleForSec;
        this.isActive = isActive;        
    }

    /**
     * Leaves msgNumber to Message's no-argument constructor.
     */
    public IdleInfo(int userIdleForSec, boolean isActive) {
        this.userIdleForSec = userIdleForSec;
        this.isActive = isActive;        
    }

    
    public int getUserIdleForSec() {
        return userIdleForSec;
    }

    public void setUserIdleForSec(int userIdleForSec) {
        this.userIdleForSec = userIdleForSec;
    }

    
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-IdleInfo|mN-");
        buffer.append(msgNumber);
        buffer.append("|uIFS-").append(userIdleForSec);
        // The boolean prints as "true" or "false", e.g. "|MN-IdleInfo|mN-1|uIFS-30|iA-true" for 30
        // idle seconds.
        buffer.append("|iA-").append(isActive);
        return buffer.toString();
    }

}

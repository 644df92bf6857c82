/*
 * Holds a list of current entries in a message named PoolAvailabilityRequest, logs it as a tagged
 * line via toString, and marks every instance as privileged.
 */
package messages;

import common.Message;

import java.util.List;

public class PoolAvailabilityRequest extends Message {
    private final static String MESSAGE_NAME = "PoolAvailabilityRequest";
    /**
     * Raw List, so element types are not checked at compile time; the reference passed to a
     * constructor or setter is stored as is, and it stays null after the no-arg constructor.
     */
    private List currentEntries;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolAvailabilityRequest() {
    }

    public PoolAvailabilityRequest(int msgNumber, List currentEntries) {
        super(msgNumber);
        this.currentEntries = currentEntries;
    }

    public PoolAvailabilityRequest(List currentEntries) {
        this.currentEntries = currentEntries;
    }

    public List getCurrentEntries() {
        return currentEntries;
    }

    public void setCurrentEntries(List currentEntries) {
        this.currentEntries = currentEntries;
    }

    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolAvailabilityRequest|mN-");
        msg.append(msgNumber);
        msg.append("|cE-").append(currentEntries);
        return msg.toString();
    }

    /**
     * Returns true for every instance without looking at any field.
     */
    public boolean isPrivileged() {
        return true;
    }
}

/*
 * Describes one seat offer in a SeatAvailable message over Message: a table id, a GameTableStatus,
 * a seat number, a timeOut and a global-waitlist flag. The constructors copy their arguments into
 * fields, and only the msgNumber form passes a number to Message. Accessors do no checks, and
 * toString prints each field in order.
 */
package messages;

import common.Message;

public class SeatAvailable extends Message {

    private static final String MESSAGE_NAME = "SeatAvailable";
    private int tableId;
    /**
     * Held by reference; toString uses the object's own toString, or prints null when it is unset.
     */
    private GameTableStatus gameTableStatus;
    private int seatNumber;
    /**
     * Stored as given; this class applies no unit and no lower bound.
     */
    private int timeOut;
    private boolean forGlobalWaitlist;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SeatAvailable() {
    }

    public SeatAvailable(int msgNumber, int tableId, GameTableStatus gameTableStatus, int seatNumber, int timeOut, boolean forGlobalWaitlist) {
        super(msgNumber);
        this.tableId = tableId;
        this.gameTableStatus = gameTableStatus;
        this.seatNumber = seatNumber;
        this.timeOut = timeOut;
        this.forGlobalWaitlist = forGlobalWaitlist;
    }

    public SeatAvailable(int tableId, GameTableStatus gameTableStatus, int seatNumber, int timeOut, boolean forGlobalWaitlist) {
        this.tableId = tableId;
        this.gameTableStatus = gameTableStatus;
        this.seatNumber = seatNumber;
        this.timeOut = timeOut;
        this.forGlobalWaitlist = forGlobalWaitlist;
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

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * Boolean getter that uses the get prefix; the flag is false after the no-argument constructor
     * until it is set.
     */
    public boolean getForGlobalWaitlist() {
        return forGlobalWaitlist;
    }

    public void setForGlobalWaitlist(boolean forGlobalWaitlist) {
        this.forGlobalWaitlist = forGlobalWaitlist;
    }

    /**
     * Prints the flag as true or false, for example ...|sN-4|tO-30|fGW-true.
     */
    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-SeatAvailable|mN-");
        retval.append(msgNumber);
        retval.append("|tI-").append(this.tableId);
        retval.append("|gTS-").append(this.gameTableStatus);
        retval.append("|sN-").append(this.seatNumber);
        retval.append("|tO-").append(this.timeOut);
        retval.append("|fGW-").append(this.forGlobalWaitlist);
        return retval.toString();
    }

}

/*
 * Carries one seat number in a message, set by a constructor or the setter and printed by
 * toString.
 */
package messages;

import common.Message;

public class UnReserveSeat extends Message {

	/**
	 * Any int is accepted, including zero or a negative number. After the no-argument constructor
	 * it stays 0 until set, so an unset message cannot be told apart from seat 0.
	 */
	private int seatNumber;

    private static final String MESSAGE_NAME = "UnReserveSeat";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public UnReserveSeat() {
    }

    public UnReserveSeat(int msgNumber,
                        int seatNumber) {
        super(msgNumber);
        this.seatNumber = seatNumber;
    }

    public UnReserveSeat(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    @Override
	public String toString() {
	    StringBuffer buffer = new StringBuffer("|MN-UnReserveSeat|mN-");
	    buffer.append(msgNumber);
            buffer.append("|sN-").append(seatNumber);
	    return buffer.toString();
	}
}

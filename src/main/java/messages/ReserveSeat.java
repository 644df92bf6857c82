/*
 * A message holding one seat number beside the inherited message number; the two-argument
 * constructor sets both, while the one-argument form passes no number to the superclass.
 */
package messages;

import common.Message;

public class ReserveSeat extends Message {

	private static final String MESSAGE_NAME = "ReserveSeat" ;

	/**
	 * Not range-checked: zero, negative or any other int is stored and printed as given, and it is
	 * 0 after the empty constructor.
	 */
	private int seatNumber;

	public ReserveSeat()
	{
		super();
	}

	public ReserveSeat(int msgNumber, int seatNumber)
	{
		super(msgNumber);
		this.seatNumber = seatNumber;
	}

	public ReserveSeat(int seatNumber)
	{
		super();
		this.seatNumber = seatNumber;
	}

	public int getSeatNumber()
	{
		return seatNumber;
	}

	public void setSeatNumber(int seatNumber)
	{
		this.seatNumber = seatNumber;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		sb.append("|sN-").append(seatNumber);

		return sb.toString();
	}
}

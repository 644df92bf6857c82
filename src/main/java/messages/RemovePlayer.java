/*
 * Describes one seat being cleared: the seat number plus three flags for whether it was reserved,
 * whether a seated player is leaving and whether the open seat should stay hidden. The class
 * stores and prints these values without relating them to each other, so it accepts any
 * combination of flags.
 */
package messages;

import common.Message;

public class RemovePlayer extends Message
{
	private static final String MESSAGE_NAME = "RemovePlayer";
		
	/**
	 * Not checked against any seat range; a negative or oversized number is kept as given.
	 */
	private int seatNumber;
	private boolean isReserved;
	private boolean isSeatedPlayer;
	private boolean dontShowSeatOpen;
	
	public RemovePlayer ()
	{
	}

	/**
	 * The flags are positional booleans in the order reserved, seated player, hide open seat, so a
	 * swap compiles without warning.
	 */
	public RemovePlayer (int msgNumber,int seatNumber,boolean isReserved,boolean isSeatedPlayer,boolean dontShowSeatOpen)
	{
	     super(msgNumber);
	     this.seatNumber = seatNumber;
	     this.isReserved = isReserved;
	     this.isSeatedPlayer = isSeatedPlayer;
	     this.dontShowSeatOpen = dontShowSeatOpen;
	}

	public RemovePlayer (int seatNumber,boolean isReserved,boolean isSeatedPlayer,boolean dontShowSeatOpen)
	{
	     this.seatNumber = seatNumber;
	     this.isReserved = isReserved;
	     this.isSeatedPlayer = isSeatedPlayer;
	     this.dontShowSeatOpen = dontShowSeatOpen;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getSeatNumber ()
	{
	     return seatNumber;
	}

	public void setSeatNumber (int seatNumber)
	{
	     this.seatNumber = seatNumber;
	}

	public boolean getIsReserved ()
	{
	     return isReserved;
	}

	public void setIsReserved (boolean isReserved)
	{
	     this.isReserved = isReserved;
	}

	public boolean getIsSeatedPlayer ()
	{
	     return isSeatedPlayer;
	}

	public void setIsSeatedPlayer (boolean isSeatedPlayer)
	{
	     this.isSeatedPlayer = isSeatedPlayer;
	}

	public boolean getDontShowSeatOpen ()
	{
	     return dontShowSeatOpen;
	}

	public void setDontShowSeatOpen (boolean dontShowSeatOpen)
	{
	     this.dontShowSeatOpen = dontShowSeatOpen;
	}

	/**
	 * Example: seat 3, reserved false, seated true, hide true and message number 11 give
	 * |MN-RemovePlayer|mN-11|sN-3|iR-false|iSP-true|dSSO-true.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RemovePlayer");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|sN-").append (seatNumber);
		buffer.append ("|iR-").append (isReserved);
		buffer.append ("|iSP-").append (isSeatedPlayer);
		buffer.append ("|dSSO-").append (dontShowSeatOpen);
		return buffer.toString ();
	}
}

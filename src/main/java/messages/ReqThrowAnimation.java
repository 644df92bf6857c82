/*
 * Asks for an animation, by int id, aimed at the player in a given seat; the seat travels as a
 * single byte while the animation id is a full int.
 */
package messages;

import common.Message;

public class ReqThrowAnimation extends Message
{
	private static final String MESSAGE_NAME = "ReqThrowAnimation";
		
	private int animationId;
	/**
	 * Seat numbers must fit a signed byte, -128 to 127; an int seat must be cast, which wraps
	 * values above 127.
	 */
	private byte destinationPlayerSeatNo;
	
	public ReqThrowAnimation ()
	{
	}

	/**
	 * The animation id comes first, then the seat byte; an int literal passed for the seat needs
	 * an explicit (byte) cast.
	 */
	public ReqThrowAnimation (int msgNumber,int animationId,byte destinationPlayerSeatNo)
	{
	     super(msgNumber);
	     this.animationId = animationId;
	     this.destinationPlayerSeatNo = destinationPlayerSeatNo;
	}

	public ReqThrowAnimation (int animationId,byte destinationPlayerSeatNo)
	{
	     this.animationId = animationId;
	     this.destinationPlayerSeatNo = destinationPlayerSeatNo;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getAnimationId ()
	{
	     return animationId;
	}

	public void setAnimationId (int animationId)
	{
	     this.animationId = animationId;
	}

	public byte getDestinationPlayerSeatNo ()
	{
	     return destinationPlayerSeatNo;
	}

	public void setDestinationPlayerSeatNo (byte destinationPlayerSeatNo)
	{
	     this.destinationPlayerSeatNo = destinationPlayerSeatNo;
	}

	/**
	 * Animation 4, seat 2 and message number 10 produce |MN-ReqThrowAnimation|mN-10|aI-4|dPSN-2.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqThrowAnimation");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|aI-").append (animationId);
		buffer.append ("|dPSN-").append (destinationPlayerSeatNo);
		return buffer.toString ();
	}
}

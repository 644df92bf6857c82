/*
 * Request message identifying a seat by screen name, long game id and byte seat number; toString
 * prints the three fields after the fixed name and message number.
 */
package messages;

import common.Message;

public class RequestRealName extends Message
{
	private static final String MESSAGE_NAME = "RequestRealName";

	private String screenName;
	private long gameId;
	/**
	 * A signed byte, so seat numbers run from -128 to 127, and an int argument needs an explicit
	 * cast.
	 */
	private byte seatNo;

	public RequestRealName() {}

	public RequestRealName(int msgNumber,String screenName,long gameId,byte seatNo)
	{
		super(msgNumber);
		this.screenName = screenName;
		this.gameId = gameId;
		this.seatNo = seatNo;
	}

	public RequestRealName(String screenName,long gameId,byte seatNo)
	{
		this.screenName = screenName;
		this.gameId = gameId;
		this.seatNo = seatNo;
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String getScreenName()
	{
		return screenName;
	}

	public void setScreenName(String screenName)
	{
		this.screenName = screenName;
	}

	public long getGameId()
	{
		return gameId;
	}

	public void setGameId(long gameId)
	{
		this.gameId = gameId;
	}

	public byte getSeatNo()
	{
		return seatNo;
	}

	public void setSeatNo(byte seatNo)
	{
		this.seatNo = seatNo;
	}

	public String toString()
	{
		// Example: msgNumber 2, screen name p1, game 900 and seat 3 give
		// |MN-RequestRealName|mN-2|sN-p1|gI-900|sN-3; a null name prints as null.
		StringBuffer toStringBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-" + msgNumber);
		toStringBuffer.append("|sN-").append(screenName);
		toStringBuffer.append("|gI-").append(gameId);
		toStringBuffer.append("|sN-").append(seatNo);
		return toStringBuffer.toString();
	}

}

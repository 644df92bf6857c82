/*
 * Holds a seat byte and a game id as a Message, settable by constructor or setter, and toString
 * prints both after msgNumber in one pipe-delimited line.
 */
package messages;

import common.Message;

public class BroadcastShowRabbit extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BroadcastShowRabbit";
	
	public final String _getMessageName()
	{
		return "BroadcastShowRabbit";
	}
	
	public BroadcastShowRabbit(){}
	
	/**
	 * Only this constructor forwards msgNumber to Message; the two-argument one leaves it to
	 * Message's no-argument constructor.
	 */
	public BroadcastShowRabbit(int msgNumber,  byte seatNo,  long gameId) {
		super(msgNumber);
		this.seatNo = seatNo;
		this.gameId = gameId;
	}
	
	public   BroadcastShowRabbit( byte seatNo,  long gameId) {
		this.seatNo = seatNo;
		this.gameId = gameId;
	}
	
	
	
	/**
	 * Field seatNo.
	 */
	private byte seatNo;
	
	/**
	 * Field gameId.
	 */
	private long gameId;

	public byte getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(byte seatNo) {
		this.seatNo = seatNo;
	}

	public long getGameId() {
		return gameId;
	}

	public void setGameId(long gameId) {
		this.gameId = gameId;
	}
	
	/**
	 * Example: msgNumber 2, seat 4, game 900 yields |MN-BroadcastShowRabbit|mN-2|sN-4|gI-900.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BroadcastShowRabbit");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|sN-");
		tmp_toString.append(seatNo);


		tmp_toString.append("|gI-");
		tmp_toString.append(gameId);

		return tmp_toString.toString();
	}
}

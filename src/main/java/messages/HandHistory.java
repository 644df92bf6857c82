/*
 * Holds a hand count and a game id as a message, with a fixed name, a text form and an
 * isPrivileged flag that is always true.
 */
package messages;

import common.Message;

public class HandHistory extends Message {

	private static final String MESSAGE_NAME = "HandHistory";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/// This is an Accessor for the field nOH
	private int	noOfHands;

	/// This is an Accessor for the field gI
	private long	gameId;


	public HandHistory(){
	}

	public HandHistory(int msgNumber, int noOfHands, long gameId ) {
		
		super(msgNumber);
		
		this.noOfHands	=	noOfHands;
		this.gameId	=	gameId;
	 }

	/**
	 * Leaves msgNumber to the implicit superclass constructor.
	 */
	public HandHistory(int noOfHands, long gameId){
		this.noOfHands	=	noOfHands;
		this.gameId	=	gameId;
	}

	public int getNoOfHands(){
		return noOfHands;
	}

	public void setNoOfHands(int noOfHands){
		this.noOfHands = noOfHands;
	}

	public long getGameId(){
		return gameId;
	}

	public void setGameId(long gameId){
		this.gameId = gameId;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		StringBuffer sb = new StringBuffer("|MN-HandHistory|mN-");
 		sb.append(msgNumber);
		sb.append("|nOH-").append(noOfHands);
		// gameId is a long, so ids above the int range print in full, for example 5000000000.
		sb.append("|gI-").append(gameId);
		return sb.toString();
	}

	/**
	 * Returns true for every instance, whatever noOfHands or gameId hold.
	 */
	public boolean isPrivileged(){
		return true;
	}
}

/*
 * Wraps one evenGame flag in a message with a fixed name and a text form that lists the number and
 * then the flag.
 */
package messages;

import common.Message;

public class HUEvenGame extends Message {

	private static final String MESSAGE_NAME = "HUEvenGame";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/**	This is an Accessor for the field eG
	 *
	 */
	private boolean	evenGame;


	public HUEvenGame(){
	}

	public HUEvenGame(int msgNumber, boolean evenGame ) {
		
		super(msgNumber);
		
		this.evenGame	=	evenGame;
	 }

	/**
	 * Leaves msgNumber to the implicit superclass constructor.
	 */
	public HUEvenGame(boolean evenGame){
		this.evenGame	=	evenGame;
	}

	public boolean getEvenGame(){
		return evenGame;
	}

	public void setEvenGame(boolean evenGame){
		this.evenGame = evenGame;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		// With msgNumber 3 and false, this yields |MN-HUEvenGame|mN-3|eG-false.
   		StringBuffer sb = new StringBuffer("|MN-HUEvenGame|mN-");
 		sb.append(msgNumber);
		sb.append("|eG-").append(evenGame);
		return sb.toString();
	}
}

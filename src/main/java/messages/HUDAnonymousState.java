/*
 * Carries a single flag, isAnonymousState, as a named message that callers can build with or
 * without a message number and read back through the getter or toString.
 */
package messages;

import common.Message;

public class HUDAnonymousState extends Message {

	private static final String MESSAGE_NAME = "HUDAnonymousState";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/**	This is an Accessor for the field iAS
	 *
	 */
	private boolean	isAnonymousState;


	public HUDAnonymousState(){
	}

	public HUDAnonymousState(int msgNumber, boolean isAnonymousState ) {
		
		super(msgNumber);
		
		this.isAnonymousState	=	isAnonymousState;
	 }

	/**
	 * Sets no message number; that is left to the implicit no-argument superclass constructor.
	 */
	public HUDAnonymousState(boolean isAnonymousState){
		this.isAnonymousState	=	isAnonymousState;
	}

	public boolean getIsAnonymousState(){
		return isAnonymousState;
	}

	public void setIsAnonymousState(boolean isAnonymousState){
		this.isAnonymousState = isAnonymousState;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		// With msgNumber 5 and true, the result is |MN-HUDAnonymousState|mN-5|iAS-true.
   		StringBuffer sb = new StringBuffer("|MN-HUDAnonymousState|mN-");
 		sb.append(msgNumber);
		sb.append("|iAS-").append(isAnonymousState);
		return sb.toString();
	}
}

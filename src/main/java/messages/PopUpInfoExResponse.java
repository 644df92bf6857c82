/*
 * Carries an info type and the pressed button as two ints for one message; they are set through a
 * constructor or setters and printed by toString after the message number.
 */
package messages;

import common.Message;

public class PopUpInfoExResponse extends Message{
	
	private int infoType;
	private int buttonPressed;
	
	private static final String MESSAGE_NAME="PopUpInfoExResponse";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	

	public PopUpInfoExResponse () {
		
	}
	/**
	 * Both values are ints, so swapping infoType and buttonPressed compiles without error.
	 */
	public PopUpInfoExResponse(int msgNumber, int infoType, int buttonPressed) {
		super(msgNumber);
		this.infoType = infoType;
		this.buttonPressed = buttonPressed;
	}
	public PopUpInfoExResponse(int infoType, int buttonPressed) {
		this.infoType = infoType;
		this.buttonPressed = buttonPressed;
	}
	public int getInfoType() {
		return infoType;
	}
	
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
	
	public int getButtonPressed() {
		return buttonPressed;
	}
	
	
	public void setButtonPressed(int buttonPressed) {
		this.buttonPressed = buttonPressed;
	}
	
	
	/**
	 * For number 4, type 1 and button 2 this gives |MN-PopUpInfoExResponse|mN-4|iT-1|bP-2.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PopUpInfoExResponse");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|iT-");
		msg.append(infoType);
		msg.append("|bP-");
		msg.append(buttonPressed);
		return msg.toString();
	}
	
		
	

}

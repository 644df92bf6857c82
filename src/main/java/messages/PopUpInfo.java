/*
 * Bundles an info type, a StringEx message text and an int interval for a pop-up message. The
 * values pass unchanged from a constructor or setter to the getters, and toString writes them
 * after the message number.
 */
package messages;

import common.Message;
import common.StringEx;

public class PopUpInfo extends Message{
	
	private int infoType;
	/**
	 * Held by reference and not checked, so it may be null.
	 */
	private StringEx popUpMsg;
	private int interval;
	
	private static final String MESSAGE_NAME="PopUpInfo";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	

	public PopUpInfo () {
		
	}
	public PopUpInfo(int msgNumber, int infoType, StringEx popUpMsg, int interval) {
		super(msgNumber);
		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
	}
	public PopUpInfo(int infoType, StringEx popUpMsg, int interval) {
		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
	}
	public int getInfoType() {
		return infoType;
	}
	
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
	
	public StringEx getPopUpMsg() {
		return popUpMsg;
	}
	
	
	public void setPopUpMsg(StringEx popUpMsg) {
		this.popUpMsg = popUpMsg;
	}
	public int getInterval() {
		return interval;
	}
	
	public void setInterval(int interval) {
		this.interval = interval;
	}
	
	/**
	 * The order is type, text, interval; the text is shown through StringEx's toString, and a null
	 * text prints as null.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PopUpInfo");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|iT-");
		msg.append(infoType);
		msg.append("|pUM-");
		msg.append(popUpMsg);
		msg.append("|i-");
		msg.append(interval);
		return msg.toString();
	}
		
	

}

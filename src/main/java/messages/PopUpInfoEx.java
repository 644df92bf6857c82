/*
 * Describes a pop-up with plain String text and six int settings: type, interval, appearance,
 * content type, icon and buttons. Each passes unchanged from a constructor or setter to its
 * getter, and toString prints them all after the message number. isPrivileged returns true for
 * every instance, whatever its fields hold.
 */
package messages;

import common.Message;

public class PopUpInfoEx extends Message{
	
	private int infoType;
	private String popUpMsg;
	private int interval;
	private int appearance;
	private int contentType;
	private int icon;
	private int buttons;
	
	private static final String MESSAGE_NAME="PopUpInfoEx";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	

	public PopUpInfoEx () {
		
	}
	/**
	 * After msgNumber the seven values follow field order; six are ints, so swapping two of them
	 * compiles without error.
	 */
	public PopUpInfoEx(int msgNumber, int infoType, String popUpMsg, int interval, int appearance, 
			int contentType, int icon, int buttons) {
		super(msgNumber);
		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon =icon;
		this.buttons = buttons;
	}
	public PopUpInfoEx(int infoType, String popUpMsg, int interval, int appearance, 
			int contentType, int icon, int buttons) {
		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon =icon;
		this.buttons = buttons;
	}
	public int getInfoType() {
		return infoType;
	}
	
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
	
	public String getPopUpMsg() {
		return popUpMsg;
	}
	
	
	public void setPopUpMsg(String popUpMsg) {
		this.popUpMsg = popUpMsg;
	}
	public int getInterval() {
		return interval;
	}
	
	public void setInterval(int interval) {
		this.interval = interval;
	}
	
	
	public int getAppearance() {
		return appearance;
	}
	
		public void setAppearance(int appearance) {
			this.appearance = appearance;
		}
		
		public int getContentType() {
			return contentType;
		}
		
			/**
			 * The parameter is named headerSize but is stored as contentType.
			 */
			public void setContentType(int headerSize) {
				this.contentType = headerSize;
			}
			
			public int getIcon() {
				return icon;
			}
			
				public void setIcon(int icon) {
					this.icon = icon;
				}
				
				public int getButtons() {
					return buttons;
				}
				
					public void setButtons(int buttons) {
						this.buttons = buttons;
					}
	
	/**
	 * Writes fields in declaration order; icon goes under the same |i- tag as interval, so the two
	 * are told apart only by position, as in ...|i-30|a-0|cT-1|i-2|b-3.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PopUpInfoEx");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|iT-");
		msg.append(infoType);
		msg.append("|pUM-");
		msg.append(popUpMsg);
		msg.append("|i-");
		msg.append(interval);
		msg.append("|a-");
		msg.append(appearance);
		msg.append("|cT-");
		msg.append(contentType);
		msg.append("|i-");
		msg.append(icon);
		msg.append("|b-");
		msg.append(buttons);
		return msg.toString();
	}
	 /**
	  * Returns a constant, so this flag cannot vary per instance.
	  */
	 public boolean isPrivileged() {
	 	return true;
	 }
		
	

}

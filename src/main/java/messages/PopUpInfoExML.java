/*
 * Describes a pop-up by six int settings and a raw List template in place of message text. Values
 * go unchanged from a constructor or setter to the getters, and toString prints them after the
 * message number. isPrivileged returns true for every instance.
 */
package messages;

import common.Message;

import java.util.List;

public class PopUpInfoExML extends Message{
	
	private int infoType;
	private int interval;
	private int appearance;
	private int contentType;
	private int icon;
	private int buttons;
	/**
	 * Raw List stored by reference, so later changes to the caller's list show through; element
	 * types are not checked.
	 */
	private List popupTemplate;
	
	private static final String MESSAGE_NAME="PopUpInfoExML";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	

	public PopUpInfoExML () {
		
	}
	/**
	 * The template list comes last, after the six ints in field order; swapping two ints still
	 * compiles.
	 */
	public PopUpInfoExML(int msgNumber, int infoType, int interval, int appearance, 
			int contentType, int icon, int buttons, List popupTemplate) {
		super(msgNumber);
		this.infoType = infoType;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon =icon;
		this.buttons = buttons;
		this.popupTemplate = popupTemplate;
	}
	public PopUpInfoExML(int infoType, int interval, int appearance, 
			int contentType, int icon, int buttons, List popupTemplate) {
		this.infoType = infoType;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon =icon;
		this.buttons = buttons;
		this.popupTemplate = popupTemplate;
	}
	public int getInfoType() {
		return infoType;
	}
	
	public void setInfoType(int infoType) {
		this.infoType = infoType;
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
			 * The headerSize parameter is stored as contentType.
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

					public List getPopupTemplate() {
						return popupTemplate;
					}
						public void setPopupTemplate(List popupTemplate) {
							this.popupTemplate = popupTemplate;
						}
							
	/**
	 * Same layout as PopUpInfoEx, with the template appended under |pT- where that class has the
	 * text. interval and icon share the |i- tag and are told apart by position, and a null
	 * template prints as null.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PopUpInfoExML");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|iT-");
		msg.append(infoType);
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
		msg.append("|pT-");
		msg.append(popupTemplate);
		return msg.toString();
	}
	 /**
	  * Constant true, independent of the fields.
	  */
	 public boolean isPrivileged() {
	 	return true;
	 }
		
	

}

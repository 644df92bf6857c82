/*
 * Wraps one Chat object as a message. toString embeds that Chat's own toString after "|c-", or
 * "null" if it is unset.
 */
package messages;

import common.Message;

public class DealMakingChat extends Message {
	
	private final static String MESSAGE_NAME = "DealMakingChat";
	
	public final String _getMessageName() {
	   return MESSAGE_NAME;
	}

	/**
	 * Kept by reference, so changes made to the Chat after construction show in later toString
	 * output.
	 */
	private Chat chat;
	
	public DealMakingChat() {
		super();
	}
	public DealMakingChat(int msgNumber,Chat chat){
		super(msgNumber);
		this.chat = chat;
	}
	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public DealMakingChat(Chat chat) {
		this.chat = chat;
	}
	
	public Chat getChat() {
		return chat;
	}
	public void setChat(Chat chat) {
		this.chat = chat;
	}
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|c-");
		msgBuf.append(this.chat);
		return msgBuf.toString();
	}
}

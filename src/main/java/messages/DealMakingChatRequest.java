/*
 * Carries a chat text and a byte type code as a message. toString prints both after the name and
 * number.
 */
package messages;

import common.Message;

public class DealMakingChatRequest extends Message {
	
	private final static String MESSAGE_NAME = "DealMakingChatRequest";
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	 }
	
	private String messageBody;
	/**
	 * This class does not interpret the code values.
	 */
	private byte msgType; 
	
	public DealMakingChatRequest() {
		super();
	}
	public DealMakingChatRequest(int msgNumber,String messageBody,byte msgType){
		super(msgNumber);
		this.messageBody = messageBody;
		this.msgType = msgType;
	}
	/**
	 * The message number is left to Message's default constructor.
	 */
	public DealMakingChatRequest(String messageBody, byte msgType) {
		this.messageBody = messageBody;
		this.msgType = msgType;
	}
	public String getMessageBody() {
		return messageBody;
	}
	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}
	public byte getMsgType() {
		return msgType;
	}
	public void setMsgType(byte msgType) {
		this.msgType = msgType;
	}
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|mB-");
		// A null body appends as the text "null". The body is appended as is, so a "|" inside it
		// appears unchanged in the output.
		msgBuf.append(this.messageBody);
		
		msgBuf.append("|mT-");
		msgBuf.append(this.msgType);
		return msgBuf.toString();
	}
}

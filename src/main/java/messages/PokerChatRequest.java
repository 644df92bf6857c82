package messages;

import common.Message;

/**
 *
 * PokerChatRequest message carries a chat message entered by the user
 */

public class PokerChatRequest extends Message {
    private static final String MESSAGE_NAME = "PokerChatRequest";

    /**The message body, which is delivered to the players*/
    private String messageBody;

    /**Message type*/
    private byte msgType;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PokerChatRequest(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pMessageBody
     * @param pMsgType
     */
    public PokerChatRequest(int msgNumber,String pMessageBody, byte pMsgType) {
    	
        super(msgNumber);
    	// The body is stored with no length or content check.
    	messageBody = pMessageBody;
		msgType = pMsgType;
	}
    
    /**
     * Constructor
     * 
     * @param pMessageBody
     * @param pMsgType
     */
    public PokerChatRequest(String pMessageBody, byte pMsgType){
    	
		// No msgNumber is passed here, so Message's no-arg constructor decides it.
		messageBody = pMessageBody;
		msgType = pMsgType;
	}
    
    /**
     * Get message body
     * @return {@link #messageBody}
     */
	public String getMessageBody() {	return messageBody;	}
	
	/**
     * Set message body
     * @param messageBody {@link #messageBody}
     */
	public void setMessageBody(String messageBody) { this.messageBody = messageBody; }
	
	/**
     * Get message type
     * @return {@link #msgType}
     */
	public byte getMsgType() {	return msgType;	}
	
	/**
     * Set message type
     * @param pMsgType {@link #msgType}
     */
	public void setMsgType(byte pMsgType) {	msgType = pMsgType; }
	
	/**
     * Method used for printing PokerChatRequest message.
     */
    public String toString() {
        final StringBuffer message = new StringBuffer("|MN-PokerChatRequest|mN-");
       
        message.append(msgNumber);
        // The body is printed verbatim, so a "|" inside it appears within the delimited text.
        message.append("|mB-").append(messageBody);
        // The byte is widened to int, so it prints as a signed decimal.
        message.append("|mT-").append(msgType);
        return message.toString();
    }
}

/*
 * Request message carrying four values for an SNG group registration: a request id, a template id,
 * a buy-in value and a conversation id. Both constructors fill all four, and the longer one also
 * passes the message number to Message. Getters and setters expose each field, and toString
 * renders them as one tagged, pipe-separated line.
 */
package messages;

import common.Message;

public class RequestSNGGroupRegister extends Message{
	
	private int requestId ;
	private int sngTemplateId ;
	private int buyInValue ;
	private long conversationId ;
	
	private static final String MESSAGE_NAME = "RequestSNGGroupRegister";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGGroupRegister() {
		super();
	}
	
	public RequestSNGGroupRegister(int msgNumber, int requestId, int sngTemplateId, int buyInValue,
			long conversationId) {
		super(msgNumber);
		this.requestId = requestId;
		this.sngTemplateId = sngTemplateId;
		this.buyInValue = buyInValue;
		this.conversationId = conversationId;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor, which Java calls implicitly
	 * here.
	 */
	public RequestSNGGroupRegister(int requestId, int sngTemplateId, int buyInValue,
			long conversationId) {
		this.requestId = requestId;
		this.sngTemplateId = sngTemplateId;
		this.buyInValue = buyInValue;
		this.conversationId = conversationId;
	}
	
	public int getRequestId() {
		return requestId;
	}
	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}
	public int getSngTemplateId() {
		return sngTemplateId;
	}
	public void setSngTemplateId(int sngTemplateId) {
		this.sngTemplateId = sngTemplateId;
	}
	public int getBuyInValue() {
		return buyInValue;
	}
	public void setBuyInValue(int buyInValue) {
		this.buyInValue = buyInValue;
	}
	public long getConversationId() {
		return conversationId;
	}
	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}
	
	/**
	 * Output for msgNumber 5, requestId 7, template 3, buy-in 100 and conversation 42:
	 * |MN-RequestSNGGroupRegister|mN-5|rI-7|sTI-3|bIV-100|cI-42.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGGroupRegister|mN-");
        buffer.append(msgNumber);
        buffer.append("|rI-").append(requestId);
        buffer.append("|sTI-").append(sngTemplateId);
        buffer.append("|bIV-").append(buyInValue);
        buffer.append("|cI-").append(conversationId);
        return buffer.toString();
	}

}

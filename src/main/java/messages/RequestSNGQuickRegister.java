/*
 * Request message for a quick SNG registration with six fields: request id, card id, a one-byte
 * selected buy-in type, buy-in value, template id and conversation id. Both constructors assign
 * all six, and the longer one also hands the message number to Message. Getters and setters give
 * access to single fields. toString writes every field, in the order listed, as tagged segments
 * after the message number.
 */
package messages;

import common.Message;

public class RequestSNGQuickRegister extends Message{
	
	private int requestId ;
	private int cardId ;
	/**
	 * One byte, so buy-in type codes span -128 to 127 and print as signed decimals.
	 */
	private byte selectedBuyInType ;
	private int buyInValue ;
	private int sngTemplateId ;
	private long conversationId ;
	
	private static final String MESSAGE_NAME = "RequestSNGQuickRegister";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGQuickRegister() {
		super();
	}
	
	public RequestSNGQuickRegister(int msgNumber, int requestId, int cardId,	
			byte selectedBuyInType, int buyInValue, int sngTemplateId,
				long conversationId) {
		super(msgNumber);
		this.requestId = requestId;
		this.cardId = cardId;
		this.selectedBuyInType = selectedBuyInType;
		this.buyInValue = buyInValue;
		this.sngTemplateId = sngTemplateId;
		this.conversationId = conversationId;
	}

	/**
	 * Message's no-argument constructor is called implicitly, which leaves msgNumber to it.
	 */
	public RequestSNGQuickRegister(int requestId, int cardId,	
			byte selectedBuyInType, int buyInValue, int sngTemplateId,
				long conversationId) {
		this.requestId = requestId;
		this.cardId = cardId;
		this.selectedBuyInType = selectedBuyInType;
		this.buyInValue = buyInValue;
		this.sngTemplateId = sngTemplateId;
		this.conversationId = conversationId;
	}
	
	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public byte getSelectedBuyInType() {
		return selectedBuyInType;
	}

	public void setSelectedBuyInType(byte selectedBuyInType) {
		this.selectedBuyInType = selectedBuyInType;
	}

	public int getBuyInValue() {
		return buyInValue;
	}

	public void setBuyInValue(int buyInValue) {
		this.buyInValue = buyInValue;
	}

	public int getSngTemplateId() {
		return sngTemplateId;
	}

	public void setSngTemplateId(int sngTemplateId) {
		this.sngTemplateId = sngTemplateId;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

	/**
	 * Example: msgNumber 1, request 2, card 3, type 0, buy-in 50, template 7 and conversation 8
	 * give |MN-RequestSNGQuickRegister|mN-1|rI-2|cI-3|sBIT-0|bIV-50|sTI-7|cI-8.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGQuickRegister|mN-");
        buffer.append(msgNumber);
        buffer.append("|rI-").append(requestId);
        buffer.append("|cI-").append(cardId);
        buffer.append("|sBIT-").append(selectedBuyInType);
        buffer.append("|bIV-").append(buyInValue);
        buffer.append("|sTI-").append(sngTemplateId);
        buffer.append("|cI-").append(conversationId);
        return buffer.toString();
	}

}

/*
 * Request message for a quick registration described by game type, limit type and buy-in value
 * rather than a template, plus a request id. All four are ints set by a constructor or setter.
 * toString prints them in declaration order after the message number.
 */
package messages;

import common.Message;

public class RequestSNGQuickRegisterAdvanced extends Message{
	
	private int requestId ;
	/**
	 * The accessor names keep the lowercase t of this field, as getGametype and setGametype.
	 */
	private int gametype ;
	private int limitType ;
	private int buyInValue ;
	
	private static final String MESSAGE_NAME = "RequestSNGQuickRegisterAdvanced";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGQuickRegisterAdvanced() {
		super();
	}
	
	public RequestSNGQuickRegisterAdvanced(int msgNumber, int requestId, 	
			int gametype, int limitType, int buyInValue) {
		super(msgNumber);
		this.requestId = requestId;
		this.gametype = gametype;
		this.limitType = limitType;
		this.buyInValue = buyInValue;
	}

	/**
	 * Without msgNumber, Java runs Message's no-argument constructor implicitly.
	 */
	public RequestSNGQuickRegisterAdvanced(int requestId, 	
			int gametype, int limitType, int buyInValue) {
		this.requestId = requestId;
		this.gametype = gametype;
		this.limitType = limitType;
		this.buyInValue = buyInValue;
	}
	
	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public int getGametype() {
		return gametype;
	}

	public void setGametype(int gametype) {
		this.gametype = gametype;
	}

	public int getLimitType() {
		return limitType;
	}

	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	public int getBuyInValue() {
		return buyInValue;
	}

	public void setBuyInValue(int buyInValue) {
		this.buyInValue = buyInValue;
	}

	/**
	 * Example: msgNumber 2, request 5, game type 1, limit 0 and buy-in 20 give
	 * |MN-RequestSNGQuickRegisterAdvanced|mN-2|rI-5|g-1|lT-0|bIV-20.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGQuickRegisterAdvanced|mN-");
        buffer.append(msgNumber);
        buffer.append("|rI-").append(requestId);
        buffer.append("|g-").append(gametype);
        buffer.append("|lT-").append(limitType);
        buffer.append("|bIV-").append(buyInValue);
        return buffer.toString();
	}

}

/*
 * Request message naming an SNG instance by request id and template id, plus two one-byte codes
 * for source type and tourney category. The fields are set through either constructor or the
 * setters and read through the getters. toString joins them into one tagged line after the
 * inherited message number.
 */
package messages;

import common.Message;

public class RequestSNGInstance extends Message{
	
	private int requestId ;
	private int sngTemplateId ;
	/**
	 * Byte fields hold codes from -128 to 127, and toString prints them as signed decimals.
	 */
	private byte sourceType ;
	private byte tourneyCategory ;
	
	private static final String MESSAGE_NAME = "RequestSNGInstance";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGInstance() {
		super();
	}
	
	public RequestSNGInstance(int msgNumber, int requestId, int sngTemplateId,	
			byte sourceType, byte tourneyCategory) {
		super(msgNumber);
		this.requestId = requestId;
		this.sngTemplateId = sngTemplateId;
		this.sourceType = sourceType;
		this.tourneyCategory = tourneyCategory;
	}

	/**
	 * Without a msgNumber argument, Java calls Message's no-argument constructor implicitly.
	 */
	public RequestSNGInstance(int requestId, int sngTemplateId,	
			byte sourceType, byte tourneyCategory) {
		this.requestId = requestId;
		this.sngTemplateId = sngTemplateId;
		this.sourceType = sourceType;
		this.tourneyCategory = tourneyCategory;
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

	public byte getSourceType() {
		return sourceType;
	}

	public void setSourceType(byte sourceType) {
		this.sourceType = sourceType;
	}

	public byte getTourneyCategory() {
		return tourneyCategory;
	}

	public void setTourneyCategory(byte tourneyCategory) {
		this.tourneyCategory = tourneyCategory;
	}

	/**
	 * Example: msgNumber 2, requestId 9, template 4, source 1 and category -1 give
	 * |MN-RequestSNGInstance|mN-2|rI-9|sTI-4|sT-1|tC--1, where the minus sign follows the tag's
	 * dash.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGInstance|mN-");
        buffer.append(msgNumber);
        buffer.append("|rI-").append(requestId);
        buffer.append("|sTI-").append(sngTemplateId);
        buffer.append("|sT-").append(sourceType);
        buffer.append("|tC-").append(tourneyCategory);
        return buffer.toString();
	}

}

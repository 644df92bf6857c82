/*
 * Carries a handshake answer as a message: a response id, a session key, a description, language
 * and currency codes, a captcha flag and a server type. It can be built with or without a message
 * number, changed through setters, and read back through getters or through toString, which prints
 * every field in declaration order.
 */
package messages;

import common.Message;
import common.StringEx;

public class HandShakeResponse extends Message {

	private static final String MESSAGE_NAME = "HandShakeResponse";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/// This is an Accessor for the field rI
	private int	responseId;

	/// This is an Accessor for the field sK
	private String	sessionKey;

	/// This is an Accessor for the field d
	private StringEx	desc;

	/// This is an Accessor for the field eL
	private String	effectiveLanguage;

	/// This is an Accessor for the field pCC
	private String	productCurrencyCode;

	/// This is an Accessor for the field sC
	private boolean	showCaptcha;

	/// This is an Accessor for the field sT
	private byte	serverType;


	public HandShakeResponse(){
	}

	public HandShakeResponse(int msgNumber, int responseId, String sessionKey, StringEx desc, String effectiveLanguage, String productCurrencyCode, boolean showCaptcha, byte serverType ) {
		
		super(msgNumber);
		
		this.responseId	=	responseId;
		this.sessionKey	=	sessionKey;
		this.desc	=	desc;
		this.effectiveLanguage	=	effectiveLanguage;
		this.productCurrencyCode	=	productCurrencyCode;
		this.showCaptcha	=	showCaptcha;
		this.serverType	=	serverType;
	 }

	/**
	 * Unlike the constructor above, this one sets no message number; that is left to the implicit
	 * superclass constructor.
	 */
	public HandShakeResponse(int responseId, String sessionKey, StringEx desc, String effectiveLanguage, String productCurrencyCode, boolean showCaptcha, byte serverType){
		this.responseId	=	responseId;
		this.sessionKey	=	sessionKey;
		this.desc	=	desc;
		this.effectiveLanguage	=	effectiveLanguage;
		this.productCurrencyCode	=	productCurrencyCode;
		this.showCaptcha	=	showCaptcha;
		this.serverType	=	serverType;
	}

	public int getResponseId(){
		return responseId;
	}

	public void setResponseId(int responseId){
		this.responseId = responseId;
	}

	public String getSessionKey(){
		return sessionKey;
	}

	public void setSessionKey(String sessionKey){
		this.sessionKey = sessionKey;
	}

	/**
	 * Returns the stored StringEx reference, not a copy.
	 */
	public StringEx getDesc(){
		return desc;
	}

	public void setDesc(StringEx desc){
		this.desc = desc;
	}

	public String getEffectiveLanguage(){
		return effectiveLanguage;
	}

	public void setEffectiveLanguage(String effectiveLanguage){
		this.effectiveLanguage = effectiveLanguage;
	}

	public String getProductCurrencyCode(){
		return productCurrencyCode;
	}

	public void setProductCurrencyCode(String productCurrencyCode){
		this.productCurrencyCode = productCurrencyCode;
	}

	/**
	 * Stays false if the no-argument constructor is used and no setter runs, because that is the
	 * Java default for a boolean field.
	 */
	public boolean getShowCaptcha(){
		return showCaptcha;
	}

	public void setShowCaptcha(boolean showCaptcha){
		this.showCaptcha = showCaptcha;
	}

	public byte getServerType(){
		return serverType;
	}

	public void setServerType(byte serverType){
		this.serverType = serverType;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		// With msgNumber 1, responseId 0 and every other field unset, the text begins
   		// |MN-HandShakeResponse|mN-1|rI-0|sK-null.
   		StringBuffer sb = new StringBuffer("|MN-HandShakeResponse|mN-");
 		sb.append(msgNumber);
		sb.append("|rI-").append(responseId);
		sb.append("|sK-").append(sessionKey);
		// desc goes through String.valueOf, so a null description prints as null instead of
		// throwing.
		sb.append("|d-").append(desc);
		sb.append("|eL-").append(effectiveLanguage);
		sb.append("|pCC-").append(productCurrencyCode);
		sb.append("|sC-").append(showCaptcha);
		// serverType is a byte and prints as a signed decimal, so a stored 0xFF shows as -1.
		sb.append("|sT-").append(serverType);
		return sb.toString();
	}
}

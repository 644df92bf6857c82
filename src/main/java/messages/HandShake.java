package messages;

import common.Message;

import java.util.Vector;

/**
 * Handshake message carrying login and session data. Only the password is masked in toString.
 */
public class HandShake extends Message {

	private static final String MESSAGE_NAME = "HandShake";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/// This is an Accessor for the field t
	private int	type;

	/// This is an Accessor for the field fI
	private String	frontendId;

	/// This is an Accessor for the field ARABN
	private int	ARABuildNumber;

	/// This is an Accessor for the field GRABN
	private int	GRABuildNumber;

	/// This is an Accessor for the field sK
	private String	sessionKey;

	/// This is an Accessor for the field lI
	private String	loginId;

	/// This is an Accessor for the field u
	private String	ucid;

	/// This is an Accessor for the field p
	private String	password;

	/// This is an Accessor for the field eP
	private byte[]	encProfile;

	/// This is an Accessor for the field pI
	private String	productId;

	/// This is an Accessor for the field mV
	private Vector	messageVector;


	public HandShake(){
	}

	/**
	 * Five String parameters share a type (sessionKey, loginId, ucid, password, productId), so
	 * swapping two of them still compiles.
	 */
	public HandShake(int msgNumber, int type, String frontendId, int ARABuildNumber, int GRABuildNumber, String sessionKey, String loginId, String ucid, String password, byte[] encProfile, String productId, Vector messageVector ) {
		
		super(msgNumber);
		
		this.type	=	type;
		this.frontendId	=	frontendId;
		this.ARABuildNumber	=	ARABuildNumber;
		this.GRABuildNumber	=	GRABuildNumber;
		this.sessionKey	=	sessionKey;
		this.loginId	=	loginId;
		this.ucid	=	ucid;
		this.password	=	password;
		// The array is stored, not copied, so later writes to the caller's array change this
		// message.
		this.encProfile	=	encProfile;
		this.productId	=	productId;
		// messageVector is a raw Vector, so its element type is not checked at compile time.
		this.messageVector	=	messageVector;
	 }

	public HandShake(int type, String frontendId, int ARABuildNumber, int GRABuildNumber, String sessionKey, String loginId, String ucid, String password, byte[] encProfile, String productId, Vector messageVector){
		this.type	=	type;
		this.frontendId	=	frontendId;
		this.ARABuildNumber	=	ARABuildNumber;
		this.GRABuildNumber	=	GRABuildNumber;
		this.sessionKey	=	sessionKey;
		this.loginId	=	loginId;
		this.ucid	=	ucid;
		this.password	=	password;
		this.encProfile	=	encProfile;
		this.productId	=	productId;
		this.messageVector	=	messageVector;
	}

	public int getType(){
		return type;
	}

	public void setType(int type){
		this.type = type;
	}

	public String getFrontendId(){
		return frontendId;
	}

	public void setFrontendId(String frontendId){
		this.frontendId = frontendId;
	}

	public int getARABuildNumber(){
		return ARABuildNumber;
	}

	public void setARABuildNumber(int ARABuildNumber){
		this.ARABuildNumber = ARABuildNumber;
	}

	public int getGRABuildNumber(){
		return GRABuildNumber;
	}

	public void setGRABuildNumber(int GRABuildNumber){
		this.GRABuildNumber = GRABuildNumber;
	}

	public String getSessionKey(){
		return sessionKey;
	}

	public void setSessionKey(String sessionKey){
		this.sessionKey = sessionKey;
	}

	public String getLoginId(){
		return loginId;
	}

	public void setLoginId(String loginId){
		this.loginId = loginId;
	}

	public String getUcid(){
		return ucid;
	}

	public void setUcid(String ucid){
		this.ucid = ucid;
	}

	public String getPassword(){
		return password;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public byte[] getEncProfile(){
		return encProfile;
	}

	public void setEncProfile(byte[] encProfile){
		this.encProfile = encProfile;
	}

	public String getProductId(){
		return productId;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public Vector getMessageVector(){
		return messageVector;
	}

	public void setMessageVector(Vector messageVector){
		this.messageVector = messageVector;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		StringBuffer sb = new StringBuffer("|MN-HandShake|mN-");
 		sb.append(msgNumber);
		sb.append("|t-").append(type);
		sb.append("|fI-").append(frontendId);
		sb.append("|ARABN-").append(ARABuildNumber);
		sb.append("|GRABN-").append(GRABuildNumber);
		sb.append("|sK-").append(sessionKey);
		sb.append("|lI-").append(loginId);
		sb.append("|u-").append(ucid);
		// the password is masked so it never ends up in logs
		sb.append("|p-").append(password != null ? "****" : null);
		// A byte array appends through String.valueOf(Object), giving "[B@" plus a hex identity
		// hash rather than its bytes.
		sb.append("|eP-").append(encProfile);
		sb.append("|pI-").append(productId);
		sb.append("|mV-").append(messageVector);
		return sb.toString();
	}
}

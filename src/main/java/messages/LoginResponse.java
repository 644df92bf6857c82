package messages;

import common.Message;
import common.StringEx;
import common.messages.UserProfile;

/**
 * Login reply carrying a response id, the user's profile, account state, and captcha and
 * failed-attempt data. None of the eleven constructor values is validated.
 */
public class LoginResponse extends Message {
	private static final String MESSAGE_NAME = "LoginResponse";
	private int responseId;
	private UserProfile userProfile;
	private boolean isRealMoneyAccountActivated;
	private StringEx desc;
	private String keyM1;
	private String accountName;
	/**
	 * A signed byte, so counts above 127 wrap: 130 cast to byte reads as -126.
	 */
	private byte failedLoginAttemptCount;
	/**
	 * Only a flag; nothing here links it to failedLoginAttemptCount.
	 */
	private boolean showCaptcha;
	private long conversationId;
	private String screenName;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LoginResponse() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param rI Response Id
	 * @param uP User Profile
	 * @param iRMAA Is Real Money Account Activated
	 * @param d Description
	 * @param kM1 Key M1
	 * @param aN Account Name
	 * @param fLAC Failed Login Attempt Count
	 * @param sC Show Captcha.
	 * @param cI Conversation Id
	 * @param sN Screen Name
	 */
	public LoginResponse(int mN,int rI,UserProfile uP,boolean iRMAA,StringEx d,String kM1,String aN,byte fLAC,boolean sC, long cI, String sN) {
		// kM1 and aN are adjacent Strings, and iRMAA and sC are both booleans. Swapping either
		// pair compiles, so call sites must keep this exact order.
		super(mN);
		responseId = rI;
		userProfile = uP;
		isRealMoneyAccountActivated = iRMAA;
		desc = d;
		keyM1 = kM1;
		accountName = aN;
		failedLoginAttemptCount = fLAC;
		showCaptcha = sC;
		conversationId = cI;
		screenName=sN;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param rI Response Id
	 * @param uP User Profile
	 * @param iRMAA Is Real Money Account Activated
	 * @param d Description
	 * @param kM1 Key M1
	 * @param aN Account Name
	 * @param fLAC Failed Login Attempt Count
	 * @param sC Show Captcha
	 * @param cI Conversation Id
	 * @param sN Screen Name
	 */
	public LoginResponse(int rI,UserProfile uP,boolean iRMAA,StringEx d,String kM1,String aN,byte fLAC,boolean sC, long cI, String sN) {
		// Same order as above without mN; msgNumber is left to Message().
		super();
		responseId = rI;
		userProfile = uP;
		isRealMoneyAccountActivated = iRMAA;
		desc = d;
		keyM1 = kM1;
		accountName = aN;
		failedLoginAttemptCount = fLAC;
		showCaptcha = sC;
		conversationId = cI;
		screenName=sN;
	}

	/**
	 * @return int returns the responseId
	 */
	public int getResponseId() {
		return responseId;
	}

	/**
	 * @param rI sets the responseId
	 */
	public void setResponseId(int rI) {
		responseId = rI;
	}

	/**
	 * @return UserProfile returns the userProfile
	 */
	public UserProfile getUserProfile() {
		// Returns the stored UserProfile itself, which callers then share with this message.
		return userProfile;
	}

	/**
	 * @param uP sets the userProfile
	 */
	public void setUserProfile(UserProfile uP) {
		userProfile = uP;
	}

	/**
	 * @return boolean returns the isRealMoneyAccountActivated
	 */
	public boolean getIsRealMoneyAccountActivated() {
		return isRealMoneyAccountActivated;
	}

	/**
	 * @param iRMAA sets the isRealMoneyAccountActivated
	 */
	public void setIsRealMoneyAccountActivated(boolean iRMAA) {
		isRealMoneyAccountActivated = iRMAA;
	}

	/**
	 * @return StringEx returns the desc
	 */
	public StringEx getDesc() {
		return desc;
	}

	/**
	 * @param d sets the desc
	 */
	public void setDesc(StringEx d) {
		desc = d;
	}

	/**
	 * @return String returns the keyM1
	 */
	public String getKeyM1() {
		return keyM1;
	}

	/**
	 * @param kM1 sets the keyM1
	 */
	public void setKeyM1(String kM1) {
		keyM1 = kM1;
	}

	/**
	 * @return String returns the accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * @param aN sets the accountName
	 */
	public void setAccountName(String aN) {
		accountName = aN;
	}

	/**
	 * @return byte returns the failedLoginAttemptCount
	 */
	public byte getFailedLoginAttemptCount() {
		return failedLoginAttemptCount;
	}

	/**
	 * @param fLAC sets the failedLoginAttemptCount
	 */
	public void setFailedLoginAttemptCount(byte fLAC) {
		failedLoginAttemptCount = fLAC;
	}

	/**
	 * @return boolean returns the showCaptcha
	 */
	public boolean getShowCaptcha() {
		return showCaptcha;
	}

	/**
	 * @param sC sets the showCaptcha
	 */
	public void setShowCaptcha(boolean sC) {
		showCaptcha = sC;
	}

	/**
	 * @return long returns the conversationId
	 */
	public long getConversationId() {
		return conversationId;
	}

	/**
	 * @param cI sets the conversationId
	 */
	public void setConversationId(long cI) {
		conversationId = cI;
	}
	
	/**
	 * @return String returns the screenName
	 */
	public String getScreenName() {
		return screenName;
	}

	/**
	 * @param sN sets the screenName
	 */
	public void setScreenName(String sN) {
		screenName = sN;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		// The literal name must be kept equal to MESSAGE_NAME by hand.
		sBuf.append("LoginResponse");
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("rI-").append(responseId);
		// A null profile prints as "null"; otherwise UserProfile's own toString decides this
		// segment.
		sBuf.append("|").append("uP-").append(userProfile);
		sBuf.append("|").append("iRMAA-").append(isRealMoneyAccountActivated);
		sBuf.append("|").append("d-").append(desc);
		// The label is "kM-", without the 1 in the field name.
		sBuf.append("|").append("kM-").append(keyM1);
		sBuf.append("|").append("aN-").append(accountName);
		sBuf.append("|").append("fLAC-").append(failedLoginAttemptCount);
		sBuf.append("|").append("sC-").append(showCaptcha);
		sBuf.append("|").append("cI-").append(conversationId);
		sBuf.append("|").append("sN-").append(screenName);
		return sBuf.toString();
	}
}

package messages;

import common.Message;
import common.StringEx;

/**
 * Denial for an account and screen name within a conversation; the description is a StringEx, not
 * a plain String.
 */
public class LoginDenial extends Message {
	private static final String MESSAGE_NAME = "LoginDenial";
	private long conversationId;
	private String accountName;
	private String screenName;
	private StringEx description;
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/** Default constructor */
	public LoginDenial() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param cI Conversation Id
	 * @param aN Account Name  
	 * @param sN Screen Name
	 * @param d Description
	 */
	public LoginDenial(int mN, long cI, String aN, String sN, StringEx d) {
		// aN and sN are adjacent Strings, so swapping them compiles without warning.
		super(mN);
		conversationId = cI;
		accountName = aN;
		screenName = sN;
		description = d;
	}
	
	/**
	 * Parameterized constructor 
	 * 	
	 * @param cI Conversation Id
	 * @param aN Account Name  
	 * @param sN Screen Name
	 * @param d Description
	 */
	public LoginDenial(long cI, String aN, String sN, StringEx d) {
		super();
		conversationId = cI;
		accountName = aN;
		screenName = sN;
		description = d;
	}

	/**
	 * @return long Conversation Id
	 */
	public long getConversationId() {
		return conversationId;
	}
	
	/**
	 * @param cI Conversation Id
	 */
	public void setConversationId(long cI) {
		conversationId = cI;
	}
	
	/**
	 * @return String Account Name
	 */
	public String getAccountName() {
		return accountName;
	}
	
	/**
	 * @param aN Account Name
	 */
	public void setAccountName(String aN) {
		accountName = aN;
	}
	
	/**
	 * @return String Screen Name
	 */
	public String getScreenName() {
		return screenName;
	}
	
	/**
	 * @param sN Screen Name
	 */
	public void setScreenName(String sN) {
		screenName = sN;
	}
	
	/**
	 * @return StringEx Description
	 */
	public StringEx getDescription() {
		// Returns the stored StringEx itself, not a copy.
		return description;
	}
	
	/**
	 * @param d Description
	 */
	public void setDescription(StringEx d) {
		description = d;
	}
	
	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		// Unlike most neighbouring messages, this uses MESSAGE_NAME, so renaming the constant
		// changes this output as well.
		sBuf.append(MESSAGE_NAME);
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("cI-").append(conversationId);
		// A null name or description prints as "null"; description text comes from StringEx's own
		// toString.
		sBuf.append("|").append("aN-").append(accountName);
		sBuf.append("|").append("sN-").append(screenName);
		sBuf.append("|").append("d-").append(description);
		return sBuf.toString();
	}
}

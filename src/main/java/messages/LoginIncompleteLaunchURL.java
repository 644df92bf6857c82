package messages;

import common.Message;

/**
 * Pairs an int error code with an interceptor name; no code values are defined or checked here,
 * and nothing prevents a null name.
 */
public class LoginIncompleteLaunchURL extends Message {
	private static final String MESSAGE_NAME = "LoginIncompleteLaunchURL";
	private int errorCode;
	private String interceptorName;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LoginIncompleteLaunchURL() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param eC Error Code
	 * @param iN Interceptor Name
	 */
	public LoginIncompleteLaunchURL(int mN,int eC,String iN) {
		super(mN);
		errorCode = eC;
		interceptorName = iN;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param eC Error Code
	 * @param iN Interceptor Name
	 */
	public LoginIncompleteLaunchURL(int eC,String iN) {
		super();
		errorCode = eC;
		interceptorName = iN;
	}

	/**
	 * @return int returns the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param eC sets the errorCode
	 */
	public void setErrorCode(int eC) {
		errorCode = eC;
	}

	/**
	 * @return String returns the interceptorName
	 */
	public String getInterceptorName() {
		// After the default constructor this is null until set.
		return interceptorName;
	}

	/**
	 * @param iN sets the interceptorName
	 */
	public void setInterceptorName(String iN) {
		interceptorName = iN;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		// The literal name must be kept equal to MESSAGE_NAME; a null interceptorName prints as
		// "null".
		sBuf.append("LoginIncompleteLaunchURL");
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("eC-").append(errorCode);
		sBuf.append("|").append("iN-").append(interceptorName);
		return sBuf.toString();
	}
}

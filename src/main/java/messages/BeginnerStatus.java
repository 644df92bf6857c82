/*
 * Holds a first-login flag and two int counts, remainingAPDs and allowedAPD, as a named Message.
 * The values are set through either constructor or the setters and read back unchanged. toString
 * prints them after the name and number.
 */
package messages;

import common.Message;

public class BeginnerStatus extends Message 
{
	private boolean isFirstLogin;
	/**
	 * The two counts are independent; nothing here keeps remainingAPDs between zero and
	 * allowedAPD, and negative values are accepted.
	 */
	private int remainingAPDs;
	private int allowedAPD;
	
    private static final String MESSAGE_NAME = "BeginnerStatus";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public BeginnerStatus(){};

    /**
     * Parameterized Constructor.
     */
    public BeginnerStatus(int msgNumber, boolean isFirstLogin,
			int remainingAPDs, int allowedAPD) {
        // Passes the number to Message, which toString later reads as msgNumber.
        super(msgNumber);
        this.isFirstLogin = isFirstLogin;
        this.remainingAPDs = remainingAPDs;
        this.allowedAPD = allowedAPD;
    }

	public BeginnerStatus(boolean isFirstLogin, int remainingAPDs,
			int allowedAPD) {
		// Leaves the message number to Message's no-argument constructor.
		super();
		this.isFirstLogin = isFirstLogin;
		this.remainingAPDs = remainingAPDs;
		this.allowedAPD = allowedAPD;
	}

	/**
	 * @return the isFirstLogin
	 */
	public boolean getIsFirstLogin() {
		return isFirstLogin;
	}

	/**
	 * @param isFirstLogin the isFirstLogin to set
	 */
	public void setIsFirstLogin(boolean isFirstLogin) {
		this.isFirstLogin = isFirstLogin;
	}

	/**
	 * @return the remainingAPDs
	 */
	public int getRemainingAPDs() {
		return remainingAPDs;
	}

	/**
	 * @param remainingAPDs the remainingAPDs to set
	 */
	public void setRemainingAPDs(int remainingAPDs) {
		this.remainingAPDs = remainingAPDs;
	}

	/**
	 * @return the allowedAPD
	 */
	public int getAllowedAPD() {
		return allowedAPD;
	}

	/**
	 * @param allowedAPD the allowedAPD to set
	 */
	public void setAllowedAPD(int allowedAPD) {
		this.allowedAPD = allowedAPD;
	}

    @Override
    public String toString() {
        // For isFirstLogin true, remainingAPDs 2 and allowedAPD 5 this yields
        // |MN-BeginnerStatus|mN-n|iFL-true|rAPD-2|aAPD-5.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|iFL-").append(isFirstLogin);
        outputBuf.append("|rAPD-").append(remainingAPDs);
        outputBuf.append("|aAPD-").append(allowedAPD);
        return outputBuf.toString();
    }

}

/*
 * Bundles four strings, ssoKey, invokerProductId, invokerSessionKey and loginId, into a named
 * Message that also reports itself as privileged. The fields are filled through either constructor
 * or the setters and read back unchanged, with no checks on empty or null values. toString prints
 * all four strings after the name and number, and the isPrivileged override returns true for every
 * instance, whatever the fields contain.
 */
package messages;

import common.Message;

public class AutoLoginRequest extends Message 
{
	private static final String MESSAGE_NAME = "AutoLoginRequest";
	/**
	 * Each string is stored as given; a null stays null and shows up as null in toString.
	 */
	private String ssoKey;
	private String invokerProductId;
	private String invokerSessionKey;
	private String loginId;
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
    /**
     * Default Constructor.
     * This is required by the framework
     */
    public AutoLoginRequest(){};

    /**
     * Parameterized Constructor.
     */
    public AutoLoginRequest(int msgNumber, String ssoKey, String invokerProductId,
    		String invokerSessionKey, String loginId) {
        // Passes the number to Message, where toString reads it back as msgNumber.
        super(msgNumber);
        this.ssoKey = ssoKey;
        this.invokerProductId = invokerProductId;
        this.invokerSessionKey = invokerSessionKey;
        this.loginId = loginId;
    }
    
    public AutoLoginRequest(String ssoKey, String invokerProductId,
    		String invokerSessionKey, String loginId) {
        // Uses Message's no-argument constructor and then fills the same four fields as the
        // numbered constructor.
        super();
        this.ssoKey = ssoKey;
        this.invokerProductId = invokerProductId;
        this.invokerSessionKey = invokerSessionKey;
        this.loginId = loginId;
    }

	/**
	 * @return the ssoKey
	 */
	public String getSsoKey() {
		return ssoKey;
	}

	/**
	 * @param ssoKey the ssoKey to set
	 */
	public void setSsoKey(String ssoKey) {
		this.ssoKey = ssoKey;
	}

	/**
	 * @return the invokerProductId
	 */
	public String getInvokerProductId() {
		return invokerProductId;
	}

	/**
	 * @param invokerProductId the invokerProductId to set
	 */
	public void setInvokerProductId(String invokerProductId) {
		this.invokerProductId = invokerProductId;
	}

	/**
	 * @return the invokerSessionKey
	 */
	public String getInvokerSessionKey() {
		return invokerSessionKey;
	}

	/**
	 * @param invokerSessionKey the invokerSessionKey to set
	 */
	public void setInvokerSessionKey(String invokerSessionKey) {
		this.invokerSessionKey = invokerSessionKey;
	}

	/**
	 * @return the loginId
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * @param loginId the loginId to set
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

    @Override
    public String toString() {
        // With every string null the result is
        // |MN-AutoLoginRequest|mN-n|sK-null|iPI-null|iSK-null|lI-null.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|sK-").append(ssoKey);
        outputBuf.append("|iPI-").append(invokerProductId);
        outputBuf.append("|iSK-").append(invokerSessionKey);
        outputBuf.append("|lI-").append(loginId);
        return outputBuf.toString();
    }
    
    /**
     * Overrides the Message hook so every AutoLoginRequest answers true, independent of its field
     * values.
     */
    @Override
    public boolean isPrivileged()
    {
        return true;
    }
}

/*
 * Carries an int error code and a long conversation id as a named Message, set through a
 * constructor or setters and printed by toString.
 */
package messages;

import common.Message;

public class AutoBuyInError extends Message
{
	private static final String 	MESSAGE_NAME = "AutoBuyInError";
	private int errorCode;
	private long conversationId;

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public AutoBuyInError(){};

    /**
     * Parameterized Constructor.
     */
    public AutoBuyInError(int msgNumber, int errorCode, long conversationId) {
        // Passes the number to Message, which toString later reads as msgNumber.
        super(msgNumber);
        this.errorCode = errorCode;
        this.conversationId = conversationId;
    }

    public AutoBuyInError(int errorCode, long conversationId) {
        // Leaves the message number to Message's no-argument constructor.
        super();
        this.errorCode = errorCode;
        this.conversationId = conversationId;
    }

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the conversationId
	 */
	public long getConversationId() {
		return conversationId;
	}

	/**
	 * @param conversationId the conversationId to set
	 */
	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

    @Override
    public String toString() {
        // For errorCode 3 and conversationId 1001 this yields
        // |MN-AutoBuyInError|mN-n|eC-3|cI-1001.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|eC-").append(errorCode);
        outputBuf.append("|cI-").append(conversationId);
        return outputBuf.toString();
    }
}

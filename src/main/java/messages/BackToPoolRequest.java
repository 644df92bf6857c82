/*
 * Carries one long entry id as a named Message, set through a constructor or a setter and printed
 * by toString.
 */
package messages;

import common.Message;

public class BackToPoolRequest extends Message 
{
    private static final String MESSAGE_NAME = "BackToPoolRequest";
	private long entryId;
	
    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public BackToPoolRequest(){}

    /**
     * Parameterized Constructor.
     */
    public BackToPoolRequest(int msgNumber, long entryId) 
    {
        super(msgNumber);
        this.entryId = entryId;
    }

	/**
	 * Uses Message's no-argument constructor in place of a message number.
	 */
	public BackToPoolRequest(long entryId) {
		super();
		this.entryId = entryId;
	}

	/**
	 * @return the entryId
	 */
	public long getEntryId() {
		return entryId;
	}

	/**
	 * @param entryId the entryId to set
	 */
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	@Override
    public String toString() {
        // For entryId 55 this gives |MN-BackToPoolRequest|mN-n|eI-55.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|eI-").append(entryId);
        return outputBuf.toString();
    }

}

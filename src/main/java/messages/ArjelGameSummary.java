package messages;

import common.Message;

import java.util.Hashtable;

/**
 * message carrying summary of the game
 */
public class ArjelGameSummary extends Message 
{
	/**
	 * Raw Hashtable with no key or value types. The caller's table is kept by reference, so later
	 * changes to it show through getSummary and toString.
	 */
	private Hashtable summary;
	
    private static final String MESSAGE_NAME = "ArjelGameSummary";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public ArjelGameSummary(){};

    /**
     * Parameterized Constructor.
     */
    public ArjelGameSummary(int msgNumber, Hashtable summary) {
        super(msgNumber);
        this.summary = summary;
    }

	public ArjelGameSummary(Hashtable summary) {
		super();
		this.summary = summary;
	}

	/**
	 * @return the summary
	 */
	public Hashtable getSummary() {
		return summary;
	}

	/**
	 * @param summary the summary to set
	 */
	public void setSummary(Hashtable summary) {
		this.summary = summary;
	}

    /**
     * A null summary prints as |s-null rather than failing.
     */
    @Override
    public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|s-").append(summary);
        return outputBuf.toString();
    }
}

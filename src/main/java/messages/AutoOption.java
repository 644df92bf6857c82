package messages;

import common.Message;

import java.util.List;

/**
 * autooption with options flags set
 */
public class AutoOption extends Message
{
	/**
	 * isAllIn and amount are independent here. Nothing stops an all-in option from also carrying a
	 * nonzero amount, and no non-negative amount is enforced.
	 */
	private int autoOptionId;
	private boolean isAllIn;
	private long amount;
	/**
	 * Raw List holding the title. Its element type is not fixed here, and the caller's list is
	 * kept by reference, not copied.
	 */
	private List title;
	
    private static final String MESSAGE_NAME = "AutoOption";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public AutoOption(){};

    /**
     * Parameterized Constructor.
     */
    public AutoOption(int msgNumber, int autoOptionId, boolean isAllIn,
			long amount, List title) 
    {
        super(msgNumber);
        this.autoOptionId = autoOptionId;
        this.isAllIn = isAllIn;
        this.amount = amount;
        this.title = title;
    }

	public AutoOption(int autoOptionId, boolean isAllIn, long amount,
			List title) {
		super();
		this.autoOptionId = autoOptionId;
		this.isAllIn = isAllIn;
		this.amount = amount;
		this.title = title;
	}

	/**
	 * @return the autoOptionId
	 */
	public int getAutoOptionId() {
		return autoOptionId;
	}

	/**
	 * @param autoOptionId the autoOptionId to set
	 */
	public void setAutoOptionId(int autoOptionId) {
		this.autoOptionId = autoOptionId;
	}

	/**
	 * @return the isAllIn
	 */
	public boolean getIsAllIn() {
		return isAllIn;
	}

	/**
	 * @param isAllIn the isAllIn to set
	 */
	public void setIsAllIn(boolean isAllIn) {
		this.isAllIn = isAllIn;
	}

	/**
	 * @return the amount
	 */
	public long getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * @return the title
	 */
	public List getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(List title) {
		this.title = title;
	}

    /**
     * The title prints through List.toString, such as [a, b] for the standard list classes. A null
     * title prints null.
     */
    @Override
    public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|aOI-").append(autoOptionId);
        outputBuf.append("|iAI-").append(isAllIn);
        outputBuf.append("|a-").append(amount);
        outputBuf.append("|t-").append(title);
        return outputBuf.toString();
    }

}

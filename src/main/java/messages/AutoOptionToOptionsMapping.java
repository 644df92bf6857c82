package messages;

import common.Message;

import java.util.List;

/**
 * autooptionstooptions mappings
 */
public class AutoOptionToOptionsMapping extends Message
{
	/**
	 * Links one autoOptionId to a list of options. The list is raw and kept by reference, and
	 * neither its contents nor duplicates are checked.
	 */
	private int autoOptionId;
	private List options;
	/**
	 * A plain flag stored and printed as given. This class does not act on it.
	 */
	private boolean checkAmount;
	
    private static final String MESSAGE_NAME = "AutoOptionToOptionsMapping";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public AutoOptionToOptionsMapping(){};

    /**
     * Parameterized Constructor.
     */
    public AutoOptionToOptionsMapping(int msgNumber, int autoOptionId,
			List options, boolean checkAmount) 
    {
        super(msgNumber);
        this.autoOptionId = autoOptionId;
        this.options = options;
        this.checkAmount = checkAmount;
    }

	/**
	 * Leaves msgNumber to the no-arg Message constructor.
	 */
	public AutoOptionToOptionsMapping(int autoOptionId, List options,
			boolean checkAmount) {
		super();
		this.autoOptionId = autoOptionId;
		this.options = options;
		this.checkAmount = checkAmount;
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
	 * @return the options
	 */
	public List getOptions() {
		return options;
	}

	/**
	 * @param options the options to set
	 */
	public void setOptions(List options) {
		this.options = options;
	}

	/**
	 * @return the checkAmount
	 */
	public boolean getCheckAmount() {
		return checkAmount;
	}

	/**
	 * @param checkAmount the checkAmount to set
	 */
	public void setCheckAmount(boolean checkAmount) {
		this.checkAmount = checkAmount;
	}

    /**
     * With id 3, options [1, 2] and flag true, the part after the name and number reads
     * |aOI-3|o-[1, 2]|cA-true.
     */
    @Override
    public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|aOI-").append(autoOptionId);
        outputBuf.append("|o-").append(options);
        outputBuf.append("|cA-").append(checkAmount);
        return outputBuf.toString();
    }
}

package messages;

import common.Message;

/**
 * Carries three balances and a formatRequired flag. No relation among balance, inPlayBalance and
 * netBalance is computed or checked here, so each is sent exactly as the caller set it.
 */
public class BalanceInfo extends Message
{
	private static final String 	MESSAGE_NAME = "BalanceInfo";
	private long balance;
	/**
	 * Only carried and printed here. This class applies no formatting itself.
	 */
	private boolean formatRequired;
	private long inPlayBalance;
	private long netBalance;
	
    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public BalanceInfo(){};

    /**
     * Parameterized Constructor.
     */
    public BalanceInfo(int msgNumber, long balance, boolean formatRequired,
			long inPlayBalance, long netBalance) {
        super(msgNumber);
        this.balance = balance;
        this.formatRequired = formatRequired;
        this.inPlayBalance = inPlayBalance;
        this.netBalance = netBalance;
    }

    /**
     * Three long parameters sit around one boolean, so balance, inPlayBalance and netBalance can
     * be swapped by position without a compile error.
     */
    public BalanceInfo(long balance, boolean formatRequired,
			long inPlayBalance, long netBalance) 
    {
        super();
        this.balance = balance;
        this.formatRequired = formatRequired;
        this.inPlayBalance = inPlayBalance;
        this.netBalance = netBalance;
	}

	/**
	 * @return the balance
	 */
	public long getBalance() {
		return balance;
	}

	/**
	 * @param balance the balance to set
	 */
	public void setBalance(long balance) {
		this.balance = balance;
	}

	/**
	 * @return the formatRequired
	 */
	public boolean getFormatRequired() {
		return formatRequired;
	}

	/**
	 * @param formatRequired the formatRequired to set
	 */
	public void setFormatRequired(boolean formatRequired) {
		this.formatRequired = formatRequired;
	}

	/**
	 * @return the inPlayBalance
	 */
	public long getInPlayBalance() {
		return inPlayBalance;
	}

	/**
	 * @param inPlayBalance the inPlayBalance to set
	 */
	public void setInPlayBalance(long inPlayBalance) {
		this.inPlayBalance = inPlayBalance;
	}

	/**
	 * @return the netBalance
	 */
	public long getNetBalance() {
		return netBalance;
	}

	/**
	 * @param netBalance the netBalance to set
	 */
	public void setNetBalance(long netBalance) {
		this.netBalance = netBalance;
	}

    /**
     * Booleans print as true or false, as in |fR-true.
     */
    @Override
    public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|b-").append(balance);
        outputBuf.append("|fR-").append(formatRequired);
        outputBuf.append("|iPB-").append(inPlayBalance);
        outputBuf.append("|nB-").append(netBalance);
        return outputBuf.toString();
    }
}

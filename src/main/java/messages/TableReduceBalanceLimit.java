package messages;

import common.Message;

/**
 * 
 * This message indicates that the balance is reduced to the value BalanceLimit amount.
 */
public class TableReduceBalanceLimit extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableReduceBalanceLimit";

    /** <code>int</code> value. */
    private int balanceLimit;

    /** <code>java.lang.String</code> value. */
    private String gameCurrency;

    /*
     * (non-Javadoc)
     * 
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName()
    {
        // The same constant heads the toString output, so renaming it changes both the name
        // returned here and the printed line.
        return MESSAGE_NAME;
    }

    /**
     * Class Constructor.
     */
    public TableReduceBalanceLimit()
    {
        // Leaves balanceLimit at 0 and gameCurrency null until the setters are called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param balanceLimit
     *            an <code>int</code> value.
     * @param gameCurrency
     *            a <code>java.lang.String</code> value.
     */
    public TableReduceBalanceLimit( int msgNumber, int balanceLimit, String gameCurrency )
    {
        super( msgNumber );
        // balanceLimit is an int with a maximum of 2147483647. The caller has to narrow a larger
        // amount before passing it in.
        this.balanceLimit = balanceLimit;
        this.gameCurrency = gameCurrency;
    }

    /**
     * Class Constructor.
     * 
     * @param balanceLimit
     *            an <code>int</code> value.
     * @param gameCurrency
     *            a <code>java.lang.String</code> value.
     */
    public TableReduceBalanceLimit( int balanceLimit, String gameCurrency )
    {
        super();
        this.balanceLimit = balanceLimit;
        this.gameCurrency = gameCurrency;
    }

    /**
     * Returns value of BalanceLimit
     * 
     * @return an <code>int</code> value
     */
    public int getBalanceLimit()
    {
        return balanceLimit;
    }

    /**
     * Sets value of BalanceLimit
     * 
     * @param balanceLimit
     *            an <code>int</code> value
     */
    public void setBalanceLimit( int balanceLimit )
    {
        this.balanceLimit = balanceLimit;
    }

    /**
     * Returns value of GameCurrency
     * 
     * @return a <code>java.lang.String</code> value
     */
    public String getGameCurrency()
    {
        return gameCurrency;
    }

    /**
     * Sets value of GameCurrency
     * 
     * @param gameCurrency
     *            a <code>java.lang.String</code> value
     */
    public void setGameCurrency( String gameCurrency )
    {
        this.gameCurrency = gameCurrency;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer( "|MN-" ).append( MESSAGE_NAME ); //$NON-NLS-1$
        buffer.append( "|mN-" ).append( msgNumber ); //$NON-NLS-1$
        buffer.append( "|bL-" ).append( balanceLimit ); //$NON-NLS-1$
        // gameCurrency is appended as is, so a null value prints as "null".
        buffer.append( "|gC-" ).append( gameCurrency ); //$NON-NLS-1$
        return buffer.toString();
    }
}

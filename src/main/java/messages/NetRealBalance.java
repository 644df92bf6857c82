/*
 * Reports an account's balance figures in one message: several long amounts, a currency string and
 * a raw list named restrictedBalance. Nothing here sums or checks the figures, so
 * netAccountBalance need not equal any combination of the others. The message is filled by a
 * constructor or the setters and printed by toString in field order.
 */
package messages;

import common.Message;

import java.util.List;

public class NetRealBalance extends Message {

    private static final String MESSAGE_NAME = "NetRealBalance";
    private long accountBalance;
    /**
     * A plain String with no format check; a null value appears as aC-null in toString.
     */
    private String accountCurrency;
    private long cashOutableBalance;
    /**
     * A raw list with untyped elements. The constructors and setter keep the reference exactly as
     * given and do not copy it.
     */
    private List restrictedBalance;
    private long netAccountBalance;
    private long payPalBalance;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NetRealBalance() {
    }

    public NetRealBalance(int msgNumber, long accountBalance, String accountCurrency, long cashOutableBalance, List restrictedBalance, long netAccountBalance, long payPalBalance) {
        super(msgNumber);

        this.accountBalance = accountBalance;
        this.accountCurrency = accountCurrency;
        this.cashOutableBalance = cashOutableBalance;
        this.restrictedBalance = restrictedBalance;
        this.netAccountBalance = netAccountBalance;
        this.payPalBalance = payPalBalance;

    }

    /**
     * Without msgNumber, the number is left to Message's no-argument constructor.
     */
    public NetRealBalance(long accountBalance, String accountCurrency, long cashOutableBalance, List restrictedBalance, long netAccountBalance, long payPalBalance) {
        this.accountBalance = accountBalance;
        this.accountCurrency = accountCurrency;
        this.cashOutableBalance = cashOutableBalance;
        this.restrictedBalance = restrictedBalance;
        this.netAccountBalance = netAccountBalance;
        this.payPalBalance = payPalBalance;

    }

    public long getAccountBalance() {
        return (this.accountBalance);
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountCurrency() {
        return (this.accountCurrency);
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public long getCashOutableBalance() {
        return (this.cashOutableBalance);
    }

    public void setCashOutableBalance(long cashOutableBalance) {
        this.cashOutableBalance = cashOutableBalance;
    }

    /**
     * Returns the stored list itself, so any edits the caller makes change this message's
     * contents.
     */
    public List getRestrictedBalance() {
        return (this.restrictedBalance);
    }

    public void setRestrictedBalance(List restrictedBalance) {
        this.restrictedBalance = restrictedBalance;
    }

    public long getNetAccountBalance() {
        return (this.netAccountBalance);
    }

    public void setNetAccountBalance(long netAccountBalance) {
        this.netAccountBalance = netAccountBalance;
    }

    public long getPayPalBalance() {
        return (this.payPalBalance);
    }

    public void setPayPalBalance(long payPalBalance) {
        this.payPalBalance = payPalBalance;
    }

    /**
     * Example: msgNumber 2, accountBalance 700, accountCurrency "USD", cashOutableBalance 500,
     * restrictedBalance null, netAccountBalance 700 and payPalBalance 0 give
     * |MN-NetRealBalance|mN-2|aB-700|aC-USD|cOB-500|rB-null|nAB-700|pPB-0.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("aB-" + this.accountBalance).append("|");
        dataBuffer.append("aC-" + this.accountCurrency).append("|");
        dataBuffer.append("cOB-" + this.cashOutableBalance).append("|");
        dataBuffer.append("rB-" + this.restrictedBalance).append("|");
        dataBuffer.append("nAB-" + this.netAccountBalance).append("|");
        dataBuffer.append("pPB-" + this.payPalBalance);

        return dataBuffer.toString();
    }
}

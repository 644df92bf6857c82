/*
 * Message bundling account balance figures: a total, a currency string, a cash-out-able amount, a
 * raw List for restricted balance and a separate PayPal balance. All of them are plain values set
 * by a constructor or the setters. No figure is checked against another here.
 */
package messages;

import common.Message;

import java.util.List;

public class RealBalance extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RealBalance() {
        super();
    }

    /**
     * The parameter PayPalBalance starts with a capital letter and shadows the field of the same
     * name, so the this. prefix is what makes the assignment reach the field.
     */
    public RealBalance(int msgNumber, long accountBalance,
                      String accountCurrency, long cashOutableBalance,
                       List restrictedBalance, long PayPalBalance) {
        super(msgNumber);
        this.accountBalance = accountBalance;
        this.accountCurrency = accountCurrency;
        this.cashOutableBalance = cashOutableBalance;
        this.restrictedBalance = restrictedBalance;
        this.PayPalBalance = PayPalBalance;
    }

    /**
     * Implicitly runs Message's no-arg constructor, so msgNumber is not taken from the caller.
     */
    public RealBalance(long accountBalance, String accountCurrency,
                       long cashOutableBalance, List restrictedBalance,
                       long PayPalBalance) {
        this.accountBalance = accountBalance;
        this.accountCurrency = accountCurrency;
        this.cashOutableBalance = cashOutableBalance;
        this.restrictedBalance = restrictedBalance;
        this.PayPalBalance = PayPalBalance;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public long getCashOutableBalance() {
        return cashOutableBalance;
    }

    public void setCashOutableBalance(long cashOutableBalance) {
        this.cashOutableBalance = cashOutableBalance;
    }

    /**
     * Returns the stored List itself; this class does not fix its element type.
     */
    public List getRestrictedBalance() {
        return restrictedBalance;
    }

    public void setRestrictedBalance(List restrictedBalance) {
        this.restrictedBalance = restrictedBalance;
    }

    public long getPayPalBalance() {
        return PayPalBalance;
    }

    public void setPayPalBalance(long PayPalBalance) {
        this.PayPalBalance = PayPalBalance;
    }

    /**
     * For msgNumber 1, accountBalance 1000, currency EUR, cashOutable 800, an empty ArrayList and
     * PayPal 0 it yields |MN-RealBalance|mN-1|aB-1000|aC-EUR|cOB-800|rB-[]|PPB-0. The list appears
     * through its own toString.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RealBalance|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|aB-").append(this.accountBalance);
        strBuf.append("|aC-").append(this.accountCurrency);
        strBuf.append("|cOB-").append(this.cashOutableBalance);
        strBuf.append("|rB-").append(this.restrictedBalance);
        strBuf.append("|PPB-").append(this.PayPalBalance);
        return strBuf.toString();
    }

    private long accountBalance;
    private String accountCurrency;
    private long cashOutableBalance;
    private List restrictedBalance;
    private long PayPalBalance;
    private static final String MESSAGE_NAME = "RealBalance";
}

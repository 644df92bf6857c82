/*
 * Holds three long balances, a byte selector balanceFor and one more long balance, all in a single
 * message. Values go in through a constructor or setters and come out through getters and a tagged
 * toString. Nothing here validates or combines the balances, and each is stored exactly as passed.
 */
package messages;

import common.Message;

public class UserBalance extends Message {

	private static final String MESSAGE_NAME = "UserBalance";

	private long playMoneyBalance = 0;
	private long realMoneyBalance = 0;
	private long realMoneyBalanceGC = 0;
	/**
	 * Being a byte, this field holds only -128..127, and it stays 0 when it is left unset.
	 */
	private byte balanceFor = 0;
	private long gDollarBalanceGC = 0;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserBalance() {
		super();
	}

	/**
	 * The byte balanceFor sits between realMoneyBalanceGC and gDollarBalanceGC, so the long
	 * arguments on either side of it cannot be confused with it. The first three longs can still
	 * be swapped with no compile error.
	 */
	public UserBalance(int msgNumber, long playMoneyBalance, long realMoneyBalance,long realMoneyBalanceGC,byte balanceFor,long gDollarBalanceGC) {
		super(msgNumber);

		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC = realMoneyBalanceGC;
		this.balanceFor = balanceFor;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}

	/**
	 * The same argument order as the numbered form, minus msgNumber.
	 */
	public UserBalance(long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,byte balanceFor,long gDollarBalanceGC) {
		super();

		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC = realMoneyBalanceGC;
		this.balanceFor = balanceFor;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}

	public long getPlayMoneyBalance() {
		return this.playMoneyBalance;
	}

	public void setPlayMoneyBalance (long playMoneyBalance) {
		this.playMoneyBalance =  playMoneyBalance;
	}

	public long getRealMoneyBalance() {
		return this.realMoneyBalance;
	}

	public void setRealMoneyBalance (long realMoneyBalance) {
		this.realMoneyBalance =  realMoneyBalance;
	}
	
	public long getRealMoneyBalanceGC() {
		return this.realMoneyBalanceGC;
	}
	
	public void setRealMoneyBalanceGC (long realMoneyBalanceGC) {
		this.realMoneyBalanceGC =  realMoneyBalanceGC;
	}

	public byte getBalanceFor() {
		return this.balanceFor;
	}

	public void setBalanceFor (byte balanceFor) {
		this.balanceFor =  balanceFor;
	}
	
	public long getGDollarBalanceGC() {
		return this.gDollarBalanceGC;
	}

	public void setGDollarBalanceGC (long gDollarBalanceGC) {
		this.gDollarBalanceGC =  gDollarBalanceGC;
	}

	/**
	 * For example, number 4 with values 100, 200, 300, (byte)1 and 50 renders as
	 * |MN-UserBalance|mN-4|pMB-100|rMB-200|rMBGC-300|bF-1|gDBGC-50.
	 */
	public String toString() {

		StringBuffer ddh = new StringBuffer();

		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|pMB-");
		ddh.append(playMoneyBalance);
		ddh.append("|rMB-");
		ddh.append(realMoneyBalance);
		ddh.append("|rMBGC-");
		ddh.append(realMoneyBalanceGC);
		ddh.append("|bF-");
		ddh.append(balanceFor);
		ddh.append("|gDBGC-");
		ddh.append(gDollarBalanceGC);
		return ddh.toString();
	}
}

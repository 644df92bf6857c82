/*
 * Carries four long balances, an entry id and a byte selector for one message. Values are set
 * through two constructors or setters and read by getters, and toString writes them after the
 * inherited message number. The gDollarBalanceGC field is declared fourth but comes last in both
 * constructors and in toString, so code that builds or reads this message must follow the
 * parameter order, not the field order.
 */
package messages;

import common.Message;

public class PoolUserBalance extends Message{
	
	private long playMoneyBalance;
	
	private long realMoneyBalance;
	
	private long realMoneyBalanceGC;
	
	private long gDollarBalanceGC;
	
	private long entryId;
	
	/**
	 * A byte, so it holds -128 to 127 and appears in toString as its signed decimal.
	 */
	private byte balanceFor;

	private static final String MESSAGE_NAME="PoolUserBalance";

	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	public PoolUserBalance () {
		
	}
	
	/**
	 * Parameter order is playMoney, realMoney, realMoneyGC, entryId, balanceFor, gDollarBalanceGC;
	 * entryId is a long beside the long balances, so a swap still compiles.
	 */
	public PoolUserBalance(int msgNumber, long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,long entryId,
			byte balanceFor, long gDollarBalanceGC) {
		super(msgNumber);
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC = realMoneyBalanceGC;
		this.entryId = entryId;
		this.balanceFor = balanceFor;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}
	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public PoolUserBalance(long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,long entryId,
		byte balanceFor, long gDollarBalanceGC) {
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC= realMoneyBalanceGC;
		this.entryId = entryId;
		this.balanceFor = balanceFor;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}
	
	public long getPlayMoneyBalance() {
		return playMoneyBalance;
	}
	
	public void setPlayMoneyBalance(long playMoneyBalance) {
		this.playMoneyBalance = playMoneyBalance;
	}
	
	public long getRealMoneyBalance() {
		return realMoneyBalance;
	}
	
	public void setRealMoneyBalance(long realMoneyBalance) {
		this.realMoneyBalance = realMoneyBalance;
	}
	
	public long getRealMoneyBalanceGC() {
		return realMoneyBalanceGC;
	}
	
	public void setRealMoneyBalanceGC(long realMoneyBalanceGC) {
		this.realMoneyBalanceGC= realMoneyBalanceGC;
	}

	public long getEntryId() {
		return entryId;
	}
	
	public void setEntryId(long entryId) {
		this.entryId= entryId;
	}

	public byte getBalanceFor() {
		return balanceFor;
	}
	
	public void setBalanceFor(byte balanceFor) {
		this.balanceFor= balanceFor;
	}
 
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolUserBalance");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|pMB-");
		msg.append(playMoneyBalance);
		msg.append("|rMB-");
		msg.append(realMoneyBalance);
		msg.append("|rMBGC-");
		msg.append(realMoneyBalanceGC);
		msg.append("|eI-");
		msg.append(entryId);
		msg.append("|bF-");
		msg.append(balanceFor);
		msg.append("|gDBGC-");
		msg.append(gDollarBalanceGC);
		return msg.toString();
	}
	public long getGDollarBalanceGC() {
		return gDollarBalanceGC;
	}
	/**
	 * The parameter is named dollarBalanceGC but is stored in gDollarBalanceGC.
	 */
	public void setGDollarBalanceGC(long dollarBalanceGC) {
		gDollarBalanceGC = dollarBalanceGC;
	}
	
	
}

/*
 * Groups six long balances and a byte of refresh types into one message. Two constructors fill
 * every field at once, one with a message number and one without, and setters replace the fields
 * one at a time. toString emits every field under a short tag in declaration order, so the dump
 * can be read back field by field. No value is checked, and negative or zero balances are stored
 * unchanged.
 */
package messages;

import common.Message;

public class UserAllBalance extends Message {

	private static final String MESSAGE_NAME = "UserAllBalance";

	private long playMoneyBalance = 0;
	private long realMoneyBalance = 0;
	private long realMoneyBalanceGC = 0;
	private long partnerBalanceAC = 0;
	private long partnerBalanceGC = 0;
	private long partnerPlayBalance = 0;
	/**
	 * This is a byte, unlike the balances, so it holds only -128..127. The unset default is 0.
	 */
	private byte refreshBalanceTypes = 0;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserAllBalance() {
		super();
	}

	/**
	 * Six long parameters sit side by side, so swapping two of them still compiles and silently
	 * stores each balance in the wrong field. The byte refreshBalanceTypes comes last.
	 */
	public UserAllBalance(int msgNumber, long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,long partnerBalanceAC, long partnerBalanceGC, long partnerPlayBalance,byte refreshBalanceTypes) {
		super(msgNumber);

		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC = realMoneyBalanceGC;
		this.partnerBalanceAC = partnerBalanceAC;
		this.partnerBalanceGC = partnerBalanceGC;
		this.partnerPlayBalance = partnerPlayBalance;
		this.refreshBalanceTypes = refreshBalanceTypes;
	}

	/**
	 * Takes the same values in the same order as the numbered form but leaves msgNumber to the
	 * no-argument superclass constructor.
	 */
	public UserAllBalance(long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,long partnerBalanceAC, long partnerBalanceGC, long partnerPlayBalance,byte refreshBalanceTypes) {
		super();

		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC = realMoneyBalanceGC;
		this.partnerBalanceAC = partnerBalanceAC;
		this.partnerBalanceGC = partnerBalanceGC;
		this.partnerPlayBalance = partnerPlayBalance;
		this.refreshBalanceTypes = refreshBalanceTypes;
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

	public long getPartnerBalanceAC() {
		return this.partnerBalanceAC;
	}

	public void setPartnerBalanceAC (long partnerBalanceAC) {
		this.partnerBalanceAC =  partnerBalanceAC;
	}

	public long getPartnerBalanceGC() {
		return this.partnerBalanceGC;
	}
	
	public void setPartnerBalanceGC (long partnerBalanceGC) {
		this.partnerBalanceGC =  partnerBalanceGC;
	}
	
	public long getPartnerPlayBalance() {
		return this.partnerPlayBalance;
	}
	
	public void setPartnerPlayBalance (long partnerPlayBalance) {
		this.partnerPlayBalance =  partnerPlayBalance;
	}

	public byte getRefreshBalanceTypes() {
		return this.refreshBalanceTypes;
	}
	
	public void setRefreshBalanceTypes (byte refreshBalanceTypes) {
		this.refreshBalanceTypes =  refreshBalanceTypes;
	}

	/**
	 * Each tag is an abbreviation of the field that follows it. With number 1 and values 10, 20,
	 * 30, 40, 50, 60 and 2, the output is
	 * |MN-UserAllBalance|mN-1|pMB-10|rMB-20|rMBGC-30|pBAC-40|pBGC-50|pPB-60|rBT-2.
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
		ddh.append("|pBAC-");
		ddh.append(partnerBalanceAC);
		ddh.append("|pBGC-");
		ddh.append(partnerBalanceGC);
		ddh.append("|pPB-");
		ddh.append(partnerPlayBalance);
		ddh.append("|rBT-");
		ddh.append(refreshBalanceTypes);

		return ddh.toString();
	}
}

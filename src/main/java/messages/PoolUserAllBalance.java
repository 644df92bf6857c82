/*
 * Holds six long balances, an entry id and two byte selectors for one message. Values enter
 * through the two field-for-field constructors or the setters and leave through the getters, and
 * toString dumps them in declaration order. Nothing here validates, converts or sums the balances,
 * so any unit or sign is whatever the sender supplied. The two byte fields are carried as given
 * and never interpreted in this class.
 */
package messages;

import common.Message;

public class PoolUserAllBalance extends Message{
	
	
	private long playMoneyBalance;
	
	private long realMoneyBalance;
	
	private long realMoneyBalanceGC;
	
	private long partnerBalanceAC;
	
	private long partnerBalanceGC;
	
	private long  partnerPlayBalance;
	
	private long entryId;
	
	/**
	 * A byte, so only values from -128 to 127 fit; a caller holding an int must cast it, and
	 * (byte)200 is stored as -56.
	 */
	private byte balanceFor;
	
	/**
	 * Same byte range as balanceFor, and carried through unchanged.
	 */
	private byte refreshBalanceTypes;
	
	private static final String MESSAGE_NAME="PoolUserAllBalance";
	
	public  final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	public PoolUserAllBalance () {
		
	}
	/**
	 * Takes the nine values after msgNumber in the same order as the fields are declared. All six
	 * balances are long, so swapping two of them still compiles, and the argument order is the
	 * only guard.
	 */
	public PoolUserAllBalance(int msgNumber, long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,long partnerBalanceAC,
					long partnerBalanceGC,long partnerPlayBalance, long entryId, byte balanceFor, byte refreshBalanceTypes) {
		super(msgNumber);
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC = realMoneyBalanceGC;
		this.partnerBalanceAC = partnerBalanceAC;
		this.partnerBalanceGC = partnerBalanceGC;
		this.partnerPlayBalance = partnerPlayBalance;
		this.entryId = entryId;
		this.balanceFor = balanceFor;
		this.refreshBalanceTypes = refreshBalanceTypes;
	}
	/**
	 * Uses the same order as the other constructor but leaves msgNumber to Message's no-argument
	 * constructor.
	 */
	public PoolUserAllBalance(long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC,long partnerBalanceAC, 
						long partnerBalanceGC,long partnerPlayBalance,long entryId, byte balanceFor,byte refreshBalanceTypes) {
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance = realMoneyBalance;
		this.realMoneyBalanceGC= realMoneyBalanceGC;
		this.partnerBalanceAC = partnerBalanceAC;
		this.partnerBalanceGC = partnerBalanceGC;
		this.partnerPlayBalance = partnerPlayBalance;
		this.entryId = entryId;
		this.balanceFor = balanceFor;
		this.refreshBalanceTypes = refreshBalanceTypes;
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

	public long getPartnerBalanceAC() {
		return partnerBalanceAC;
	}
	
	public void setPartnerBalanceAC(long partnerBalanceAC) {
		this.partnerBalanceAC= partnerBalanceAC;
	}

	public long getPartnerBalanceGC() {
		return partnerBalanceGC;
	}
	
	public void setPartnerBalanceGC(long partnerBalanceGC) {
		this.partnerBalanceGC= partnerBalanceGC;
	}

	public long getPartnerPlayBalance() {
		return partnerPlayBalance;
	}
	
	public void setPartnerPlayBalance(long partnerPlayBalance) {
		this.partnerPlayBalance= partnerPlayBalance;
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
 
	public byte getRefreshBalanceTypes() {
		return refreshBalanceTypes;
	}
	
	public void setRefreshBalanceTypes(byte refreshBalanceTypes) {
		this.refreshBalanceTypes= refreshBalanceTypes;
	}

	/**
	 * Prints all nine fields in declaration order; a byte widens to int before it is appended, so
	 * a stored -56 shows as |bF--56 and not as an unsigned value.
	 */
	public String toString() {
		StringBuffer msg = new StringBuffer("|MN-");
		msg.append("PoolUserAllBalance");
		msg.append("|mN-");
		msg.append(msgNumber);
		msg.append("|pMB-");
		msg.append(playMoneyBalance);
		msg.append("|rMB-");
		msg.append(realMoneyBalance);
		msg.append("|rMBGC-");
		msg.append(realMoneyBalanceGC);
		msg.append("|pBAC-");
		msg.append(partnerBalanceAC);
		msg.append("|pBGC-");
		msg.append(partnerBalanceGC);
		msg.append("|pPB-");
		msg.append(partnerPlayBalance);
		msg.append("|eI-");
		msg.append(entryId);
		msg.append("|bF-");
		msg.append(balanceFor);
		msg.append("|rBT-");
		msg.append(refreshBalanceTypes);
		
		return msg.toString();
	}
	
	
	
	
}

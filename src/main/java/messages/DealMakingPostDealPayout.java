/*
 * Describes one place's payout after a deal, both as a cent amount and as a percentage, with the
 * place as a byte. Neither value is derived from the other here. Both are stored and printed as
 * given.
 */
package messages;

import common.Message;

public class DealMakingPostDealPayout extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private static final String MESSAGE_NAME="DealMakingPostDealPayout";
	
	/**
	 * Stored as a long and printed as its plain decimal value, with no currency formatting.
	 */
	private long payoutInCents;
	/**
	 * Not checked against 0..100 or against payoutInCents.
	 */
	private short payoutinPercentage;
	private byte place;
	
	public DealMakingPostDealPayout() {
		super();
	}
	public DealMakingPostDealPayout(int msgNumber,long payoutInCents,short payoutinPercentage,byte place){
		super(msgNumber);
		this.payoutInCents =  payoutInCents;
		this.payoutinPercentage = payoutinPercentage;
		this.place = place;
	}
	/**
	 * The explicit super() behaves like the implicit call in the other classes, so the message
	 * number comes from Message's default constructor.
	 */
	public DealMakingPostDealPayout(long payoutInCents, short payoutinPercentage,
			byte place) {
		super();
		this.payoutInCents =  payoutInCents;
		this.payoutinPercentage = payoutinPercentage;
		this.place = place;
	}
	public long getPayoutInCents() {
		return payoutInCents;
	}

	public void setPayoutInCents(long payoutInCents) {
		this.payoutInCents = payoutInCents;
	}

	public short getPayoutinPercentage() {
		return payoutinPercentage;
	}

	public void setPayoutinPercentage(short payoutinPercentage) {
		this.payoutinPercentage = payoutinPercentage;
	}

	public byte getPlace() {
		return place;
	}
	public void setPlace(byte place) {
		this.place = place;
	}
	/**
	 * For example, 5000 cents, 25 percent and place 1 give
	 * "|MN-DealMakingPostDealPayout|mN-0|pIC-5000|pP-25|p-1" when the number is 0.
	 */
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|pIC-");
		msgBuf.append(this.payoutInCents);
		
		msgBuf.append("|pP-");
		msgBuf.append(this.payoutinPercentage);
		
		msgBuf.append("|p-");
		msgBuf.append(this.place);
		return msgBuf.toString();
	}
}

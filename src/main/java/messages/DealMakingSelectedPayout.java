/*
 * Records the payout choice for a deal as a message: a raw list of payouts, a payout type code and
 * a byte bounty setting. Fields are stored as given and printed in that order by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class DealMakingSelectedPayout extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private static final String MESSAGE_NAME= "DealMakingSelectedPayout";
	
	private List payouts;
	private byte payoutType;
	/**
	 * A byte value, so it prints as a number, not as true or false.
	 */
	private byte playForBounties;
	
	public DealMakingSelectedPayout() {
		super();
	}
	public DealMakingSelectedPayout(int msgNumber,List payouts,byte payoutType,byte playForBounties){
		super(msgNumber);
		this.payouts = payouts;
		this.payoutType = payoutType;
		this.playForBounties = playForBounties;
	}
	/**
	 * The message number is left to Message's no-argument constructor.
	 */
	public DealMakingSelectedPayout(List payouts, byte payoutType,
			byte playForBounties) {
		this.payouts = payouts;
		this.payoutType = payoutType;
		this.playForBounties = playForBounties;
	}
	public List getPayouts() {
		return payouts;
	}

	public void setPayouts(List payouts) {
		this.payouts = payouts;
	}

	public byte getPayoutType() {
		return payoutType;
	}

	public void setPayoutType(byte payoutType) {
		this.payoutType = payoutType;
	}

	public byte getPlayForBounties() {
		return playForBounties;
	}

	public void setPlayForBounties(byte playForBounties) {
		this.playForBounties = playForBounties;
	}
	
	/**
	 * For example, an empty list, type 1, bounties 0 and number 4 give
	 * "|MN-DealMakingSelectedPayout|mN-4|p-[]|pT-1|pFB-0".
	 */
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|p-");
		msgBuf.append(this.payouts);
		
		msgBuf.append("|pT-");
		msgBuf.append(this.payoutType);
		
		msgBuf.append("|pFB-");
		msgBuf.append(this.playForBounties);
		return msgBuf.toString();
	}
}

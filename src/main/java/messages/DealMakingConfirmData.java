/*
 * Gathers deal-confirmation state into one message: a payout type code, a confirmed-player count,
 * a nested DealMakingDetails, two raw payout lists and a responded flag. Both full constructors
 * assign the same six fields, and only the first passes a message number to Message. toString
 * prints the fields in declaration order and nests DealMakingDetails' own tagged text inside this
 * one.
 */
package messages;

import common.Message;

import java.util.List;

public class DealMakingConfirmData extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private static final String MESSAGE_NAME="DealMakingConfirmData";
	
	/**
	 * A byte code to which this class gives no meaning.
	 */
	private byte payoutType;
	private byte confirmedPlayers;
	/**
	 * A nested message held by reference. Its toString output, which itself starts with "|MN-", is
	 * embedded after "|dMD-".
	 */
	private DealMakingDetails dealMakingDetails;
    /**
     * Both payout lists are raw and stored by reference, with no element type checked.
     */
    private List customPayout;
    private List postDealPayout;
    /**
     * Stays false when the no-argument constructor is used.
     */
    private boolean hasResponded;
	
	
	public DealMakingConfirmData(){
		
	}
   public DealMakingConfirmData(int msgNumber,byte payoutType,byte confirmedPlayers,DealMakingDetails dealMakingDetails, List customPayout ,List postDealPayout,boolean hasResponded ){
	   super(msgNumber);
	   this.payoutType = payoutType;
	   this.confirmedPlayers = confirmedPlayers;
	   this.dealMakingDetails = dealMakingDetails;
	   this.customPayout = customPayout;
	   this.postDealPayout =postDealPayout;
	   this.hasResponded  = hasResponded;
	   
   }
   
   /**
    * Makes the same assignments as the constructor above, but without super(msgNumber).
    */
   public DealMakingConfirmData(byte payoutType,byte confirmedPlayers,DealMakingDetails dealMakingDetails, List customPayout ,List postDealPayout,boolean hasResponded ){
	   this.payoutType = payoutType;
	   this.confirmedPlayers = confirmedPlayers;
	   this.dealMakingDetails = dealMakingDetails;
	   this.customPayout = customPayout;
	   this.postDealPayout =postDealPayout;
	   this.hasResponded  = hasResponded;
	   
   }
   
   //setters and getters
	public byte getPayoutType() {
		return payoutType;
	}

	public void setPayoutType(byte payoutType) {
		this.payoutType = payoutType;
	}
	public byte getConfirmedPlayers() {
		return confirmedPlayers;
	}

	public void setConfirmedPlayers(byte confirmedPlayers) {
		this.confirmedPlayers = confirmedPlayers;
	}
	public DealMakingDetails getDealMakingDetails() {
		return dealMakingDetails;
	}

	public void setDealMakingDetails(DealMakingDetails dealMakingDetails) {
		this.dealMakingDetails = dealMakingDetails;
	}
	public List getCustomPayout() {
		return customPayout;
	}

	public void setCustomPayout(List customPayout) {
		this.customPayout = customPayout;
	}
	public List getPostDealPayout() {
		return postDealPayout;
	}

	public void setPostDealPayout(List postDealPayout) {
		this.postDealPayout = postDealPayout;
    }
	public boolean getHasResponded() {
		return hasResponded;
	}

	public void setHasResponded(boolean hasResponded) {
		this.hasResponded = hasResponded;
	}
	// end setter getters	
	public String toString(){
		// For example, with no details set:
		// "|MN-DealMakingConfirmData|mN-1|pT-2|cP-3|dMD-null|cP-[]|pDP-[]|hR-true".
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		msgBuf.append("|pT-");
		msgBuf.append(this.payoutType);
		
		msgBuf.append("|cP-");
		msgBuf.append(this.confirmedPlayers);
		
		msgBuf.append("|dMD-");
		msgBuf.append(this.dealMakingDetails);
		
		msgBuf.append("|cP-");
		msgBuf.append(this.customPayout);
		
		msgBuf.append("|pDP-");
		msgBuf.append(this.postDealPayout);
		
		msgBuf.append("|hR-");
		// The boolean prints as "true" or "false".
		msgBuf.append(this.hasResponded);
		return msgBuf.toString();
	}
}

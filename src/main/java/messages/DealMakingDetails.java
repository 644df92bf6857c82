/*
 * Collects the state of a deal-making round into one message: a player type code, raw payout and
 * player lists, a time, prize pool amounts, the chip leader's seat and bounty settings. The fields
 * are only stored and returned, and no method derives or checks one from another. Both
 * constructors assign all nine fields in the same order. toString prints them in that order after
 * the name and number, and DealMakingConfirmData embeds that text when it holds one of these
 * objects.
 */
package messages;

import common.Message;

import java.util.List;

public class DealMakingDetails extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private static final String MESSAGE_NAME="DealMakingDetails";
	
	private byte playerType;
	/**
	 * A raw list held by reference, with its element type not checked here.
	 */
	private List payoutData;
	/**
	 * This class fixes no unit for this long; it is stored and printed as given.
	 */
	private long dealMakingTime;
    /**
     * The three long amounts are independent. Nothing here keeps ringFencedAmount or
     * remainingBountyPrizePool within remainingprizePool.
     */
    private long remainingprizePool;
    private long ringFencedAmount;
    private List playerData;
    /**
     * A byte seat number, stored without checking it against playerData.
     */
    private byte chipLeaderSeatNo;
    private long  remainingBountyPrizePool;
    /**
     * A byte rather than a boolean, so toString prints it as a number, not as true or false.
     */
    private byte playForBounties;
	
	
	public DealMakingDetails(){
		
	}
   /**
    * Several neighbouring parameters share a type (three longs, two Lists, several bytes). Swapped
    * arguments still compile, so callers must keep this order exactly.
    */
   public DealMakingDetails(int msgNumber,byte playerType,List payoutData,long dealMakingTime,long remainingprizePool,long ringFencedAmount,List playerData ,byte chipLeaderSeatNo ,long remainingBountyPrizePool,byte playForBounties ){
	   super(msgNumber);
	   this.playerType = playerType;
	   this.payoutData = payoutData;
	   this.dealMakingTime = dealMakingTime;
	   this.remainingprizePool = remainingprizePool;
	   this.ringFencedAmount = ringFencedAmount;
	   this.playerData = playerData;
	   this.chipLeaderSeatNo = chipLeaderSeatNo;
	   this.remainingBountyPrizePool = remainingBountyPrizePool;
	   this.playForBounties = playForBounties;
	   
   }
   
   /**
    * Makes the same nine assignments without super(msgNumber).
    */
   public DealMakingDetails(byte playerType,List payoutData,long dealMakingTime,long remainingprizePool,long ringFencedAmount,List playerData ,byte chipLeaderSeatNo,long remainingBountyPrizePool,byte playForBounties ){
	   this.playerType = playerType;
	   this.payoutData = payoutData;
	   this.dealMakingTime = dealMakingTime;
	   this.remainingprizePool = remainingprizePool;
	   this.ringFencedAmount = ringFencedAmount;
	   this.playerData = playerData;
	   this.chipLeaderSeatNo = chipLeaderSeatNo;
	   this.remainingBountyPrizePool = remainingBountyPrizePool;
	   this.playForBounties = playForBounties;
	   
   }
   
   //setters and getters
	public byte getPlayerType() {
		return playerType;
	}

	public void setPlayerType(byte playerType) {
		this.playerType = playerType;
	}
	public List getPayoutData() {
		return payoutData;
	}

	public void setPayoutData(List payoutData) {
		this.payoutData = payoutData;
	}
	public long getDealMakingTime() {
		return dealMakingTime;
	}

	public void setDealMakingTime(long dealMakingTime) {
		this.dealMakingTime = dealMakingTime;
	}
	public long getRemainingprizePool() {
		return remainingprizePool;
	}

	public void setRemainingprizePool(long remainingprizePool) {
		this.remainingprizePool = remainingprizePool;
	}
	public long getRingFencedAmount() {
		return ringFencedAmount;
	}

	public void setRingFencedAmount(long ringFencedAmount) {
		this.ringFencedAmount = ringFencedAmount;
    }
	public List getPlayerData() {
		return playerData;
	}

	public void setPlayerData(List playerData) {
		this.playerData = playerData;
	}
	public byte getChipLeaderSeatNo() {
		return chipLeaderSeatNo;
	}

	public void setChipLeaderSeatNo(byte chipLeaderSeatNo) {
		this.chipLeaderSeatNo = chipLeaderSeatNo;
	}
	public long getRemainingBountyPrizePool() {
		return remainingBountyPrizePool;
	}

	public void setRemainingBountyPrizePool(long remainingBountyPrizePool) {
		this.remainingBountyPrizePool = remainingBountyPrizePool;
	}
	public byte getPlayForBounties() {
		return playForBounties;
	}

	public void setPlayForBounties(byte playForBounties) {
		this.playForBounties = playForBounties;
    }
	// end setter getters	
	public String toString(){
		// Longs print in full decimal, so a pool of 150000 shows as "|rP-150000".
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		msgBuf.append("|pT-");
		msgBuf.append(this.playerType);
		
		msgBuf.append("|pD-");
		msgBuf.append(this.payoutData);
		
		msgBuf.append("|dMT-");
		msgBuf.append(this.dealMakingTime);
		
		msgBuf.append("|rP-");
		msgBuf.append(this.remainingprizePool);
		
		msgBuf.append("|rFA-");
		msgBuf.append(this.ringFencedAmount);
		
		msgBuf.append("|pD-");
		msgBuf.append(this.playerData);
		
		msgBuf.append("|cLSN-");
		msgBuf.append(this.chipLeaderSeatNo);
		
		msgBuf.append("|rBPP-");
		msgBuf.append(this.remainingBountyPrizePool);
		
		msgBuf.append("|pFB-");
		msgBuf.append(this.playForBounties);
		return msgBuf.toString();
	}
}

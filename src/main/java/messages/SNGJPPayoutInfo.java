/*
 * Carries the prize data of a SNGJP payout as a Message subclass: ids, a type byte, a total prize,
 * a raw list of prize entries, a SNGJPBountyInfo and a payout type byte. SNGJPPayoutAnimation
 * holds one of these as a field and embeds this class's toString in its own. Constructors and
 * setters only store values. totalPrize is a separate long, and no code here compares it with the
 * entries in prizesInfo.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPPayoutInfo extends Message
{
	private static final String MESSAGE_NAME = "SNGJPPayoutInfo";
    
	private int sngJackpotID;
    private int sngJPInstanceID;
    private byte sngJPType;
    private long totalPrize;
    /**
     * A raw List kept by reference; its element type is unchecked and the caller's later edits
     * show through.
     */
    private List prizesInfo;
    /**
     * May be null, in which case toString prints |sJPBI-null.
     */
    private SNGJPBountyInfo sngJPBountyInfo;
    private byte payoutType;
    
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public SNGJPPayoutInfo()
	{
		
	}
	
	/**
	 * Passes non_sequential_messageid to Message and stores the rest. The next constructor takes
	 * the same values without that id, leaving the number to Message's default.
	 */
	public SNGJPPayoutInfo(int non_sequential_messageid, int sngJackpotID, int sngJPInstanceID, byte sngJPType, long totalPrize, List prizesInfo, SNGJPBountyInfo sngJPBountyInfo, byte payoutType)
	{
        super(non_sequential_messageid);
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPType = sngJPType;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.sngJPBountyInfo = sngJPBountyInfo;
        this.payoutType = payoutType;
	}
	
	public SNGJPPayoutInfo(int sngJackpotID, int sngJPInstanceID, byte sngJPType, long totalPrize, List prizesInfo, SNGJPBountyInfo sngJPBountyInfo, byte payoutType)
	{
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPType = sngJPType;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.sngJPBountyInfo = sngJPBountyInfo;
        this.payoutType = payoutType;
	}

    public int getSngJackpotID() {
    	return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
    	this.sngJackpotID = sngJackpotID;
    }

    public int getSngJPInstanceID() {
    	return sngJPInstanceID;
    }

    public void setSngJPInstanceID(int sngJPInstanceID) {
    	this.sngJPInstanceID = sngJPInstanceID;
    }

    public byte getSngJPType() {
    	return sngJPType;
    }

    public void setSngJPType(byte sngJPType) {
    	this.sngJPType = sngJPType;
    }

    public long getTotalPrize() {
    	return totalPrize;
    }

    public void setTotalPrize(long totalPrize) {
    	this.totalPrize = totalPrize;
    }

    public List getPrizesInfo() {
    	return prizesInfo;
    }

    public void setPrizesInfo(List prizesInfo) {
    	this.prizesInfo = prizesInfo;
    }

    public SNGJPBountyInfo getSngJPBountyInfo() {
    	return sngJPBountyInfo;
    }

    public void setSngJPBountyInfo(SNGJPBountyInfo sngJPBountyInfo) {
    	this.sngJPBountyInfo = sngJPBountyInfo;
    }
    
    public byte getPayoutType() {
    	return payoutType;
    }

    public void setPayoutType(byte payoutType) {
    	this.payoutType = payoutType;
    }
    
	@Override
	public String toString()
	{
		// Example: totalPrize 5000 and payoutType 1 give |tP-5000 and, last, |pT-1; the keys
		// follow declaration order.
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME).append("|mN-").append(msgNumber);
		
		buffer.append("|sJID-").append(sngJackpotID);
		buffer.append("|sJPIID-").append(sngJPInstanceID);
		buffer.append("|sJPT-").append(sngJPType);
		buffer.append("|tP-").append(totalPrize);
		buffer.append("|pI-").append(prizesInfo);
		buffer.append("|sJPBI-").append(sngJPBountyInfo);
		buffer.append("|pT-").append(payoutType);
		
		return buffer.toString();
    }
}

/*
 * Describes one payout option as a message: a StringEx title, a raw list of payouts and a byte id.
 * Both value constructors set the same three fields, and only one also passes a message number.
 * toString prints the title, list and id in that order.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class DealMakingPayoutData extends Message {
	
	private final static String MESSAGE_NAME = "DealMakingPayoutData";
	
	public final String _getMessageName() {
	    return MESSAGE_NAME;
	}

	/**
	 * Appears in toString through StringEx's own toString.
	 */
	private StringEx payoutTitle;
	private List payouts;
	/**
	 * A byte id, and nothing here enforces uniqueness across payout options.
	 */
	private byte payoutId;
	
	public DealMakingPayoutData() {
		super();
	}
	public DealMakingPayoutData(int msgNumber,StringEx payoutTitle,List payouts,byte payoutId){
		super(msgNumber);
		this.payoutTitle = payoutTitle;
		this.payouts = payouts;
		this.payoutId = payoutId;
	}
	/**
	 * The message number is left to Message's default constructor.
	 */
	public DealMakingPayoutData(StringEx payoutTitle, List payouts,
			byte payoutId) {
		this.payoutTitle = payoutTitle;
		this.payouts = payouts;
		this.payoutId = payoutId;
	}
	public StringEx getPayoutTitle() {
		return payoutTitle;
	}
	public void setPayoutTitle(StringEx payoutTitle) {
		this.payoutTitle = payoutTitle;
	}
	public List getPayouts() {
		return payouts;
	}
	public void setPayouts(List payouts) {
		this.payouts = payouts;
	}
	public byte getPayoutId() {
		return payoutId;
	}
	public void setPayoutId(byte payoutId) {
		this.payoutId = payoutId;
	}
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
		
		msgBuf.append("|pT-");
		msgBuf.append(this.payoutTitle);
		
		msgBuf.append("|p-");
		msgBuf.append(this.payouts);
		
		msgBuf.append("|pI-");
		msgBuf.append(this.payoutId);
		return msgBuf.toString();
	}
}

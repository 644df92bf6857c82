/*
 * Bundles a user's play, real and tournament-currency balances into one Message whose fields can
 * also be changed through setters. The constructor that takes msgNumber hands it to Message, while
 * the shorter one leaves msgNumber to Message's no-arg constructor.
 */
package messages;

import common.Message;

public class ResponseUserBalanceInfo extends Message {

	private static final String MESSAGE_NAME = "ResponseUserBalanceInfo";


	/**
	 * Final, so every instance of this type reports the same fixed name whatever its fields hold.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * All three balances start null under the no-arg constructor and stay null until the setters
	 * fill them.
	 */
	private PlayBalance playBalance;
	private RealBalance realBalance;
	private TourneyCurrencyBalance tourneyCurrencyBalance;


	/**
	 * Constructor
	 */
	public ResponseUserBalanceInfo() {
	}


	/**
	 * Constructor
	 */
	public ResponseUserBalanceInfo(int msgNumber, PlayBalance playBalance, RealBalance realBalance, TourneyCurrencyBalance tourneyCurrencyBalance) {
		super(msgNumber);
		this.playBalance = playBalance;
		this.realBalance = realBalance;
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
	}

	/**
	 * Constructor
	 */
	public ResponseUserBalanceInfo(PlayBalance playBalance, RealBalance realBalance, TourneyCurrencyBalance tourneyCurrencyBalance) {
		this.playBalance = playBalance;
		this.realBalance = realBalance;
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
	}


	public PlayBalance getPlayBalance() {
		return playBalance;
	}
	
	public void setPlayBalance(PlayBalance playBalance) {
		this.playBalance = playBalance;
	}
	public RealBalance getRealBalance() {
		return realBalance;
	}
	
	public void setRealBalance(RealBalance realBalance) {
		this.realBalance = realBalance;
	}
	public TourneyCurrencyBalance getTourneyCurrencyBalance() {
		return tourneyCurrencyBalance;
	}
	
	public void setTourneyCurrencyBalance(TourneyCurrencyBalance tourneyCurrencyBalance) {
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
	}

	/**
	 * Each balance goes through append(Object), so a null one prints as "null"; e.g. msgNumber 7
	 * with nothing set gives |MN-ResponseUserBalanceInfo|mN-7|pB-null|rB-null|tCB-null.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseUserBalanceInfo|mN-");
		strBuff.append(msgNumber);
		strBuff.append("|pB-").append(playBalance);
		strBuff.append("|rB-").append(realBalance);
		strBuff.append("|tCB-").append(tourneyCurrencyBalance);
		return strBuff.toString();
	}

}

/*
 * Groups three balance objects, a PlayBalance, a NetRealBalance and a TourneyCurrencyBalance, into
 * one Message subclass. They are stored as given by either full constructor or by the setters and
 * returned unchanged by the getters. toString prints each one through its own toString after the
 * message number.
 */
package messages;

import common.Message;

public class ResponseNetUserBalanceInfo extends Message {

	private final static String MESSAGE_NAME = "ResponseNetUserBalanceInfo";

	/**
	 * Each balance field is null after the no-arg constructor until its setter is called, and
	 * toString then prints null in its place.
	 */
	private PlayBalance playBalance;

	private NetRealBalance netRealBalance;

	private TourneyCurrencyBalance tourneyCurrencyBalance;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseNetUserBalanceInfo() {
		super();
	}

	/**
	 * The three balance arguments have distinct types, so the compiler rejects a misordered call;
	 * only this constructor sets msgNumber.
	 */
	public ResponseNetUserBalanceInfo(int msgNumber, PlayBalance playBalance,
			NetRealBalance netRealBalance,
			TourneyCurrencyBalance tourneyCurrencyBalance) {
		super(msgNumber);
		this.playBalance = playBalance;
		this.netRealBalance = netRealBalance;
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
	}

	public ResponseNetUserBalanceInfo(PlayBalance playBalance,
			NetRealBalance netRealBalance,
			TourneyCurrencyBalance tourneyCurrencyBalance) {
		super();
		this.playBalance = playBalance;
		this.netRealBalance = netRealBalance;
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;		
	}

	public PlayBalance getPlayBalance() {
		return playBalance;
	}

	public void setPlayBalance(PlayBalance playBalance) {
		this.playBalance = playBalance;
	}

	public NetRealBalance getNetRealBalance() {
		return netRealBalance;
	}

	public void setNetRealBalance(NetRealBalance netRealBalance) {
		this.netRealBalance = netRealBalance;
	}

	public TourneyCurrencyBalance getTourneyCurrencyBalance() {
		return tourneyCurrencyBalance;
	}

	public void setTourneyCurrencyBalance(
			TourneyCurrencyBalance tourneyCurrencyBalance) {
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseNetUserBalanceInfo");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// The appends follow field order: play balance, then net real balance, then tourney
		// currency balance.
		messageStringBuffer.append("|pB-").append(playBalance);
		messageStringBuffer.append("|nRB-").append(netRealBalance);
		messageStringBuffer.append("|tCB-").append(tourneyCurrencyBalance);
		return messageStringBuffer.toString();
	}

}

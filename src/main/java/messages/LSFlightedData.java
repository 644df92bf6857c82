/*
 * Groups six settings into one Message: two int pause fields, a nested LSFlightedNextDayDetails, a
 * long default chip count and two int flighted fields. The nested object is itself a Message and
 * is held by reference, so it can be null or shared with other holders. toString writes the fields
 * in declaration order after the message number and embeds the nested object's own toString.
 */
package messages;

import common.Message;

public class LSFlightedData extends Message {
	
	private static final String MESSAGE_NAME = "LSFlightedData";

	private int pauseType; //pT
	private int pauseValue; //pV
	/**
	 * May be null, as the no-argument constructor leaves it; toString then prints nDMTT-null.
	 */
	private LSFlightedNextDayDetails nextDayMTT; //nDMTT
	/**
	 * Held as a long, unlike the int fields around it, so counts above the int range fit.
	 */
	private long defaultChips; //dC
	private int flightedBuyinOption; //fBO
	private int flightedDisplayId; //fDI
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSFlightedData() {
	}

	/**
	 * Assigns every field in the same order as the overload below. The only difference is that
	 * msgNumber is handed to Message.
	 */
	public LSFlightedData(int msgNumber, int pauseType, int pauseValue,
			LSFlightedNextDayDetails nextDayMTT, long defaultChips,
			int flightedBuyinOption, int flightedDisplayId) {
		super(msgNumber);
		this.pauseType = pauseType;
		this.pauseValue = pauseValue;
		this.nextDayMTT = nextDayMTT;
		this.defaultChips = defaultChips;
		this.flightedBuyinOption = flightedBuyinOption;
		this.flightedDisplayId = flightedDisplayId;
	}

	public LSFlightedData(int pauseType, int pauseValue,
			LSFlightedNextDayDetails nextDayMTT, long defaultChips,
			int flightedBuyinOption, int flightedDisplayId) {
		this.pauseType = pauseType;
		this.pauseValue = pauseValue;
		this.nextDayMTT = nextDayMTT;
		this.defaultChips = defaultChips;
		this.flightedBuyinOption = flightedBuyinOption;
		this.flightedDisplayId = flightedDisplayId;
	}

	public int getPauseType() {
		return pauseType;
	}

	public void setPauseType(int pauseType) {
		this.pauseType = pauseType;
	}

	public int getPauseValue() {
		return pauseValue;
	}

	public void setPauseValue(int pauseValue) {
		this.pauseValue = pauseValue;
	}

	public LSFlightedNextDayDetails getNextDayMTT() {
		return nextDayMTT;
	}

	public void setNextDayMTT(LSFlightedNextDayDetails nextDayMTT) {
		this.nextDayMTT = nextDayMTT;
	}

	public long getDefaultChips() {
		return defaultChips;
	}

	public void setDefaultChips(long defaultChips) {
		this.defaultChips = defaultChips;
	}

	public int getFlightedBuyinOption() {
		return flightedBuyinOption;
	}

	public void setFlightedBuyinOption(int flightedBuyinOption) {
		this.flightedBuyinOption = flightedBuyinOption;
	}

	public int getFlightedDisplayId() {
		return flightedDisplayId;
	}

	public void setFlightedDisplayId(int flightedDisplayId) {
		this.flightedDisplayId = flightedDisplayId;
	}
	
	/**
	 * Because nextDayMTT is appended as an object, its whole pipe-delimited text is nested inline,
	 * e.g. ...|nDMTT-|MN-LSFlightedNextDayDetails|mN-0|mI-5|sT-null|dC-..., so code that splits on
	 * pipes also meets the inner keys.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSFlightedData|mN-");
		sb.append(msgNumber);
		sb.append("|pT-").append(pauseType);
		sb.append("|pV-").append(pauseValue);
		sb.append("|nDMTT-").append(nextDayMTT);
		sb.append("|dC-").append(defaultChips);
		sb.append("|fBO-").append(flightedBuyinOption);
		sb.append("|fDI-").append(flightedDisplayId);
		return sb.toString();
	}
}

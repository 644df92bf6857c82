/*
 * Carries four time bank settings as ints: an initial amount, a replenish amount and a cap, all
 * named in seconds, plus a replenish rate named in minutes. The class performs no unit conversion.
 * It does not check that the initial amount stays within the cap, so the values pass through
 * unchanged.
 */
package messages;

import common.Message;

public class LSTourneyTimeBank extends Message {

	private final static String MESSAGE_NAME = "LSTourneyTimeBank";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyTimeBank() {
	}

	/**
	 * The third parameter is named in minutes while the other three are named in seconds, and all
	 * four are positional ints, so a misplaced argument compiles silently and mixes units.
	 */
	public LSTourneyTimeBank(int msgNumber, int initialTimeBankInSeconds, int replenishTimeInSeconds, int rateOfReplenishTimeInMInutes,
			int timeBankCapInSeconds) {
		super(msgNumber);
		this.initialTimeBankInSeconds = initialTimeBankInSeconds;
		this.replenishTimeInSeconds = replenishTimeInSeconds;
		this.rateOfReplenishTimeInMInutes = rateOfReplenishTimeInMInutes;
		this.timeBankCapInSeconds = timeBankCapInSeconds;
	}

	public LSTourneyTimeBank(int initialTimeBankInSeconds, int replenishTimeInSeconds, int rateOfReplenishTimeInMInutes, int timeBankCapInSeconds) {
		this.initialTimeBankInSeconds = initialTimeBankInSeconds;
		this.replenishTimeInSeconds = replenishTimeInSeconds;
		this.rateOfReplenishTimeInMInutes = rateOfReplenishTimeInMInutes;
		this.timeBankCapInSeconds = timeBankCapInSeconds;
	}

	/**
	 * Not clamped to timeBankCapInSeconds; an initial value above the cap is stored as is.
	 */
	private int initialTimeBankInSeconds;

	public int getInitialTimeBankInSeconds() {
		return this.initialTimeBankInSeconds;
	}

	public void setInitialTimeBankInSeconds(int initialTimeBankInSeconds) {
		this.initialTimeBankInSeconds = initialTimeBankInSeconds;
	}

	private int replenishTimeInSeconds;

	public int getReplenishTimeInSeconds() {
		return this.replenishTimeInSeconds;
	}

	public void setReplenishTimeInSeconds(int replenishTimeInSeconds) {
		this.replenishTimeInSeconds = replenishTimeInSeconds;
	}

	/**
	 * The only value here named in minutes; a caller that combines it with the second-based fields
	 * has to convert it, so a rate of 5 becomes 300 seconds.
	 */
	private int rateOfReplenishTimeInMInutes;

	public int getRateOfReplenishTimeInMInutes() {
		return this.rateOfReplenishTimeInMInutes;
	}

	public void setRateOfReplenishTimeInMInutes(int rateOfReplenishTimeInMInutes) {
		this.rateOfReplenishTimeInMInutes = rateOfReplenishTimeInMInutes;
	}

	private int timeBankCapInSeconds;

	public int getTimeBankCapInSeconds() {
		return this.timeBankCapInSeconds;
	}

	public void setTimeBankCapInSeconds(int timeBankCapInSeconds) {
		this.timeBankCapInSeconds = timeBankCapInSeconds;
	}

	/**
	 * With 30, 10, 5 and 60, the text after the message number is
	 * |iTBIS-30|rTIS-10|rORTIMI-5|tBCIS-60.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyTimeBank|mN-");
		sb.append(this.msgNumber);
		sb.append("|iTBIS-").append(this.initialTimeBankInSeconds);
		sb.append("|rTIS-").append(this.replenishTimeInSeconds);
		sb.append("|rORTIMI-").append(this.rateOfReplenishTimeInMInutes);
		sb.append("|tBCIS-").append(this.timeBankCapInSeconds);
		return sb.toString();
	}
}

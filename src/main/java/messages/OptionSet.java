/*
 * Bundles an option list, a second list held in limitGameOptionSet, an id, a generation time and
 * time-bank settings into one Message. Both constructors assign every field in the same order, and
 * the first also passes a message number to Message. Getters and setters expose each field
 * directly. toString writes all seven fields after the message number, in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class OptionSet extends Message {

	private static final String MESSAGE_NAME = "OptionSet";

	private long optionSetId;
	/**
	 * Both lists are stored as the references given, not copied, and as raw Lists their element
	 * types are unchecked.
	 */
	private List optionSet;
	private long generatedAt;
	private int betTimeOutPeriod;
	/**
	 * A short, so timeBankAvailableTime is limited to -32768 to 32767; an int value must be cast
	 * by the caller and wraps if it is out of range.
	 */
	private short timeBankAvailableTime;
	private boolean timeBankAutoEnable;
	private List limitGameOptionSet;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	/**
	 * Leaves every field at its Java default (zero, false or null) until the setters are called.
	 */
	public OptionSet() {
	}

	public OptionSet(int msgNumber, long optionSetId, List optionSet, long generatedAt, int betTimeOutPeriod, short timeBankAvailableTime, boolean timeBankAutoEnable, List limitGameOptionSet) {
		super(msgNumber);
		this.optionSetId = optionSetId;
		this.optionSet = optionSet;
		this.generatedAt = generatedAt;
		this.betTimeOutPeriod = betTimeOutPeriod;
		this.timeBankAvailableTime = timeBankAvailableTime;
		this.timeBankAutoEnable = timeBankAutoEnable;
		this.limitGameOptionSet = limitGameOptionSet;
	}

	/**
	 * Same as the other full constructor minus the message number, which Message's no-argument
	 * constructor handles.
	 */
	public OptionSet(long optionSetId, List optionSet, long generatedAt, int betTimeOutPeriod, short timeBankAvailableTime, boolean timeBankAutoEnable, List limitGameOptionSet) {
		this.optionSetId = optionSetId;
		this.optionSet = optionSet;
		this.generatedAt = generatedAt;
		this.betTimeOutPeriod = betTimeOutPeriod;
		this.timeBankAvailableTime = timeBankAvailableTime;
		this.timeBankAutoEnable = timeBankAutoEnable;
		this.limitGameOptionSet = limitGameOptionSet;
	}

	public long getOptionSetId() {
		return this.optionSetId;
	}

	public void setOptionSetId(long optionSetId) {
		this.optionSetId = optionSetId;
	}

	public List getOptionSet() {
		return this.optionSet;
	}

	public void setOptionSet(List optionSet) {
		this.optionSet = optionSet;
	}

	public long getGeneratedAt() {
		return this.generatedAt;
	}

	public void setGeneratedAt(long generatedAt) {
		this.generatedAt = generatedAt;
	}

	public int getBetTimeOutPeriod() {
		return this.betTimeOutPeriod;
	}

	public void setBetTimeOutPeriod(int betTimeOutPeriod) {
		this.betTimeOutPeriod = betTimeOutPeriod;
	}

	public short getTimeBankAvailableTime() {
		return this.timeBankAvailableTime;
	}

	public void setTimeBankAvailableTime(short timeBankAvailableTime) {
		this.timeBankAvailableTime = timeBankAvailableTime;
	}

	public boolean getTimeBankAutoEnable() {
		return this.timeBankAutoEnable;
	}

	public void setTimeBankAutoEnable(boolean timeBankAutoEnable) {
		this.timeBankAutoEnable = timeBankAutoEnable;
	}

	public List getLimitGameOptionSet() {
		return this.limitGameOptionSet;
	}

	public void setLimitGameOptionSet(List limitGameOptionSet) {
		this.limitGameOptionSet = limitGameOptionSet;
	}

	/**
	 * Keys follow the field initials, e.g. |oSI-5|oS-[...]|gA-..., and an unset list prints as
	 * null.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-OptionSet|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|oSI-").append(this.optionSetId);
		sbuf.append("|oS-").append(this.optionSet);
		sbuf.append("|gA-").append(this.generatedAt);
		sbuf.append("|bTOP-").append(this.betTimeOutPeriod);
		sbuf.append("|tBAT-").append(this.timeBankAvailableTime);
		sbuf.append("|tBAE-").append(this.timeBankAutoEnable);
		sbuf.append("|lGOS-").append(this.limitGameOptionSet);

		return sbuf.toString();
	}

}

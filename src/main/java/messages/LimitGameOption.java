package messages;

import common.Message;

/**
 * Betting state for one option: raise limit, client amount, slider amount, current maximum bet and
 * an all-in flag. No relation among the amounts is enforced, so a sliderAmount above maxRaiseLimit
 * is accepted.
 */
public class LimitGameOption extends Message {
	private static final String MESSAGE_NAME = "LimitGameOption";
	private Option option;
	private long maxRaiseLimit;
	private long clientAmt;
	private long sliderAmount;
	private boolean isMaxRaiseAllIn;
	private long currentMaxBet;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LimitGameOption() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param o Option
	 * @param mRL Maximum Raise Limit
	 * @param cA Client Amount
	 * @param sA Slider Amount
	 * @param iMRAI Is Maximum Raise All-In
	 * @param cMB Current Maximum Bet Amount
	 */
	public LimitGameOption(int mN,Option o,long mRL,long cA,long sA,boolean iMRAI,long cMB) {
		// mRL, cA, sA and cMB are all long and unchecked, so swapping any two at a call site
		// compiles without warning.
		super(mN);
		option = o;
		maxRaiseLimit = mRL;
		clientAmt = cA;
		sliderAmount = sA;
		isMaxRaiseAllIn = iMRAI;
		currentMaxBet = cMB;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param o Option
	 * @param mRL Maximum Raise Limit 
	 * @param cA Client Amount
	 * @param sA Slider Amount
	 * @param iMRAI Is Maximum Raise All-In
	 * @param cMB Current Maximum Bet Amount
	 */
	public LimitGameOption(Option o,long mRL,long cA,long sA,boolean iMRAI,long cMB) {
		super();
		option = o;
		maxRaiseLimit = mRL;
		clientAmt = cA;
		sliderAmount = sA;
		isMaxRaiseAllIn = iMRAI;
		currentMaxBet = cMB;
	}

	/**
	 * @return Option returns the option
	 */
	public Option getOption() {
		// Returns the stored reference, not a copy, so the caller shares the Option with this
		// message.
		return option;
	}

	/**
	 * @param o sets the option
	 */
	public void setOption(Option o) {
		option = o;
	}

	/**
	 * @return long returns the maxRaiseLimit
	 */
	public long getMaxRaiseLimit() {
		return maxRaiseLimit;
	}

	/**
	 * @param mRL sets the maxRaiseLimit
	 */
	public void setMaxRaiseLimit(long mRL) {
		maxRaiseLimit = mRL;
	}

	/**
	 * @return long returns the clientAmt
	 */
	public long getClientAmt() {
		return clientAmt;
	}

	/**
	 * @param cA sets the clientAmt
	 */
	public void setClientAmt(long cA) {
		clientAmt = cA;
	}

	/**
	 * @return long returns the sliderAmount
	 */
	public long getSliderAmount() {
		return sliderAmount;
	}

	/**
	 * @param sA sets the sliderAmount
	 */
	public void setSliderAmount(long sA) {
		sliderAmount = sA;
	}

	/**
	 * @return boolean returns the isMaxRaiseAllIn
	 */
	public boolean getIsMaxRaiseAllIn() {
		return isMaxRaiseAllIn;
	}

	/**
	 * @param iMRAI sets the isMaxRaiseAllIn
	 */
	public void setIsMaxRaiseAllIn(boolean iMRAI) {
		isMaxRaiseAllIn = iMRAI;
	}

	/**
	 * @return long returns the currentMaxBet
	 */
	public long getCurrentMaxBet() {
		return currentMaxBet;
	}

	/**
	 * @param cMB sets the currentMaxBet
	 */
	public void setCurrentMaxBet(long cMB) {
		currentMaxBet = cMB;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LimitGameOption");
		sBuf.append("|").append("mN-").append(msgNumber);
		// A null option prints as "null"; otherwise the Option's own toString supplies the text.
		sBuf.append("|").append("o-").append(option);
		sBuf.append("|").append("mRL-").append(maxRaiseLimit);
		sBuf.append("|").append("cA-").append(clientAmt);
		sBuf.append("|").append("sA-").append(sliderAmount);
		sBuf.append("|").append("iMRAI-").append(isMaxRaiseAllIn);
		sBuf.append("|").append("cMB-").append(currentMaxBet);
		return sBuf.toString();
	}
}

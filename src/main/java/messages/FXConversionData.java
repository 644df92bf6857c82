package messages;

import common.Message;
import common.messages.FXConversionFactor;

/**
 * Wraps one FXConversionFactor. The reference is kept as given and may be null.
 */
public class FXConversionData extends Message {

	private static final String MESSAGE_NAME = "FXConversionData";

	/**
	 * The FX conversion factor.
	 */
	private FXConversionFactor fxFactor;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A Default constructor.
	 */
	public FXConversionData() {
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param msgNumber
	 *            The message number.
	 * @param fxFactor
	 *            The FX conversion factor.
	 */
	public FXConversionData(int msgNumber, FXConversionFactor fxFactor) {
		// Sets the message number in Message, then the factor.
		super(msgNumber);
		this.fxFactor = fxFactor;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param fxFactor
	 *            The FX conversion factor.
	 */
	public FXConversionData(FXConversionFactor fxFactor) {
		// Leaves the message number to Message's no-argument constructor.
		this.fxFactor = fxFactor;
	}

	/**
	 * Returns the FX conversion factor.
	 * 
	 * @return FXConversionFactor
	 */
	public FXConversionFactor getFxFactor() {
		return fxFactor;
	}

	/**
	 * Sets the FX conversion factor.
	 * 
	 * @param fxFactor
	 *            The FX conversion factor.
	 */
	public void setFxFactor(FXConversionFactor fxFactor) {
		this.fxFactor = fxFactor;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// The factor is printed through its own toString, or as "null" when unset.
		StringBuffer buffer = new StringBuffer("|MN-FXConversionData");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|fF-");
		buffer.append(fxFactor);

		return buffer.toString();
	}
}

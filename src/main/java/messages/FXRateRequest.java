package messages;

import common.Message;

/**
 * Requests a rate between two currency codes. The codes and markupType are stored without any
 * format or null check.
 */
public class FXRateRequest extends Message {

	private static final String MESSAGE_NAME = "FXRateRequest";

	/**
	 * The from currency code.
	 */
	private String fromCurrencyCode;

	/**
	 * The to currency code.
	 */
	private String toCurrencyCode;

	/**
	 * The snapshot id.
	 */
	private long snapshotId;

	/**
	 * The markup type.
	 */
	private String markupType;

	/**
	 * Final so no subclass can change the name. It matches the class name and the toString prefix.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A default constructor.
	 */
	public FXRateRequest() {

	}

	/**
	 * Creates a new instance.
	 * 
	 * @param messageNumber
	 *            The message number.
	 * @param fromCurrencyCode
	 *            The from currency code.
	 * @param toCurrencyCode
	 *            The to currency code.
	 * @param snapshotId
	 *            The snapshot id.
	 * @param markupType
	 *            The markup type.
	 */
	public FXRateRequest(int messageNumber, String fromCurrencyCode,
			String toCurrencyCode, long snapshotId, String markupType) {
		// The message number goes to Message first. fromCurrencyCode and toCurrencyCode are both
		// Strings, so reversing them compiles and asks for the inverse pair.
		super(messageNumber);
		this.fromCurrencyCode = fromCurrencyCode;
		this.toCurrencyCode = toCurrencyCode;
		this.snapshotId = snapshotId;
		this.markupType = markupType;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param fromCurrencyCode
	 *            The from currency code.
	 * @param toCurrencyCode
	 *            The to currency code.
	 * @param snapshotId
	 *            The snapshot id.
	 * @param markupType
	 *            The markup type.
	 */
	public FXRateRequest(String fromCurrencyCode, String toCurrencyCode,
			long snapshotId, String markupType) {
		// Same field order as the constructor above. The message number is left to Message's
		// no-argument constructor.
		this.fromCurrencyCode = fromCurrencyCode;
		this.toCurrencyCode = toCurrencyCode;
		this.snapshotId = snapshotId;
		this.markupType = markupType;
	}

	/**
	 * Returns the from currency code.
	 * 
	 * @return String
	 */
	public String getFromCurrencyCode() {
		return fromCurrencyCode;
	}

	/**
	 * Sets the from currency code.
	 * 
	 * @param fromCurrencyCode
	 *            The from currency code.
	 */
	public void setFromCurrencyCode(String fromCurrencyCode) {
		this.fromCurrencyCode = fromCurrencyCode;
	}

	/**
	 * Returns the to currency code.
	 * 
	 * @return String.
	 */
	public String getToCurrencyCode() {
		return toCurrencyCode;
	}

	/**
	 * Sets the to currency code.
	 * 
	 * @param toCurrencyCode
	 *            The to currency code.
	 */
	public void setToCurrencyCode(String toCurrencyCode) {
		this.toCurrencyCode = toCurrencyCode;
	}

	/**
	 * Returns the snapshot id.
	 * 
	 * @return long
	 */
	public long getSnapshotId() {
		return snapshotId;
	}

	/**
	 * Sets the snapshot id.
	 * 
	 * @param snapshotId
	 *            The snapshot id.
	 */
	public void setSnapshotId(long snapshotId) {
		this.snapshotId = snapshotId;
	}

	/**
	 * Returns the markup type.
	 * 
	 * @return String
	 */
	public String getMarkupType() {
		return markupType;
	}

	/**
	 * Sets the markup type.
	 * 
	 * @param markupType
	 *            The markup type.
	 */
	public void setMarkupType(String markupType) {
		this.markupType = markupType;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Fields are written in a fixed order, each after its own tag. Any null String prints as
		// "null".
		StringBuffer buffer = new StringBuffer("|MN-FXRateRequest");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|fCC-");
		buffer.append(fromCurrencyCode);
		buffer.append("|tCC-");
		buffer.append(toCurrencyCode);
		buffer.append("|sI-");
		buffer.append(snapshotId);
		buffer.append("|mT-");
		buffer.append(markupType);

		return buffer.toString();
	}
}

package messages;

import common.Message;

import java.util.List;

/**
 * Holds a raw List of currency details. Element types are not checked.
 */
public class GameCurrencyDetailsList extends Message {

	private static final String MESSAGE_NAME = "GameCurrencyDetailsList";

	/**
	 * The list of currencies details.
	 */
	private List currenciesDetails;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A default constructor.
	 */
	public GameCurrencyDetailsList() {

	}

	/**
	 * Creates a new instance.
	 * 
	 * @param messageNumber
	 *            The message number.
	 * @param currenciesDetails
	 *            The list of currencies details.
	 */
	public GameCurrencyDetailsList(int messageNumber, List currenciesDetails) {
		// The caller's list is kept by reference, not copied. An empty or null list is accepted.
		super(messageNumber);
		this.currenciesDetails = currenciesDetails;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param currenciesDetails
	 *            The list of currencies details.
	 */
	public GameCurrencyDetailsList(List currenciesDetails) {
		// Leaves the message number to Message's no-argument constructor.
		this.currenciesDetails = currenciesDetails;
	}

	/**
	 * Returns the list of currencies details.
	 * 
	 * @return List
	 */
	public List getCurrenciesDetails() {
		return currenciesDetails;
	}

	/**
	 * Sets the list of currencies details.
	 * 
	 * @param currenciesDetails
	 *            The list of currencies details.
	 */
	public void setCurrenciesDetails(List currenciesDetails) {
		this.currenciesDetails = currenciesDetails;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Prints the list through its own toString, or "null" when unset. A long list gives a long
		// line.
		StringBuffer buffer = new StringBuffer("|MN-GameCurrencyDetailsList");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|cD-");
		buffer.append(currenciesDetails);

		return buffer.toString();
	}
}

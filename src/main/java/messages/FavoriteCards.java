package messages;

import common.Message;

import java.util.List;

/**
 * Holds a raw List, so the element type is not checked when the list is set or read.
 */
public class FavoriteCards extends Message {

	private static final String MESSAGE_NAME = "FavoriteCards";

	/**
	 * The list of favorite cards.
	 */
	private List favorites;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * A Default constructor.
	 */
	public FavoriteCards() {

	}

	/**
	 * Creates a new instance.
	 * 
	 * @param messageNumber
	 *            The message number.
	 * @param favorites
	 *            The list of favorite cards.
	 */
	public FavoriteCards(int messageNumber, List favorites) {
		// The caller's list is kept by reference, not copied, so later changes to it show in this
		// message.
		super(messageNumber);
		this.favorites = favorites;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param favorites
	 *            The list of favorite cards.
	 */
	public FavoriteCards(List favorites) {
		// Leaves the message number to Message's no-argument constructor.
		this.favorites = favorites;
	}

	/**
	 * Returns the list of favorite cards.
	 * 
	 * @return List
	 */
	public List getFavorites() {
		return favorites;
	}

	/**
	 * Sets the list of favorite cards.
	 * 
	 * @param favorites
	 *            The list of favorite cards.
	 */
	public void setFavorites(List favorites) {
		this.favorites = favorites;
	}

	/**
	 * Returns the string representation.
	 * 
	 * @return String
	 */
	public String toString() {
		// Prints the list through its own toString, which lists each element. A null list prints
		// as "null".
		StringBuffer buffer = new StringBuffer("|MN-FavoriteCards");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|f-");
		buffer.append(favorites);

		return buffer.toString();
	}
}

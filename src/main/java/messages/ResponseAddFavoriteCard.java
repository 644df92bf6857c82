/*
 * A reply message pairing an int response code with a favorite id string, next to the inherited
 * message number; both fields can be changed and are accepted without validation.
 */
package messages;

import common.Message;

public class ResponseAddFavoriteCard extends Message {

	private static final String MESSAGE_NAME = "ResponseAddFavoriteCard" ;

	private int responseCode;

	/**
	 * Kept as a String and printed unchanged; the empty constructor leaves it null, and toString
	 * then shows |fI-null.
	 */
	private String favoriteId;

	public ResponseAddFavoriteCard()
	{
		super();
	}

	public ResponseAddFavoriteCard(int msgNumber, int responseCode, String favoriteId)
	{
		super(msgNumber);
		this.responseCode = responseCode;
		this.favoriteId = favoriteId;
	}

	public ResponseAddFavoriteCard(int responseCode, String favoriteId)
	{
		super();
		this.responseCode = responseCode;
		this.favoriteId = favoriteId;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}

	public String getFavoriteId()
	{
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId)
	{
		this.favoriteId = favoriteId;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * For example, code 0, id "x" and number 5 render as
	 * |MN-ResponseAddFavoriteCard|mN-5|rC-0|fI-x.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		sb.append("|rC-").append(responseCode);

		sb.append("|fI-").append(favoriteId);

		return sb.toString();
	}
}

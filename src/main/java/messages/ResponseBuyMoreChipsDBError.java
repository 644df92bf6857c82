/*
 * A message with no payload: a fixed name and the inherited message number, which toString renders
 * as |MN-ResponseBuyMoreChipsDBError|mN- and the number.
 */
package messages;

import common.Message;

public class ResponseBuyMoreChipsDBError extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsDBError" ;

	public ResponseBuyMoreChipsDBError()
	{
		super();
	}

	public ResponseBuyMoreChipsDBError(int msgNumber)
	{
		super(msgNumber);
	}


	/**
	 * Final, so the name cannot differ in a subclass.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}

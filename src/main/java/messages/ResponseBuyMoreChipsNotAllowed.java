/*
 * A message carrying one StringEx error text beside the inherited message number; toString prints
 * it under the |eMTS- tag after the name and number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseBuyMoreChipsNotAllowed extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsNotAllowed" ;

	/**
	 * Stored by reference with no check; null after the empty constructor, in which case toString
	 * shows |eMTS-null.
	 */
	private StringEx errorMessageToShow;

	public ResponseBuyMoreChipsNotAllowed()
	{
		super();
	}

	public ResponseBuyMoreChipsNotAllowed(int msgNumber, StringEx errorMessageToShow)
	{
		super(msgNumber);
		this.errorMessageToShow = errorMessageToShow;
	}

	/**
	 * Calls the no-argument superclass constructor, so no number is passed.
	 */
	public ResponseBuyMoreChipsNotAllowed(StringEx errorMessageToShow)
	{
		super();
		this.errorMessageToShow = errorMessageToShow;
	}

	public StringEx getErrorMessageToShow()
	{
		return errorMessageToShow;
	}

	public void setErrorMessageToShow(StringEx errorMessageToShow)
	{
		this.errorMessageToShow = errorMessageToShow;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		sb.append("|eMTS-").append(errorMessageToShow);

		return sb.toString();
	}
}

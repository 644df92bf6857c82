/*
 * A failure reply holding an int error code and a StringEx description beside the inherited
 * message number; both are stored without checks, and toString prints the code before the
 * description.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseBuyMoreChipsLossLimitExceeded extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsLossLimitExceeded" ;

	/**
	 * Kept exactly as given; with the empty constructor it stays 0 and the description stays null,
	 * which prints as |eC-0|d-null.
	 */
	private int errorCode;

	private StringEx desc;

	public ResponseBuyMoreChipsLossLimitExceeded()
	{
		super();
	}

	/**
	 * Takes its arguments in the order number, code, description.
	 */
	public ResponseBuyMoreChipsLossLimitExceeded(int msgNumber, int errorCode, StringEx desc)
	{
		super(msgNumber);
		this.errorCode = errorCode;
		this.desc = desc;
	}

	public ResponseBuyMoreChipsLossLimitExceeded(int errorCode, StringEx desc)
	{
		super();
		this.errorCode = errorCode;
		this.desc = desc;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public StringEx getDesc()
	{
		return desc;
	}

	public void setDesc(StringEx desc)
	{
		this.desc = desc;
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

		sb.append("|eC-").append(errorCode);

		sb.append("|d-").append(desc);

		return sb.toString();
	}
}

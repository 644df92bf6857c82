/*
 * A failure reply carrying an int error code and a StringEx description beside the inherited
 * message number. Either constructor sets both fields together, or the setters can set them later,
 * and toString prints the code before the description.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAddonRebuyFailure extends Message {

	private static final String MESSAGE_NAME = "ResponseAddonRebuyFailure" ;

	/**
	 * Accepts any int; the empty constructor leaves it 0, which toString prints as |eC-0.
	 */
	private int errorCode;

	private StringEx desc;

	public ResponseAddonRebuyFailure()
	{
		super();
	}

	public ResponseAddonRebuyFailure(int msgNumber, int errorCode, StringEx desc)
	{
		super(msgNumber);
		this.errorCode = errorCode;
		this.desc = desc;
	}

	public ResponseAddonRebuyFailure(int errorCode, StringEx desc)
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

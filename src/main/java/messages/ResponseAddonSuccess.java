/*
 * A success reply carrying a StringEx description and a long conversation id beside the inherited
 * message number; toString prints them as |d- and then |cI- after the header.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAddonSuccess extends Message {

	private static final String MESSAGE_NAME = "ResponseAddonSuccess" ;

	private StringEx desc;

	/**
	 * Held as a long, so ids beyond the int range keep their full value; it is 0 after the empty
	 * constructor.
	 */
	private long conversationId;

	public ResponseAddonSuccess()
	{
		super();
	}

	/**
	 * Takes the description first and then the id, the same order toString uses.
	 */
	public ResponseAddonSuccess(int msgNumber, StringEx desc, long conversationId)
	{
		super(msgNumber);
		this.desc = desc;
		this.conversationId = conversationId;
	}

	public ResponseAddonSuccess(StringEx desc, long conversationId)
	{
		super();
		this.desc = desc;
		this.conversationId = conversationId;
	}

	public StringEx getDesc()
	{
		return desc;
	}

	public void setDesc(StringEx desc)
	{
		this.desc = desc;
	}

	public long getConversationId()
	{
		return conversationId;
	}

	public void setConversationId(long conversationId)
	{
		this.conversationId = conversationId;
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

		sb.append("|d-").append(desc);

		sb.append("|cI-").append(conversationId);

		return sb.toString();
	}
}

/*
 * Names one emoji, by int id, to show; the class keeps the id unchecked and prints it beside the
 * message number.
 */
package messages;

import common.Message;

public class ReqShowEmoji extends Message
{
	private static final String MESSAGE_NAME = "ReqShowEmoji";
		
	private int emojiId;
	
	public ReqShowEmoji ()
	{
	}

	public ReqShowEmoji (int msgNumber,int emojiId)
	{
	     super(msgNumber);
	     this.emojiId = emojiId;
	}

	/**
	 * Leaves the message number to Message's no-arg constructor.
	 */
	public ReqShowEmoji (int emojiId)
	{
	     this.emojiId = emojiId;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getEmojiId ()
	{
	     return emojiId;
	}

	public void setEmojiId (int emojiId)
	{
	     this.emojiId = emojiId;
	}

	/**
	 * For emoji 5 and message number 3 the result is |MN-ReqShowEmoji|mN-3|eI-5.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqShowEmoji");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|eI-").append (emojiId);
		return buffer.toString ();
	}
}

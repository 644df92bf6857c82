/*
 * Carries a challenge id, a table id and a StringEx text as one message. Each value is stored by a
 * constructor or setter and returned unchanged. toString lists them after the message name and
 * number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ChallengeCancelledMessage extends Message
{
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "ChallengeCancelledMessage";

	public ChallengeCancelledMessage()
	{

	}

        /**
         * Takes the number as msgNum rather than mN, but like the other messages' constructors it
         * passes it to the Message constructor before storing the fields.
         */
        public ChallengeCancelledMessage(int msgNum, int challengeId, int tableId, StringEx message)
        {
		super(msgNum);
		this.challengeId = challengeId;
		this.tableId = tableId;
		this.message = message;
        }

	public ChallengeCancelledMessage(int challengeId, int tableId, StringEx message)
	{
		this.challengeId = challengeId;
		this.tableId = tableId;
		this.message = message;
	}

	public int getChallengeId()
	{
		return challengeId;
	}

	public void setChallengeId(int challengeId)
	{
		this.challengeId = challengeId;
	}

	public int getTableId()
	{
		return tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	public StringEx getMessage()
	{
		return message;
	}

	public void setMessage(StringEx message)
	{
		this.message = message;
	}

	/**
	 * With msgNumber 3, challengeId 12, tableId 40 and no message text, the result is
	 * |MN-ChallengeCancelledMessage|mN-3|cI-12|tI-40|m-null.
	 */
	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|");
		strBuff.append("MN");
		strBuff.append("-");
		strBuff.append(MESSAGE_NAME);
		strBuff.append("|");
		strBuff.append("mN");
		strBuff.append("-");
		strBuff.append(msgNumber);
		strBuff.append("|");
		strBuff.append("cI");
		strBuff.append("-");
		strBuff.append(challengeId);
		strBuff.append("|");
		strBuff.append("tI");
		strBuff.append("-");
		strBuff.append(tableId);
		strBuff.append("|");
		strBuff.append("m");
		strBuff.append("-");
		strBuff.append(message);
		return strBuff.toString();
	}

	private int challengeId;
	private int tableId;
	private StringEx message;
}

/*
 * Pairs an int participant number with a String screen name as a Message. No lookup or check
 * happens here: both values are stored and returned as given, and toString prints them after the
 * message name and number.
 */
package messages;

import common.Message;

public class LSTourneyParticipantName extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyParticipantName";

	private int participantNo;
	/**
	 * May be null or empty, since neither the constructors nor the setter check it; toString
	 * prints a null name as the text null.
	 */
	private String screenName;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyParticipantName()
	{
	}

	/**
	 * Sets the inherited message number first; the two-argument overload leaves it to Message's
	 * no-argument constructor.
	 */
	public LSTourneyParticipantName(final int msgNumber, final int participantNo, final String screenName)
	{
		super(msgNumber);
		this.participantNo = participantNo;
		this.screenName = screenName;

	}

	public LSTourneyParticipantName(final int participantNo, final String screenName)
	{
		this.participantNo = participantNo;
		this.screenName = screenName;

	}

	/**
	* @return int
	*/
	public int getParticipantNo()
	{
		return participantNo;
	}

	/**
	* @param participantNo
	*/
	public void setParticipantNo(final int participantNo)
	{
		this.participantNo = participantNo;
	}

	/**
	* @return String
	*/
	public String getScreenName()
	{
		return screenName;
	}

	/**
	* @param screenName
	*/
	public void setScreenName(final String screenName)
	{
		this.screenName = screenName;
	}

	/**
	 * For participant 12 with screen name ace, the line ends |pN-12|sN-ace.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|pN-" );
		buffer.append(this.participantNo);
		buffer.append("|sN-" );
		buffer.append(this.screenName);
		return buffer.toString();
	}
}

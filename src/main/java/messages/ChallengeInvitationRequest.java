/*
 * Sends an invitation for an existing challenge, given by its int id, with a message text held as
 * a StringEx. Values are set by a constructor or setter and printed by toString.
 */
package messages;

import common.Message;
import common.StringEx;

public class ChallengeInvitationRequest extends Message
{
	private static final String MESSAGE_NAME 			= "ChallengeInvitationRequest";
	private int					challengeId;
	/**
	 * The StringEx is stored as given; toString uses its own toString, and a null value prints as
	 * null.
	 */
	private StringEx					msg;
		  

	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	public ChallengeInvitationRequest()
	{
	}

	public ChallengeInvitationRequest(int msgNumber, int challengeId, StringEx msg)
	{

		super(msgNumber);

		this.challengeId 	= challengeId;
		this.msg 	= msg;
	}

	/**
	 * Takes no message number, so msgNumber is whatever Message's no-argument constructor leaves.
	 */
	public ChallengeInvitationRequest(int challengeId, StringEx msg)
	{

		this.challengeId 	= challengeId;
		this.msg 	= msg;
	}

  /* Getters and Setters */
  public int getChallengeId()
  {
          return challengeId;
  }

  public void setChallengeId(int challengeId)
  {
          this.challengeId = challengeId;
  }

  public StringEx getMsg()
  {
          return msg;
  }

  public void setMsg(StringEx msg)
  {
          this.msg = msg;
  }


	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChallengeInvitationRequest|");
		buffer.append("mN-").append(msgNumber);
		buffer.append("|cI-").append(challengeId);
		buffer.append("|m-").append(msg);
		return buffer.toString();
	}
}

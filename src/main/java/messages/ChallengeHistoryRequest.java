/*
 * Asks for a player's challenge history, narrowed by a challenge type code and four independent
 * flags. Nothing here checks that any flag, or only one, is set, so how combinations are read is
 * left to whatever handles the request. Constructors and setters just store values, and toString
 * prints each one under a short tag.
 */
package messages;

import common.Message;

public class ChallengeHistoryRequest extends Message
{
	private static final String MESSAGE_NAME 			= "ChallengeHistoryRequest";
	private int					challengeType;
	private boolean				isSender;
	/**
	 * The registering, playing and completed flags are all false after the no-argument constructor
	 * until their setters are called.
	 */
	private boolean				isRegistering;
	private boolean				isPlaying;
	private boolean				isCompleted;
		  

	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	public ChallengeHistoryRequest()
	{
	}

	/**
	 * msgNumber goes to Message first, and the remaining arguments are stored unchanged.
	 */
	public ChallengeHistoryRequest(int msgNumber, int challengeType, boolean isSender, boolean isRegistering, boolean isPlaying, boolean isCompleted)
	{

		super(msgNumber);

		this.challengeType 	= challengeType;
		this.isSender 	= isSender;
		this.isRegistering 	= isRegistering;
		this.isPlaying 	= isPlaying;
		this.isCompleted 	= isCompleted;
	}

	/**
	 * Makes the same assignments, but Message's no-argument constructor supplies msgNumber.
	 */
	public ChallengeHistoryRequest(int challengeType, boolean isSender, boolean isRegistering, boolean isPlaying, boolean isCompleted)
	{

		this.challengeType 	= challengeType;
		this.isSender 	= isSender;
		this.isRegistering 	= isRegistering;
		this.isPlaying 	= isPlaying;
		this.isCompleted 	= isCompleted;
	}

  /* Getters and Setters */
  public int getChallengeType()
  {
          return challengeType;
  }

  public void setChallengeType(int challengeType)
  {
          this.challengeType = challengeType;
  }

  public boolean getIsSender()
  {
          return isSender;
  }

  public void setIsSender(boolean isSender)
  {
          this.isSender = isSender;
  }

  public boolean getIsRegistering()
  {
          return isRegistering;
  }

  public void setIsRegistering(boolean isRegistering)
  {
          this.isRegistering = isRegistering;
  }

  public boolean getIsPlaying()
  {
          return isPlaying;
  }

  public void setIsPlaying(boolean isPlaying)
  {
          this.isPlaying = isPlaying;
  }

  public boolean getIsCompleted()
  {
          return isCompleted;
  }

  public void setIsCompleted(boolean isCompleted)
  {
          this.isCompleted = isCompleted;
  }


	/**
	 * For type 2 with sender true and the other flags false, this yields
	 * |MN-ChallengeHistoryRequest|mN-<n>|cT-2|iS-true|iR-false|iP-false|iC-false.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChallengeHistoryRequest|");
		buffer.append("mN-").append(msgNumber);
		buffer.append("|cT-").append(challengeType);
		buffer.append("|iS-").append(isSender);
		buffer.append("|iR-").append(isRegistering);
		buffer.append("|iP-").append(isPlaying);
		buffer.append("|iC-").append(isCompleted);
		return buffer.toString();
	}
}

/*
 * Carries a challenge id, a creator name, a list of invitees and an int challenge type as one
 * message. Values are stored and returned as given, with no checks. toString prints them after the
 * message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class ChallengeDetails extends Message
{
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "ChallengeDetails";

	public ChallengeDetails()
	{

	}

        /**
         * The invitees list is raw and kept by reference. The message sees any later change the
         * caller makes to that list, and element types are not checked at compile time.
         */
        public ChallengeDetails(int msgNum, int challengeId, String creator, List invitees, int challengeType)
        {
		super(msgNum);
		this.challengeId = challengeId;
		this.creator = creator;
		this.invitees = invitees;
		this.challengeType = challengeType;
        }

	public ChallengeDetails(int challengeId, String creator, List invitees, int challengeType)
	{
		this.challengeId = challengeId;
		this.creator = creator;
		this.invitees = invitees;
		this.challengeType = challengeType;
	}

	public int getChallengeId()
	{
		return challengeId;
	}

	public void setChallengeId(int challengeId)
	{
		this.challengeId = challengeId;
	}

	public String getCreator()
	{
		return creator;
	}

	public void setCreator(String creator)
	{
		this.creator = creator;
	}

	public List getInvitees()
	{
		return invitees;
	}

	/**
	 * Replaces the stored reference; passing null leaves invitees null, which toString then prints
	 * as null.
	 */
	public void setInvitees(List invitees)
	{
		this.invitees = invitees;
	}

	public int getChallengeType()
	{
		return challengeType;
	}

	public void setChallengeType(int challengeType)
	{
		this.challengeType = challengeType;
	}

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
		strBuff.append("c");
		strBuff.append("-");
		strBuff.append(creator);
		strBuff.append("|");
		strBuff.append("i");
		strBuff.append("-");
		// The list is rendered by its own toString, so the invitee part of the line depends on the
		// List implementation passed in; a null creator prints as null above.
		strBuff.append(invitees);
		strBuff.append("|");
		strBuff.append("cT");
		strBuff.append("-");
		strBuff.append(challengeType);
		return strBuff.toString();
	}

	private int challengeId;
	private String creator;
	private List invitees;
	private int challengeType;
}

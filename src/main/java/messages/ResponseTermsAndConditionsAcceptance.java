/*
 * Carries one boolean flag for acceptance of terms and conditions alongside the message number
 * inherited from Message. toString renders both as pipe-separated, prefixed fields after the
 * message name.
 */
package messages;

import common.Message;

public class ResponseTermsAndConditionsAcceptance extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTermsAndConditionsAcceptance";
	private static final String PN_TERMS_AND_CONDITIONS_ACCEPTED = "tACA-";
	/**
	 * Stays false when the no-argument constructor is used and setTermsAndConditionsAccepted is
	 * never called.
	 */
	private boolean termsAndConditionsAccepted;

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseTermsAndConditionsAcceptance() 
	{
	}

	public ResponseTermsAndConditionsAcceptance(int msgNumber, boolean termsAndConditionsAccepted) 
	{
		super(msgNumber);
		this.termsAndConditionsAccepted = termsAndConditionsAccepted;
	}

	/**
	 * Sets only the flag; msgNumber is left to whatever Message's no-argument constructor assigns.
	 */
	public ResponseTermsAndConditionsAcceptance(boolean termsAndConditionsAccepted) 
	{
		this.termsAndConditionsAccepted = termsAndConditionsAccepted;
	}

	public boolean getTermsAndConditionsAccepted()
	{
		return termsAndConditionsAccepted;
	}

	public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted)
	{
		this.termsAndConditionsAccepted = termsAndConditionsAccepted;
	}

	@Override
	public String toString() 
	{
		// For message number 7 and an accepted flag this yields
		// "|MN-ResponseTermsAndConditionsAcceptance|mN-7|tACA-true".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_TERMS_AND_CONDITIONS_ACCEPTED);
		sb.append(termsAndConditionsAccepted);
		return sb.toString();
	}

}

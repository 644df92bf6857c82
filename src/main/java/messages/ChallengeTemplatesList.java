/*
 * Bundles three template lists, one each for the huCash, huSNG and private-table groups, into a
 * single message. The lists are raw List references stored as given, with no element type check
 * and no copy. Any of them may be null or empty. toString prints each list through its own
 * toString, in the order cash, SNG, private.
 */
package messages;

import common.Message;

import java.util.List;

public class ChallengeTemplatesList extends Message
{
	private static final String MESSAGE_NAME 			= "ChallengeTemplatesList";
	/**
	 * The three lists are independent, and nothing here stops the same element from appearing in
	 * more than one.
	 */
	private List					huCashChallengeTemplatesList;
	private List					huSNGChallengeTemplatesList;
	private List					privateTablesTemplatesList;
		  

	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	public ChallengeTemplatesList()
	{
	}

	/**
	 * msgNumber goes to Message, then the three lists are stored in parameter order.
	 */
	public ChallengeTemplatesList(int msgNumber, List huCashChallengeTemplatesList, List huSNGChallengeTemplatesList, List privateTablesTemplatesList)
	{
		super(msgNumber);

		this.huCashChallengeTemplatesList 	= huCashChallengeTemplatesList;
		this.huSNGChallengeTemplatesList 	= huSNGChallengeTemplatesList;
		this.privateTablesTemplatesList 	= privateTablesTemplatesList;
	}

	public ChallengeTemplatesList(List huCashChallengeTemplatesList, List huSNGChallengeTemplatesList, List privateTablesTemplatesList)
	{

		this.huCashChallengeTemplatesList 	= huCashChallengeTemplatesList;
		this.huSNGChallengeTemplatesList 	= huSNGChallengeTemplatesList;
		this.privateTablesTemplatesList 	= privateTablesTemplatesList;
	}

  /* Getters and Setters */
  public List getHuCashChallengeTemplatesList()
  {
          return huCashChallengeTemplatesList;
  }

  public void setHuCashChallengeTemplatesList(List huCashChallengeTemplatesList)
  {
          this.huCashChallengeTemplatesList = huCashChallengeTemplatesList;
  }

  public List getHuSNGChallengeTemplatesList()
  {
          return huSNGChallengeTemplatesList;
  }

  public void setHuSNGChallengeTemplatesList(List huSNGChallengeTemplatesList)
  {
          this.huSNGChallengeTemplatesList = huSNGChallengeTemplatesList;
  }

  public List getPrivateTablesTemplatesList()
  {
          return privateTablesTemplatesList;
  }

  public void setPrivateTablesTemplatesList(List privateTablesTemplatesList)
  {
          this.privateTablesTemplatesList = privateTablesTemplatesList;
  }


	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChallengeTemplatesList|");
		buffer.append("mN-").append(msgNumber);
		// An empty list prints [] and a null list prints null, so logs tell the two cases apart.
		buffer.append("|hCCTL-").append(huCashChallengeTemplatesList);
		buffer.append("|hSNGCTL-").append(huSNGChallengeTemplatesList);
		buffer.append("|pTTL-").append(privateTablesTemplatesList);
		return buffer.toString();
	}
}

/*
 * Returns a response code together with a list of challenge history entries. The list is a raw
 * List kept by reference, so nothing here checks its element type or copies it, and callers must
 * cast what they take out.
 */
package messages;

import common.Message;

import java.util.List;

public class ChallengeHistoryResponse extends Message
{
	private static final String MESSAGE_NAME 			= "ChallengeHistoryResponse";
	private int					responseCode;
	/**
	 * Raw type, so any element is accepted; the list may also be null.
	 */
	private List					challengeHistoryDataList;
		  

	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	public ChallengeHistoryResponse()
	{
	}

	public ChallengeHistoryResponse(int msgNumber, int responseCode, List challengeHistoryDataList)
	{
		super(msgNumber);

		this.responseCode 	= responseCode;
		this.challengeHistoryDataList 	= challengeHistoryDataList;
	}

	public ChallengeHistoryResponse(int responseCode, List challengeHistoryDataList)
	{

		this.responseCode 	= responseCode;
		this.challengeHistoryDataList 	= challengeHistoryDataList;
	}

  /* Getters and Setters */
  public int getResponseCode()
  {
          return responseCode;
  }

  public void setResponseCode(int responseCode)
  {
          this.responseCode = responseCode;
  }

  public List getChallengeHistoryDataList()
  {
          return challengeHistoryDataList;
  }

  public void setChallengeHistoryDataList(List challengeHistoryDataList)
  {
          this.challengeHistoryDataList = challengeHistoryDataList;
  }


	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChallengeHistoryResponse|");
		buffer.append("mN-").append(msgNumber);
		buffer.append("|rC-").append(responseCode);
		// Uses the list's own toString, so an empty list prints [], a null list prints null, and
		// elements appear inline.
		buffer.append("|cHDL-").append(challengeHistoryDataList);
		return buffer.toString();
	}
}

package messages;

import common.Message;

/**
 * A count that corresponds to the number of results that the client
 * can expect to receive for a request.
 */
public class ResponseTourneyCount extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourneyCount";
	private static final String PN_TOURNEY_COUNT = "tC-";
	/**
	 * requestType is printed as a bare int; this class attaches no meaning to its values.
	 */
	private static final String PN_REQUEST_TYPE = "rT-";
	private int trnyCount;
	private int requestType;

	/**
	 * returns the message name of this message
	 */
	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseTourneyCount() 
	{
	}

	/**
	 * trnyCount comes before requestType; both are int, so swapped arguments compile without
	 * error.
	 */
	public ResponseTourneyCount(int msgNumber, int trnyCount, int requestType) 
	{
		super(msgNumber);
		this.trnyCount = trnyCount;
		this.requestType = requestType;
	}

	/**
	 * No validation: a negative count is stored as given.
	 */
	public ResponseTourneyCount(int trnyCount, int requestType) 
	{
		this.trnyCount = trnyCount;
		this.requestType = requestType;
	}

	/**
	 * returns the count of tourneys
	 */
	public int getTrnyCount()
	{
		return trnyCount;
	}

	/**
	 * @param trnyCount the count of tourneys
	 */
	public void setTrnyCount(int trnyCount)
	{
		this.trnyCount = trnyCount;
	}

	/**
	 * returns the type of the request this count belongs to.
	 */
	public int getRequestType()
	{
		return requestType;
	}

	/**
	 * @param requestType the type of the request this count belongs to.
	 */
	public void setRequestType(int requestType)
	{
		this.requestType = requestType;
	}

	/**
	 * returns a string of this message.
	 */
	@Override
	public String toString() 
	{
		// Example: trnyCount 12, requestType 1 and msgNumber 8 give
		// "|MN-ResponseTourneyCount|mN-8|tC-12|rT-1".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_TOURNEY_COUNT);
		sb.append(trnyCount);
		sb.append("|");
		sb.append(PN_REQUEST_TYPE);
		sb.append(requestType);
		return sb.toString();
	}

}

/*
 * Carries a single mtctId on a Message, with the usual pair of field constructors, an accessor
 * pair and a tagged toString.
 */
package messages;

import common.Message;

/**
 * Class ResponseSimilarMTCT
 */
public class ResponseSimilarMTCT extends Message
{
	private static final String MESSAGE_NAME = "ResponseSimilarMTCT";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	private int mtctId;


	// Constructors

	public ResponseSimilarMTCT()
	{
	}
	
	public ResponseSimilarMTCT(int msgNumber,
									int mtctId)
	{
		super(msgNumber);
		this.mtctId = mtctId;
	}

	/**
	 * Without a msgNumber argument, Message's no-argument constructor runs instead.
	 */
	public ResponseSimilarMTCT(int mtctId)
	{
		this.mtctId = mtctId;
	}


	// Accessors

	public int getMtctId()
	{
		return mtctId;
	}
	
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}
	
	
	/**
	 * To String Method.
	 */
	public String toString()
	{
		// For example, msgNumber 7 and mtctId 42 give "|MN-ResponseSimilarMTCT|mN-7|mI-42".
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		return buffer.toString();
	}
}

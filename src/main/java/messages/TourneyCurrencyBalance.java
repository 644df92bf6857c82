/*
 * Pairs a tournament currency balance with a string naming its currency type as a Message, with
 * plain accessors and a tagged log string.
 */
package messages;

import common.Message;

public class TourneyCurrencyBalance extends Message
{
	private static final String MESSAGE_NAME = "TourneyCurrencyBalance";
	
	private long tourneyCurrencyBalance;
	/**
	 * The type is free text: nothing here checks it against a set of currencies, and it may be
	 * null.
	 */
	private String tourneyCurrencyType;
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public TourneyCurrencyBalance()
	{
	}
	
	public TourneyCurrencyBalance(int msgNumber, long tourneyCurrencyBalance, String tourneyCurrencyType)
	{
		super( msgNumber );
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
		this.tourneyCurrencyType = tourneyCurrencyType;
	}
	
	/**
	 * Leaves msgNumber to Message's no-argument constructor.
	 */
	public TourneyCurrencyBalance(long tourneyCurrencyBalance, String tourneyCurrencyType)
	{
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
		this.tourneyCurrencyType = tourneyCurrencyType;
	}

	public long getTourneyCurrencyBalance()
	{
		return tourneyCurrencyBalance;
	}
	
	public void setTourneyCurrencyBalance(long tourneyCurrencyBalance)
	{
		this.tourneyCurrencyBalance = tourneyCurrencyBalance;
	}

	public String getTourneyCurrencyType()
	{
		return tourneyCurrencyType;
	}
	
	public void setTourneyCurrencyType(String tourneyCurrencyType)
	{
		this.tourneyCurrencyType = tourneyCurrencyType;
	}

	public String toString()
	{
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TourneyCurrencyBalance|mN-");
		tmpLogBuffer.append(msgNumber);
		tmpLogBuffer.append("|tCB-");
		tmpLogBuffer.append(tourneyCurrencyBalance);
		tmpLogBuffer.append("|tCT-");
		// Example: balance 500 with a null type ends the line with |tCB-500|tCT-null, since a null
		// String is appended as the text null.
		tmpLogBuffer.append(tourneyCurrencyType);
		
		return tmpLogBuffer.toString();
	}
}

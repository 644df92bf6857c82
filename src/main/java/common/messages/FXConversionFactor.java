/*
 * Holds a markup type with a forward and a reverse conversion factor as a Message. Construction,
 * getters and setters only copy values in and out. No arithmetic here relates the two factors, so
 * nothing checks that one matches the other.
 */
package common.messages;

import common.Message;

public class FXConversionFactor extends Message 
{
	private static final String MESSAGE_NAME = "FXConversionFactor";
	private String markupType;
	/**
	 * As longs the factors hold no fraction; whatever scale they are expressed in is chosen
	 * outside this class.
	 */
	private long conversionFactor4Client;
	private long reverseConversionFactor4Client;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public FXConversionFactor()
	{
		
	}
	public FXConversionFactor(int msgNumber,
			     String markupType,
			     long conversionFactor4Client,
			     long reverseConversionFactor4Client) 
	{
		super(msgNumber);
		this.markupType = markupType;
		this.conversionFactor4Client = conversionFactor4Client;
		this.reverseConversionFactor4Client = reverseConversionFactor4Client;
	}
	
	/**
	 * Without msgNumber, its value is whatever the superclass's no-argument constructor sets.
	 */
	public FXConversionFactor(String markupType,
			     long conversionFactor4Client,
			     long reverseConversionFactor4Client) 
	{
		this.markupType = markupType;
		this.conversionFactor4Client = conversionFactor4Client;
		this.reverseConversionFactor4Client = reverseConversionFactor4Client;
	}
	
	
	public String getMarkupType() {
		return this.markupType;
	}

	public void setMarkupType(String markupType) {
		this.markupType = markupType;
	}


	public long getConversionFactor4Client() {
		return this.conversionFactor4Client;
	}

	public void setConversionFactor4Client(long conversionFactor4Client) {
		this.conversionFactor4Client = conversionFactor4Client;
	}


	public long getReverseConversionFactor4Client() {
		return this.reverseConversionFactor4Client;
	}

	public void setReverseConversionFactor4Client(long reverseConversionFactor4Client) {
		this.reverseConversionFactor4Client = reverseConversionFactor4Client;
	}


  /**
   * Fields follow mN- in declaration order, e.g.
   * "|MN-FXConversionFactor|mN-3|mT-X|cFC-12500|rCFC-8000". The longs print in plain decimal and a
   * null markup type prints as "null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-FXConversionFactor|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|mT-");
    output.append(this.markupType);
    output.append("|cFC-");
    output.append(this.conversionFactor4Client);
    output.append("|rCFC-");
    output.append(this.reverseConversionFactor4Client);
    return output.toString();
  }

}

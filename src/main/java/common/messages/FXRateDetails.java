/*
 * Describes one currency pair's rate: a snapshot id, a markup type, the two currency codes, and a
 * forward and a reverse conversion factor held as longs. It is a flat value holder: constructors
 * and setters assign fields without validation, and toString lists every field for logs.
 * snapshotId has the same name and type as the one in FXRateSnapshot, and the markup and factor
 * fields mirror FXConversionFactor. Nothing here links or checks these against each other.
 */
package common.messages;

import common.Message;

public class FXRateDetails extends Message 
{
	private static final String MESSAGE_NAME = "FXRateDetails";
	/**
	 * A long, so ids beyond the int range fit; zero is what the empty constructor leaves.
	 */
	private long snapshotId;
	private String markupType;
	private String fromCurrencyCode;
	private String toCurrencyCode;
	private long conversionFactor4Client;
	private long reverseConversionFactor4Client;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public FXRateDetails()
	{
		
	}
	/**
	 * Argument order matters: the two currency codes share a type, as do the two factors, so
	 * swapping either pair compiles silently.
	 */
	public FXRateDetails(int msgNumber,
			     long snapshotId,
			     String markupType,
			     String fromCurrencyCode,
			     String toCurrencyCode,
			     long conversionFactor4Client,
			     long reverseConversionFactor4Client) 
	{
		super(msgNumber);
		this.snapshotId = snapshotId;
		this.markupType = markupType;
		this.fromCurrencyCode = fromCurrencyCode;
		this.toCurrencyCode = toCurrencyCode;
		this.conversionFactor4Client = conversionFactor4Client;
		this.reverseConversionFactor4Client = reverseConversionFactor4Client;
	}
	
	/**
	 * Same assignments as above without msgNumber, which keeps whatever the superclass's
	 * no-argument constructor sets.
	 */
	public FXRateDetails(long snapshotId,
			     String markupType,
			     String fromCurrencyCode,
			     String toCurrencyCode,
			     long conversionFactor4Client,
			     long reverseConversionFactor4Client) 
	{
		this.snapshotId = snapshotId;
		this.markupType = markupType;
		this.fromCurrencyCode = fromCurrencyCode;
		this.toCurrencyCode = toCurrencyCode;
		this.conversionFactor4Client = conversionFactor4Client;
		this.reverseConversionFactor4Client = reverseConversionFactor4Client;
	}
	
	public long getSnapshotId() {
		return this.snapshotId;
	}

	public void setSnapshotId(long snapshotId) {
		this.snapshotId = snapshotId;
	}

	public String getMarkupType() {
		return this.markupType;
	}

	public void setMarkupType(String markupType) {
		this.markupType = markupType;
	}


	public String getFromCurrencyCode() {
		return this.fromCurrencyCode;
	}

	public void setFromCurrencyCode(String fromCurrencyCode) {
		this.fromCurrencyCode = fromCurrencyCode;
	}


	public String getToCurrencyCode() {
		return this.toCurrencyCode;
	}

	public void setToCurrencyCode(String toCurrencyCode) {
		this.toCurrencyCode = toCurrencyCode;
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
   * Output order is mN, sI, mT, fCC, tCC, cFC, rCFC. For example, msgNumber 2, snapshot 40, markup
   * "M", pair "A"/"B" and factors 105 and 95 give
   * "|MN-FXRateDetails|mN-2|sI-40|mT-M|fCC-A|tCC-B|cFC-105|rCFC-95".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-FXRateDetails|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|sI-");
    output.append(this.snapshotId);
    output.append("|mT-");
    output.append(this.markupType);
    output.append("|fCC-");
    output.append(this.fromCurrencyCode);
    output.append("|tCC-");
    output.append(this.toCurrencyCode);
    output.append("|cFC-");
    output.append(this.conversionFactor4Client);
    output.append("|rCFC-");
    output.append(this.reverseConversionFactor4Client);
    return output.toString();
  }

}

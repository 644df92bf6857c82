/*
 * Pairs a from-currency code and a to-currency code with a raw Vector of factors, sent as a
 * Message. The Vector is untyped, so element types are not checked here. It is held by reference
 * rather than copied.
 */
package common.messages;

import common.Message;

import java.util.Vector;

public class FXRateData extends Message 
{
	private static final String MESSAGE_NAME = "FXRateData";
	private String fromCurrencyCode;
	private String toCurrencyCode;
	/**
	 * Raw Vector: any element type is accepted, and readers must cast what they take out.
	 */
	private Vector factors;
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public FXRateData()
	{
		
	}
	public FXRateData(int msgNumber,
			     String fromCurrencyCode,
			     String toCurrencyCode,
			     Vector  factors) 
	{
		super(msgNumber);
		this.fromCurrencyCode = fromCurrencyCode;
		this.toCurrencyCode = toCurrencyCode;
		// Stores the caller's Vector itself, so later edits by the caller show through this
		// message.
		this.factors = factors;
		
	}
	
	public FXRateData(String fromCurrencyCode,
		     String toCurrencyCode,
		     Vector  factors) 
        {
		this.fromCurrencyCode = fromCurrencyCode;
                this.toCurrencyCode = toCurrencyCode;
                this.factors = factors;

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


	/**
	 * Returns the live Vector, so changes made through it alter this message.
	 */
	public Vector getFactors() {
		return this.factors;
	}

	public void setFactors(Vector factors) {
		this.factors = factors;
	}


  /**
   * The Vector is appended through its own toString, so two elements read like "|f-[a, b]", an
   * empty one reads "|f-[]" and a null one reads "|f-null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-FXRateData|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|fCC-");
    output.append(this.fromCurrencyCode);
    output.append("|tCC-");
    output.append(this.toCurrencyCode);
    output.append("|f-");
    output.append(this.factors);
    return output.toString();
  }
}

/*
 * Holds a byte responseCode, optional error text, a long athBlockTime and a byte requestType, each
 * stored and returned unchanged. It is filled by a constructor or by setters. toString renders
 * those four values as one pipe-separated line after the name and message number.
 */
package messages;

import common.Message;
import common.StringEx;

public class CanSitOutResponse extends Message
{
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "CanSitOutResponse";

	public CanSitOutResponse()
	{

	}

	/**
	 * Argument order is responseCode, errorMessage, athBlockTime, requestType. Both codes are
	 * bytes, so passing them in swapped order compiles and stores each in the other's field.
	 */
	public CanSitOutResponse(int mN, byte responseCode, StringEx errorMessage, long athBlockTime, byte requestType)
	{
		super(mN);
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
		this.requestType = requestType;
	}

	public CanSitOutResponse(byte responseCode, StringEx errorMessage, long athBlockTime, byte requestType)
	{
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
		this.requestType = requestType;
	}

	public byte getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(byte responseCode)
	{
		this.responseCode = responseCode;
	}

	public StringEx getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(StringEx errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public long getAthBlockTime()
	{
		return athBlockTime;
	}

	public void setAthBlockTime(long athBlockTime)
	{
		this.athBlockTime = athBlockTime;
	}

	public byte getRequestType()
	{
		return requestType;
	}

	public void setRequestType(byte requestType)
	{
		this.requestType = requestType;
	}

	/**
	 * With msgNumber 9, responseCode 0, no error text, athBlockTime 0 and requestType 1, the
	 * result is |MN-CanSitOutResponse|mN-9|rC-0|eM-null|aBT-0|rT-1. A negative byte prints
	 * straight after the dash, as rC--1.
	 */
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
		strBuff.append("rC");
		strBuff.append("-");
		strBuff.append(responseCode);
		strBuff.append("|");
		strBuff.append("eM");
		strBuff.append("-");
		strBuff.append(errorMessage);
		strBuff.append("|");
		strBuff.append("aBT");
		strBuff.append("-");
		strBuff.append(athBlockTime);
		strBuff.append("|");
		strBuff.append("rT");
		strBuff.append("-");
		strBuff.append(requestType);
		return strBuff.toString();
	}

	private byte responseCode;
	private StringEx errorMessage;
	private long athBlockTime;
	private byte requestType;
}

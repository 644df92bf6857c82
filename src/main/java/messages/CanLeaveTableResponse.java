/*
 * Holds a byte response code, a StringEx error text and a long athBlockTime as a Message set by
 * constructor or setters; toString prints them after msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

public class CanLeaveTableResponse extends Message 
{
	
	
	private static final String MESSAGE_NAME ="CanLeaveTableResponse";
	
	public final String _getMessageName()
	{
		return "CanLeaveTableResponse";
	}
	
	public CanLeaveTableResponse(){}
	
	/**
	 * Forwards msgNumber to Message; the three-argument form relies on Message's no-argument
	 * constructor.
	 */
	public CanLeaveTableResponse(int msgNumber,  byte responseCode,  StringEx errorMessage,  long athBlockTime) {
		super(msgNumber);
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
	}
	
	public   CanLeaveTableResponse( byte responseCode,  StringEx errorMessage,  long athBlockTime) {
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
	}
	
	
	
	/**
	 * Field responseCode.
	 */
	private byte responseCode;
	
	/**
	 * Field errorMessage.
	 */
	private StringEx errorMessage;
	
	/**
	 * Field athBlockTime.
	 */
	private long athBlockTime;

	/**
	 * The code is a byte, so it ranges from -128 to 127, and any wider int must be narrowed before
	 * it is stored.
	 */
	public byte getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(byte responseCode) {
		this.responseCode = responseCode;
	}

	public StringEx getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(StringEx errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * A raw long with no unit or range enforced here; zero or negative values pass through
	 * unchanged.
	 */
	public long getAthBlockTime() {
		return athBlockTime;
	}

	public void setAthBlockTime(long athBlockTime) {
		this.athBlockTime = athBlockTime;
	}
	
	/**
	 * Example: msgNumber 6, code 1, null error, time 30 gives
	 * |MN-CanLeaveTableResponse|mN-6|rC-1|eM-null|aBT-30.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-CanLeaveTableResponse");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|rC-");
		tmp_toString.append(responseCode);


		tmp_toString.append("|eM-");
		tmp_toString.append(errorMessage);


		tmp_toString.append("|aBT-");
		tmp_toString.append(athBlockTime);

		return tmp_toString.toString();
	}
}

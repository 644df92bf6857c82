/*
 * Reports changed custom properties for the entry identified by mtctId: a buy-in text held as a
 * StringEx, an int points value and a country-code string. Both constructors and the setters store
 * values exactly as given, with no parsing or validation. The format of allowedCountryCodes is
 * therefore left entirely to whoever builds and reads the message. toString prints all four fields
 * after the message number.
 */
package messages;

import common.Message;
import common.StringEx;


public class MTCTCustomPropertyChangeEvent extends Message
{
	private static final String MESSAGE_NAME = "MTCTCustomPropertyChangeEvent";
	

	final public String _getMessageName()
	{
		return "MTCTCustomPropertyChangeEvent";
	}
	
	private int mtctId;

	/**
	 * StringEx comes from the common package; toString prints it through its own toString, or
	 * "null" when unset.
	 */
	private StringEx buyInInfo;

	private int partyPoints;

	/**
	 * Kept as one plain string; nothing in this class splits, trims or checks the codes.
	 */
	private String allowedCountryCodes;

	public MTCTCustomPropertyChangeEvent()
	{
	}

	public MTCTCustomPropertyChangeEvent(int messageNumber, int mtctId, StringEx buyInInfo, int partyPoints,
	String allowedCountryCodes)
	{
		super(messageNumber);
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	/**
	 * Omits super(int), so only the four payload fields are set here and the message number
	 * depends on Message's no-argument constructor.
	 */
	public MTCTCustomPropertyChangeEvent(int mtctId, StringEx buyInInfo, int partyPoints,
	String allowedCountryCodes)
	{
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public StringEx getBuyInInfo()
	{
		return buyInInfo;
	}

	public void setBuyInInfo(StringEx buyInInfo)
	{
		this.buyInInfo = buyInInfo;
	}

	public int getPartyPoints()
	{
		return partyPoints;
	}

	public void setPartyPoints(int partyPoints)
	{
		this.partyPoints = partyPoints;
	}

	public String getAllowedCountryCodes()
	{
		return allowedCountryCodes;
	}

	public void setAllowedCountryCodes(String allowedCountryCodes)
	{
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTCustomPropertyChangeEvent");
		buff.append("|mN-").append(msgNumber);
		buff.append("|mI-").append(mtctId);
		buff.append("|bII-").append(buyInInfo);
		buff.append("|pP-").append(partyPoints);
		buff.append("|aCC-").append(allowedCountryCodes);
		return buff.toString();
	}
}

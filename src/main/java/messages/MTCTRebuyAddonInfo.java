package messages;

import common.Message;

/**
 * MTCTRebuyAddonInfo
 * 
 * This class describes rebuy addon information.
 */
public class MTCTRebuyAddonInfo 
	extends Message 
{
	/**
	 * name of the message
	 */
	private static final String MESSAGE_NAME = "MTCTRebuyAddonInfo";

	/**
	 * a int value
	 */
	private int maxRebuyCount;	
	
	/**
	 * a int value
	 */
	private int rebuyEndBreakNumber;
	
	/**
	 * a boolean value 
	 */
	private boolean addonSupported;

	/**
	 * a int value
	 */
	private int maxAddonCount;
			
	/**
	 * a int value
	 */
	private int rebuyBuyIn;
	
	/**
	 * a int value
	 */
	private int rebuyChips;
	
	/**
	 * a int value
	 */
	private int addonBuyIn;
	
	/**
	 * a int value
	 */
	private int addonChips;
	
	/**
	 * a int value
	 */
	private int rebuyCountTillNow;
		
	/**
	 * a int value 
	 */
	private int addonCountTillNow;

	/**
	 * a byte value 
	 */
	private byte rebuyAddonStatus;
		
	/**
	 * a int value 
	 */
	private int rebuyFee;
	
	/**
	 * a int value 
	 */
	private int addonFee;

	/**
	 * this method returns the name of the message
	 */
	public final String _getMessageName()
	{
		// The method is final and returns a constant, so the name is always "MTCTRebuyAddonInfo".
		return MESSAGE_NAME;
	}

	/**
	 * constructor
	 */
	public MTCTRebuyAddonInfo(){}
	
	/**
	 * create a rebuy addon information
	 * 
	 * @param int the number of message
	 * @param int max rebuy count
	 * @param int rebuyEndBreakNumber
	 * @param boolean addon supported
	 * @param int max addon count
	 * @param int rebuy buy in
	 * @param int rebuy chips
	 * @param int addon buy in
	 * @param int addon chips
	 * @param int rebuy count till now
	 * @param int addon count till now
	 * @param byte rebuy addon status
	 * @param int rebuyFee
	 * @param int addonFee
	 */
	public MTCTRebuyAddonInfo(int msgNumber,
							int maxRebuyCount,
							int rebuyEndBreakNumber,
							boolean addonSupported,
							int maxAddonCount, 
							int rebuyBuyIn,
							int rebuyChips,
							int addonBuyIn,
							int addonChips,
							int rebuyCountTillNow,
							int addonCountTillNow, 
							byte rebuyAddonStatus,
							int rebuyFee,
							int addonFee)
	{
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.maxRebuyCount = maxRebuyCount;
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
		// addonSupported is kept apart from maxAddonCount and the addon prices, which are stored
		// whatever this flag holds.
		this.addonSupported = addonSupported;
		this.maxAddonCount = maxAddonCount;
		// Rebuy and addon each have their own buy-in, chips and fee. No arithmetic is done here,
		// so a total such as rebuyBuyIn 1000 plus rebuyFee 100 = 1100 is left to the reader.
		this.rebuyBuyIn = rebuyBuyIn;
		this.rebuyChips = rebuyChips;
		this.addonBuyIn = addonBuyIn;
		this.addonChips = addonChips;
		// The counts so far and the maximums are independent fields that are never clamped to each
		// other, so the remaining rebuys, e.g. maxRebuyCount 3 minus rebuyCountTillNow 1 = 2, must
		// be worked out by the reader.
		this.rebuyCountTillNow = rebuyCountTillNow;
		this.addonCountTillNow = addonCountTillNow;
		// rebuyAddonStatus is a byte and can only carry -128 to 127; an int code of 200 cast to
		// byte becomes -56.
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.rebuyFee = rebuyFee;
		this.addonFee = addonFee;
	}
		
	/**
	 * create a rebuy addon information
	 * 
	 * @param int max rebuy count
	 * @param int rebuyEndBreakNumber
	 * @param boolean addon supported
	 * @param int max addon count
	 * @param int rebuy buy in
	 * @param int rebuy chips
	 * @param int addon buy in
	 * @param int addon chips
	 * @param int rebuy count till now
	 * @param int addon count till now
	 * @param byte rebuy addon status
	 * @param int rebuyFee
	 * @param int addonFee
	 */
	public MTCTRebuyAddonInfo(int maxRebuyCount,
				  			  int rebuyEndBreakNumber,
				  			  boolean addonSupported,
				  			  int maxAddonCount, 
				              int rebuyBuyIn,
				              int rebuyChips,
				              int addonBuyIn,
				              int addonChips,
				              int rebuyCountTillNow,
				              int addonCountTillNow, 
				              byte rebuyAddonStatus,
				              int rebuyFee,
				              int addonFee)
	{
		// This form does not call super(msgNumber), so msgNumber keeps whatever the implicit
		// Message() call gives it.
		this.maxRebuyCount = maxRebuyCount;
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
		this.addonSupported = addonSupported;
		this.maxAddonCount = maxAddonCount;
		this.rebuyBuyIn = rebuyBuyIn;
		this.rebuyChips = rebuyChips;
		this.addonBuyIn = addonBuyIn;
		this.addonChips = addonChips;
		this.rebuyCountTillNow = rebuyCountTillNow;
		this.addonCountTillNow = addonCountTillNow;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.rebuyFee = rebuyFee;
		this.addonFee = addonFee;
	}

	/**
	 * @return int a int value indicates max rebuy count
	 */
	public int getMaxRebuyCount()
	{
		return maxRebuyCount;
	}

	/**
	 * @param int maxRebuyCount a int value indicates max rebuy count
	 */
	public void setMaxRebuyCount(int maxRebuyCount)
	{
		this.maxRebuyCount = maxRebuyCount;
	}

	/**
	 * @return int a int value indicates rebuyEndBreakNumber
	 */
	public int getRebuyEndBreakNumber()
	{
		return rebuyEndBreakNumber;
	}

	/**
	 * @param int rebuyEndBreakNumber a int value indicates rebuyEndBreakNumber
	 */
	public void setRebuyEndBreakNumber(int rebuyEndBreakNumber)
	{
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
	}
	
	/**
	 * @return boolean a boolean value indicates addon supported
	 */
	public boolean getAddonSupported()
	{
		return addonSupported;
	}

	/**
	 * @param boolean addonSupported a boolean value indicates addon supported
	 */
	public void setAddonSupported(boolean addonSupported)
	{
		this.addonSupported = addonSupported;
	}

	/**
	 * @return int a int value indicates max addon count
	 */
	public int getMaxAddonCount()
	{
		return maxAddonCount;
	}

	/**
	 * @param int maxAddonCount a int value indicates max addon count
	 */
	public void setMaxAddonCount(int maxAddonCount)
	{
		this.maxAddonCount = maxAddonCount;
	}

	/**
	 * @return int a int value indicates rebuyBuyIn 
	 */
	public int getRebuyBuyIn()
	{
		return rebuyBuyIn;
	}

	/**
	 * @param int rebuyBuyIn a int value indicates rebuyBuyIn
	 */
	public void setRebuyBuyIn(int rebuyBuyIn)
	{
		this.rebuyBuyIn = rebuyBuyIn;
	}

	/**
	 * @return int a int value indicates rebuyChips
	 */
	public int getRebuyChips()
	{
		return rebuyChips;
	}

	/**
	 * @param int rebuyChips a int value indicates rebuyChips
	 */
	public void setRebuyChips(int rebuyChips)
	{
		this.rebuyChips = rebuyChips;
	}
	
	/**
	 * @return int a int value indicates addonBuyIn 
	 */
	public int getAddonBuyIn()
	{
		return addonBuyIn;
	}

	/**
	 * @param int addonBuyIn a int value indicates addonBuyIn
	 */
	public void setAddonBuyIn(int addonBuyIn)
	{
		this.addonBuyIn = addonBuyIn;
	}
	
	/**
	 * @return int a int value indicates addonChips
	 */
	public int getAddonChips()
	{
		return addonChips;
	}

	/**
	 * @param int addonChips a int value indicates addonChips
	 */
	public void setAddonChips(int addonChips)
	{
		this.addonChips = addonChips;
	}
	
	/**
	 * @return int a int value indicates rebuyCountTillNow
	 */
	public int getRebuyCountTillNow()
	{
		return rebuyCountTillNow;
	}

	/**
	 * @param int rebuyCountTillNow a int value indicates rebuyCountTillNow
	 */
	public void setRebuyCountTillNow(int rebuyCountTillNow)
	{
		this.rebuyCountTillNow = rebuyCountTillNow;
	}
	
	/**
	 * @return int a int value indicates addon CountTillNow
	 */
	public int getAddonCountTillNow()
	{
		return addonCountTillNow;
	}

	/**
	 * @param int addonCountTillNow a int value indicates addon countTillNow
	 */
	public void setAddonCountTillNow(int addonCountTillNow)
	{
		this.addonCountTillNow = addonCountTillNow;
	}
	
	/**
	 * @return byte a byte value indicates rebuyAddonStatus
	 */
	public byte getRebuyAddonStatus()
	{
		// The byte is returned as stored, so a code above 127 comes back negative.
		return this.rebuyAddonStatus;
	}
	
	/**
	 * @param rebuyAddonStatus a byte value to be set
	 */
	public void setRebuyAddonStatus(byte rebuyAddonStatus)
	{
		this.rebuyAddonStatus = rebuyAddonStatus;
	}
	
	/**
	 * @return rebuyFee a int value indicates rebuyFee
	 */
	public int getRebuyFee()
	{
		return rebuyFee;
	}

	/**
	 * @param rebuyFee a int value indicates rebuyFee
	 */
	public void setRebuyFee(int rebuyFee)
	{
		this.rebuyFee = rebuyFee;
	}
	
	/**
	 * @return addonFee a int value indicates addonFee
	 */
	public int getAddonFee()
	{
		return addonFee;
	}

	/**
	 * @param addonFee a int value indicates addonFee
	 */
	public void setAddonFee(int addonFee)
	{
		this.addonFee = addonFee;
	}

	/**
	 * return - the string representation of the class
	 */
	public String toString()
	{
		// Same layout as the other messages: a "|MN-" header, then "|tag-value" pairs in field
		// order.
		StringBuffer buffer = new StringBuffer("|MN-MTCTRebuyAddonInfo");
		
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mRC-").append(maxRebuyCount);
		buffer.append("|rEBN-").append(rebuyEndBreakNumber);
		buffer.append("|aS-").append(addonSupported);
		buffer.append("|mAC-").append(maxAddonCount);
		buffer.append("|rBI-").append(rebuyBuyIn);
		buffer.append("|rC-").append(rebuyChips);
		buffer.append("|aBI-").append(addonBuyIn);
		buffer.append("|aC-").append(addonChips);
		buffer.append("|rCTN-").append(rebuyCountTillNow);
		buffer.append("|aCTN-").append(addonCountTillNow);
		// append(byte) widens to int and writes a signed decimal, so a status cast from 200 logs
		// as "|rAS--56".
		buffer.append("|rAS-").append(rebuyAddonStatus);
		buffer.append("|rF-").append(rebuyFee);
		buffer.append("|aF-").append(addonFee);
		
		return buffer.toString();
	}
}

/*
 * Holds one player's row of values as a Message: a participant number, chips, ranks, prize and
 * bounty figures, a country code and a qualified chip count. It shares its first fourteen fields,
 * their order and their toString tags with LSTourneyMysteryPlayerGridRow. It differs only in
 * ending with the long qualifiedChips instead of that class's three bounty ticket fields. Values
 * are stored and returned unchanged, with no checks, and toString flattens them into one
 * pipe-delimited line.
 */
package messages;

import common.Message;

public class LSTourneyPlayerGridRow extends Message
{
	private static final String MESSAGE_NAME = "LSTourneyPlayerGridRow";

	/**
	 * None of these fields is range-checked, so zero, negative or null values pass straight
	 * through to the getters and to toString.
	 */
	private int participantno;
	/**
	 * chips and qualifiedChips are the two long fields; the rank, prize and bounty fields are int
	 * and top out at 2147483647.
	 */
	private long chips;
	private int rank;
	private int prizeAmt;
	private int prizeMsgTemplateId;
	private int chipsRank;
	private int noOfBounties;
	private int totalBountyWon;
	/**
	 * The byte fields print as signed decimals in toString because StringBuffer widens a byte to
	 * int, so a stored 0x80 shows as -128.
	 */
	private byte userTTPAwardType;
	private byte prizeType;
	private int bountyOnPlayerHead;
	private int displayRank;
	private String bioCountryCode;
	private int bountyValue;
	private long qualifiedChips;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyPlayerGridRow()
	{
	}

	/**
	 * Sets msgNumber through super(msgNumber), then stores each argument in declaration order.
	 * rank, prizeAmt, prizeMsgTemplateId and chipsRank are adjacent ints, so a misordered call
	 * still compiles and fills the wrong fields.
	 */
	public LSTourneyPlayerGridRow(final int msgNumber, final int participantno, final long chips, final int rank, final int prizeAmt,
		final int prizeMsgTemplateId, final int chipsRank, final int noOfBounties, final int totalBountyWon, final byte userTTPAwardType,
		final byte prizeType, final int bountyOnPlayerHead, final int displayRank, final String bioCountryCode, final int bountyValue,
		final long qualifiedChips)
	{
		super(msgNumber);
		this.participantno = participantno;
		this.chips = chips;
		this.rank = rank;
		this.prizeAmt = prizeAmt;
		this.prizeMsgTemplateId = prizeMsgTemplateId;
		this.chipsRank = chipsRank;
		this.noOfBounties = noOfBounties;
		this.totalBountyWon = totalBountyWon;
		this.userTTPAwardType = userTTPAwardType;
		this.prizeType = prizeType;
		this.bountyOnPlayerHead = bountyOnPlayerHead;
		this.displayRank = displayRank;
		this.bioCountryCode = bioCountryCode;
		this.bountyValue = bountyValue;
		this.qualifiedChips = qualifiedChips;

	}

	/**
	 * Omits msgNumber, leaving it to Message's no-argument constructor; otherwise it stores the
	 * same fields in the same order.
	 */
	public LSTourneyPlayerGridRow(final int participantno, final long chips, final int rank, final int prizeAmt,
		final int prizeMsgTemplateId, final int chipsRank, final int noOfBounties, final int totalBountyWon, final byte userTTPAwardType,
		final byte prizeType, final int bountyOnPlayerHead, final int displayRank, final String bioCountryCode, final int bountyValue,
		final long qualifiedChips)
	{
		this.participantno = participantno;
		this.chips = chips;
		this.rank = rank;
		this.prizeAmt = prizeAmt;
		this.prizeMsgTemplateId = prizeMsgTemplateId;
		this.chipsRank = chipsRank;
		this.noOfBounties = noOfBounties;
		this.totalBountyWon = totalBountyWon;
		this.userTTPAwardType = userTTPAwardType;
		this.prizeType = prizeType;
		this.bountyOnPlayerHead = bountyOnPlayerHead;
		this.displayRank = displayRank;
		this.bioCountryCode = bioCountryCode;
		this.bountyValue = bountyValue;
		this.qualifiedChips = qualifiedChips;

	}

	/**
	* @return int
	*/
	public int getParticipantno()
	{
		return participantno;
	}

	/**
	* @param participantno
	*/
	public void setParticipantno(final int participantno)
	{
		this.participantno = participantno;
	}

	/**
	* @return long
	*/
	public long getChips()
	{
		return chips;
	}

	/**
	* @param chips
	*/
	public void setChips(final long chips)
	{
		this.chips = chips;
	}

	/**
	* @return int
	*/
	public int getRank()
	{
		return rank;
	}

	/**
	* @param rank
	*/
	public void setRank(final int rank)
	{
		this.rank = rank;
	}

	/**
	* @return int
	*/
	public int getPrizeAmt()
	{
		return prizeAmt;
	}

	/**
	* @param prizeAmt
	*/
	public void setPrizeAmt(final int prizeAmt)
	{
		this.prizeAmt = prizeAmt;
	}

	/**
	* @return int
	*/
	public int getPrizeMsgTemplateId()
	{
		return prizeMsgTemplateId;
	}

	/**
	* @param prizeMsgTemplateId
	*/
	public void setPrizeMsgTemplateId(final int prizeMsgTemplateId)
	{
		this.prizeMsgTemplateId = prizeMsgTemplateId;
	}

	/**
	* @return int
	*/
	public int getChipsRank()
	{
		return chipsRank;
	}

	/**
	* @param chipsRank
	*/
	public void setChipsRank(final int chipsRank)
	{
		this.chipsRank = chipsRank;
	}

	/**
	* @return int
	*/
	public int getNoOfBounties()
	{
		return noOfBounties;
	}

	/**
	* @param noOfBounties
	*/
	public void setNoOfBounties(final int noOfBounties)
	{
		this.noOfBounties = noOfBounties;
	}

	/**
	* @return int
	*/
	public int getTotalBountyWon()
	{
		return totalBountyWon;
	}

	/**
	* @param totalBountyWon
	*/
	public void setTotalBountyWon(final int totalBountyWon)
	{
		this.totalBountyWon = totalBountyWon;
	}

	/**
	* @return byte
	*/
	public byte getUserTTPAwardType()
	{
		return userTTPAwardType;
	}

	/**
	* @param userTTPAwardType
	*/
	public void setUserTTPAwardType(final byte userTTPAwardType)
	{
		this.userTTPAwardType = userTTPAwardType;
	}

	/**
	* @return byte
	*/
	public byte getPrizeType()
	{
		return prizeType;
	}

	/**
	* @param prizeType
	*/
	public void setPrizeType(final byte prizeType)
	{
		this.prizeType = prizeType;
	}

	/**
	* @return int
	*/
	public int getBountyOnPlayerHead()
	{
		return bountyOnPlayerHead;
	}

	/**
	* @param bountyOnPlayerHead
	*/
	public void setBountyOnPlayerHead(final int bountyOnPlayerHead)
	{
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	/**
	* @return int
	*/
	public int getDisplayRank()
	{
		return displayRank;
	}

	/**
	* @param displayRank
	*/
	public void setDisplayRank(final int displayRank)
	{
		this.displayRank = displayRank;
	}

	/**
	* @return String
	*/
	public String getBioCountryCode()
	{
		return bioCountryCode;
	}

	/**
	* @param bioCountryCode
	*/
	public void setBioCountryCode(final String bioCountryCode)
	{
		this.bioCountryCode = bioCountryCode;
	}

	/**
	* @return int
	*/
	public int getBountyValue()
	{
		return bountyValue;
	}

	/**
	* @param bountyValue
	*/
	public void setBountyValue(final int bountyValue)
	{
		this.bountyValue = bountyValue;
	}

	/**
	* @return long
	*/
	public long getQualifiedChips()
	{
		return qualifiedChips;
	}

	/**
	* @param qualifiedChips
	*/
	public void setQualifiedChips(final long qualifiedChips)
	{
		// Only the qC value in toString changes; no other field is computed from qualifiedChips.
		this.qualifiedChips = qualifiedChips;
	}

	/**
	 * For participant 7 with 1500 chips and 1200 qualified chips, the line starts
	 * |MN-LSTourneyPlayerGridRow|mN- followed by the message number, continues |p-7|c-1500 and
	 * ends |qC-1200.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		buffer.append(this.msgNumber);
		buffer.append("|p-" );
		buffer.append(this.participantno);
		buffer.append("|c-" );
		buffer.append(this.chips);
		buffer.append("|r-" );
		buffer.append(this.rank);
		buffer.append("|pA-" );
		buffer.append(this.prizeAmt);
		buffer.append("|pMTI-" );
		buffer.append(this.prizeMsgTemplateId);
		buffer.append("|cR-" );
		buffer.append(this.chipsRank);
		buffer.append("|nOB-" );
		buffer.append(this.noOfBounties);
		buffer.append("|tBW-" );
		buffer.append(this.totalBountyWon);
		buffer.append("|uTTPAT-" );
		buffer.append(this.userTTPAwardType);
		buffer.append("|pT-" );
		buffer.append(this.prizeType);
		buffer.append("|bOPH-" );
		buffer.append(this.bountyOnPlayerHead);
		buffer.append("|dR-" );
		buffer.append(this.displayRank);
		buffer.append("|bCC-" );
		// A null country code is written as the text null.
		buffer.append(this.bioCountryCode);
		buffer.append("|bV-" );
		buffer.append(this.bountyValue);
		buffer.append("|qC-" );
		buffer.append(this.qualifiedChips);
		return buffer.toString();
	}
}

/*
 * Holds one player's row of values as a Message: a participant number, a chip count, several
 * ranks, prize and bounty figures, a country code string and three bounty ticket values. Values
 * come in through one of the full constructors, or through the empty constructor followed by
 * setters. Nothing is validated or derived, so each getter returns exactly what was last stored.
 * The only behavior beyond storage is toString, which flattens every field and the inherited
 * message number into one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyMysteryPlayerGridRow extends Message
{
	/**
	 * Returned by _getMessageName and written first by toString, so both report the same
	 * identifier for every instance.
	 */
	private static final String MESSAGE_NAME = "LSTourneyMysteryPlayerGridRow";

	/**
	 * None of these fields is range-checked, so zero, negative or null values pass unchanged to
	 * the getters and to toString.
	 */
	private int participantno;
	/**
	 * chips is the only long among these fields; the int amounts and ranks below top out at
	 * 2147483647, which chips can exceed.
	 */
	private long chips;
	private int rank;
	private int prizeAmt;
	private int prizeMsgTemplateId;
	private int chipsRank;
	private int noOfBounties;
	private int totalBountyWon;
	/**
	 * toString prints the byte fields as signed decimals because StringBuffer has no byte overload
	 * and widens them to int, so a stored 0xFF shows as -1.
	 */
	private byte userTTPAwardType;
	private byte prizeType;
	private int bountyOnPlayerHead;
	private int displayRank;
	/**
	 * May be null; toString then writes the text null after its tag instead of failing.
	 */
	private String bioCountryCode;
	private int bountyValue;
	private int bountyTicketAmount;
	/**
	 * Raw List with no declared element type. The constructor and setter keep the caller's
	 * reference rather than a copy, so later changes to that list show up through the getter and
	 * in toString.
	 */
	private List bountyTicketsToolTip;
	private byte bountyTicketType;
	
	/**
	 * Final, so a subclass cannot report a name other than MESSAGE_NAME.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Empty Constructor
	 */
	public LSTourneyMysteryPlayerGridRow()
	{
	}

	/**
	 * Sets the inherited message number through super(msgNumber), then stores each argument in
	 * declaration order. rank, prizeAmt, prizeMsgTemplateId and chipsRank are adjacent ints, so
	 * passing two of them in swapped order still compiles and stores them in the wrong fields.
	 */
	public LSTourneyMysteryPlayerGridRow(final int msgNumber, final int participantno, final long chips, final int rank, final int prizeAmt,
		final int prizeMsgTemplateId, final int chipsRank, final int noOfBounties, final int totalBountyWon, final byte userTTPAwardType,
		final byte prizeType, final int bountyOnPlayerHead, final int displayRank, final String bioCountryCode, final int bountyValue,
		final int bountyTicketAmount, final List bountyTicketsToolTip, final byte bountyTicketType)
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
		this.bountyTicketAmount = bountyTicketAmount;
		this.bountyTicketsToolTip = bountyTicketsToolTip;
		this.bountyTicketType = bountyTicketType;

	}

	/**
	 * Same assignments without a message number. The implicit super() leaves msgNumber at whatever
	 * Message's no-argument constructor gives it, and that is the value toString prints after the
	 * mN tag.
	 */
	public LSTourneyMysteryPlayerGridRow(final int participantno, final long chips, final int rank, final int prizeAmt,
		final int prizeMsgTemplateId, final int chipsRank, final int noOfBounties, final int totalBountyWon, final byte userTTPAwardType,
		final byte prizeType, final int bountyOnPlayerHead, final int displayRank, final String bioCountryCode, final int bountyValue,
		final int bountyTicketAmount, final List bountyTicketsToolTip, final byte bountyTicketType)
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
		this.bountyTicketAmount = bountyTicketAmount;
		this.bountyTicketsToolTip = bountyTicketsToolTip;
		this.bountyTicketType = bountyTicketType;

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
	* @return int
	*/
	public int getBountyTicketAmount()
	{
		return bountyTicketAmount;
	}

	/**
	* @param bountyTicketAmount
	*/
	public void setBountyTicketAmount(final int bountyTicketAmount)
	{
		this.bountyTicketAmount = bountyTicketAmount;
	}

	/**
	* @return List
	*/
	public List getBountyTicketsToolTip()
	{
		return bountyTicketsToolTip;
	}

	/**
	* @param bountyTicketsToolTip
	*/
	public void setBountyTicketsToolTip(final List bountyTicketsToolTip)
	{
		// Replaces the stored reference; passing null makes getBountyTicketsToolTip return null
		// and makes toString print null for that tag.
		this.bountyTicketsToolTip = bountyTicketsToolTip;
	}

	/**
	* @return byte
	*/
	public byte getBountyTicketType()
	{
		return bountyTicketType;
	}

	/**
	* @param bountyTicketType
	*/
	public void setBountyTicketType(final byte bountyTicketType)
	{
		this.bountyTicketType = bountyTicketType;
	}

	/**
	 * Writes every value in declaration order, each preceded by a short tag that starts with a
	 * pipe. For participant 7 with 1500 chips, the line begins
	 * |MN-LSTourneyMysteryPlayerGridRow|mN- followed by the message number, then |p-7|c-1500.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-" );
		// msgNumber is read directly from the Message superclass, so this line relies on that
		// field being visible here.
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
		buffer.append(this.bioCountryCode);
		buffer.append("|bV-" );
		buffer.append(this.bountyValue);
		buffer.append("|bTA-" );
		buffer.append(this.bountyTicketAmount);
		buffer.append("|bTTT-" );
		// The list renders through its own toString, for example [a, b] for two elements, or as
		// null when unset.
		buffer.append(this.bountyTicketsToolTip);
		buffer.append("|bTT-" );
		buffer.append(this.bountyTicketType);
		return buffer.toString();
	}
}

/*
 * Bundles a tournament participant's standing, elimination, payouts, ticket, balances and
 * flighted-phase data into one Message. Both full constructors copy all twenty-three fields in the
 * same order. The one taking msgNumber first hands it to Message, while the other leaves numbering
 * to Message's no-argument constructor. Getters and setters read and write the fields directly
 * with no checks, and toString writes the fields in declaration order, each behind a short tag,
 * for logging.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.CurrencyAmount;

import java.util.List;

public class TournamentParticipantRankInfo extends Message
{
	private static final String MESSAGE_NAME = "TournamentParticipantRankInfo";
	
	private int mtctId;
	/**
	 * tournamentCategory and ticketType are bytes, so values above 127 cannot be held, and setters
	 * taking byte need callers to cast int codes.
	 */
	private byte tournamentCategory;
	private int participantNo;
	private int rank;
	/**
	 * The List is raw with no element type, so the compiler checks nothing about what it holds and
	 * callers must cast elements when reading.
	 */
	private List rankInfo;
	private int dialogDisplayTimeInsSecs;
	private boolean reentryAllowed;
	private int eliminatedPosition;
	/**
	 * The four CurrencyAmount fields are null after the no-argument constructor and stay null
	 * until set.
	 */
	private CurrencyAmount winAmount;
	private CurrencyAmount bountyAmount;
	private CurrencyAmount ticketValue;
	private CurrencyAmount tournamentTokens;
	private byte ticketType;
	private StringEx name;
	private int buyIn;
	private int entryFee;
	/**
	 * accountBalance and tdBalance are long while buyIn and entryFee are int, so copying a balance
	 * into either of those needs an explicit narrowing cast that can drop high bits.
	 */
	private long accountBalance;
	private boolean ticketAvailable;
	private long fxSnapshotID;
	private int flightedNextPhaseNo;
	private long  qualifiedChips;
	private long tdBalance;
	private byte bountyWinType; 
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Leaves every field at its Java default (0, false or null) until the setters fill it.
	 */
	public TournamentParticipantRankInfo()
	{
	}
	
	/**
	 * Arguments must come in this exact order. Several neighbours share a type (buyIn and entryFee
	 * are both int, and winAmount through tournamentTokens are all CurrencyAmount), so swapping
	 * two still compiles and stores the wrong value.
	 */
	public TournamentParticipantRankInfo(int msgNumber, int mtctId, byte tournamentCategory, int participantNo, int rank, List rankInfo, int dialogDisplayTimeInsSecs, boolean reentryAllowed, int eliminatedPosition, CurrencyAmount winAmount, CurrencyAmount bountyAmount, CurrencyAmount ticketValue, CurrencyAmount tournamentTokens, byte ticketType, StringEx name, int buyIn, int entryFee, long accountBalance, boolean ticketAvailable, long fxSnapshotID, int flightedNextPhaseNo, long qualifiedChips, long tdBalance, byte bountyWinType )
	{
		super( msgNumber );
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
		this.participantNo = participantNo;
		this.rank = rank;
		// Stores the caller's list reference, so later changes made through that reference show up
		// in this message and in toString.
		this.rankInfo = rankInfo;
		this.dialogDisplayTimeInsSecs = dialogDisplayTimeInsSecs;
		this.reentryAllowed = reentryAllowed;
		this.eliminatedPosition = eliminatedPosition;
		this.winAmount = winAmount;
		this.bountyAmount = bountyAmount;
		this.ticketValue = ticketValue;
		this.tournamentTokens = tournamentTokens;
		this.ticketType = ticketType;
		this.name = name;
		this.buyIn = buyIn;
		this.entryFee = entryFee;
		this.accountBalance = accountBalance;
		this.ticketAvailable = ticketAvailable;
		this.fxSnapshotID = fxSnapshotID;
		this.flightedNextPhaseNo = flightedNextPhaseNo;
		this.qualifiedChips = qualifiedChips;
		this.tdBalance = tdBalance;
		this.bountyWinType = bountyWinType; 
		}
	
	/**
	 * Same assignments as the constructor above without msgNumber, leaving numbering to Message's
	 * no-argument constructor.
	 */
	public TournamentParticipantRankInfo(int mtctId, byte tournamentCategory, int participantNo, int rank, List rankInfo, int dialogDisplayTimeInsSecs, boolean reentryAllowed, int eliminatedPosition, CurrencyAmount winAmount, CurrencyAmount bountyAmount, CurrencyAmount ticketValue, CurrencyAmount tournamentTokens, byte ticketType, StringEx name, int buyIn, int entryFee, long accountBalance, boolean ticketAvailable, long fxSnapshotID, int flightedNextPhaseNo, long qualifiedChips, long tdBalance, byte bountyWinType )
	{
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
		this.participantNo = participantNo;
		this.rank = rank;
		this.rankInfo = rankInfo;
		this.dialogDisplayTimeInsSecs = dialogDisplayTimeInsSecs;
		this.reentryAllowed = reentryAllowed;
		this.eliminatedPosition = eliminatedPosition;
		this.winAmount = winAmount;
		this.bountyAmount = bountyAmount;
		this.ticketValue = ticketValue;
		this.tournamentTokens = tournamentTokens;
		this.ticketType = ticketType;
		this.name = name;
		this.buyIn = buyIn;
		this.entryFee = entryFee;
		this.accountBalance = accountBalance;
		this.ticketAvailable = ticketAvailable;
		this.fxSnapshotID = fxSnapshotID;
		this.flightedNextPhaseNo = flightedNextPhaseNo;
		this.qualifiedChips = qualifiedChips;
		this.tdBalance = tdBalance;
		this.bountyWinType = bountyWinType;
	}

	public int getMtctId()
	{
		return mtctId;
	}
	
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public byte getTournamentCategory()
	{
		return tournamentCategory;
	}
	
	public void setTournamentCategory(byte tournamentCategory)
	{
		this.tournamentCategory = tournamentCategory;
	}

	public int getParticipantNo()
	{
		return participantNo;
	}
	
	public void setParticipantNo(int participantNo)
	{
		this.participantNo = participantNo;
	}

	public int getRank()
	{
		return rank;
	}
	
	public void setRank(int rank)
	{
		this.rank = rank;
	}

	/**
	 * Returns the stored reference itself, so a caller that modifies the returned list modifies
	 * this message.
	 */
	public List getRankInfo()
	{
		return rankInfo;
	}
	
	/**
	 * Accepts null, and toString then prints null for the rank info.
	 */
	public void setRankInfo(List rankInfo)
	{
		this.rankInfo = rankInfo;
	}

	public int getDialogDisplayTimeInsSecs()
	{
		return dialogDisplayTimeInsSecs;
	}
	
	public void setDialogDisplayTimeInsSecs(int dialogDisplayTimeInsSecs)
	{
		this.dialogDisplayTimeInsSecs = dialogDisplayTimeInsSecs;
	}

	public boolean getReentryAllowed()
	{
		return reentryAllowed;
	}
	
	public void setReentryAllowed(boolean reentryAllowed)
	{
		this.reentryAllowed = reentryAllowed;
	}

	public int getEliminatedPosition()
	{
		return eliminatedPosition;
	}
	
	public void setEliminatedPosition(int eliminatedPosition)
	{
		this.eliminatedPosition = eliminatedPosition;
	}

	public CurrencyAmount getWinAmount()
	{
		return winAmount;
	}
	
	public void setWinAmount(CurrencyAmount winAmount)
	{
		this.winAmount = winAmount;
	}

	public CurrencyAmount getBountyAmount()
	{
		return bountyAmount;
	}
	
	public void setBountyAmount(CurrencyAmount bountyAmount)
	{
		this.bountyAmount = bountyAmount;
	}

	public CurrencyAmount getTicketValue()
	{
		return ticketValue;
	}
	
	public void setTicketValue(CurrencyAmount ticketValue)
	{
		this.ticketValue = ticketValue;
	}

	public CurrencyAmount getTournamentTokens()
	{
		return tournamentTokens;
	}
	
	public void setTournamentTokens(CurrencyAmount tournamentTokens)
	{
		this.tournamentTokens = tournamentTokens;
	}

	public byte getTicketType()
	{
		return ticketType;
	}
	
	public void setTicketType(byte ticketType)
	{
		this.ticketType = ticketType;
	}

	public StringEx getName()
	{
		return name;
	}
	
	public void setName(StringEx name)
	{
		this.name = name;
	}

	public int getBuyIn()
	{
		return buyIn;
	}
	
	public void setBuyIn(int buyIn)
	{
		this.buyIn = buyIn;
	}

	public int getEntryFee()
	{
		return entryFee;
	}
	
	public void setEntryFee(int entryFee)
	{
		this.entryFee = entryFee;
	}

	public long getAccountBalance()
	{
		return accountBalance;
	}
	
	public void setAccountBalance(long accountBalance)
	{
		this.accountBalance = accountBalance;
	}

	public boolean getTicketAvailable()
	{
		return ticketAvailable;
	}
	
	public void setTicketAvailable(boolean ticketAvailable)
	{
		this.ticketAvailable = ticketAvailable;
	}

	public long getFxSnapshotID()
	{
		return fxSnapshotID;
	}
	
	public void setFxSnapshotID(long fxSnapshotID)
	{
		this.fxSnapshotID = fxSnapshotID;
	}

	public int getFlightedNextPhaseNo()
	{
		return flightedNextPhaseNo;
	}
	
	public void setFlightedNextPhaseNo(int flightedNextPhaseNo)
	{
		this.flightedNextPhaseNo = flightedNextPhaseNo;
	}

	public long getQualifiedChips()
	{
		return qualifiedChips;
	}
	
	public void setQualifiedChips(long qualifiedChips)
	{
		this.qualifiedChips = qualifiedChips;
	}

	public long getTdBalance()
	{
		return tdBalance;
	}
	
	public void setTdBalance(long tdBalance)
	{
		this.tdBalance = tdBalance;
	}

	public byte getBountyWinType()
	{
		return bountyWinType;
	}
	
	public void setBountyWinType(byte bountyWinType)
	{
		this.bountyWinType = bountyWinType;
	}

	/**
	 * Appends each field behind a tag in declaration order. Primitives print as numbers or
	 * true/false, bytes as signed decimals, and objects through String.valueOf, so nulls print as
	 * null.
	 */
	public String toString()
	{
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TournamentParticipantRankInfo|mN-");
		tmpLogBuffer.append(msgNumber);
		tmpLogBuffer.append("|mI-");
		tmpLogBuffer.append(mtctId);
		tmpLogBuffer.append("|tC-");
		tmpLogBuffer.append(tournamentCategory);
		tmpLogBuffer.append("|pN-");
		tmpLogBuffer.append(participantNo);
		tmpLogBuffer.append("|r-");
		tmpLogBuffer.append(rank);
		tmpLogBuffer.append("|rI-");
		// The list prints through its own toString, so its contents and format depend on the List
		// implementation and element types passed in.
		tmpLogBuffer.append(rankInfo);
		tmpLogBuffer.append("|dDTIS-");
		tmpLogBuffer.append(dialogDisplayTimeInsSecs);
		tmpLogBuffer.append("|rA-");
		tmpLogBuffer.append(reentryAllowed);
		tmpLogBuffer.append("|eP-");
		tmpLogBuffer.append(eliminatedPosition);
		tmpLogBuffer.append("|wA-");
		tmpLogBuffer.append(winAmount);
		tmpLogBuffer.append("|bA-");
		tmpLogBuffer.append(bountyAmount);
		tmpLogBuffer.append("|tV-");
		tmpLogBuffer.append(ticketValue);
		tmpLogBuffer.append("|tT-");
		tmpLogBuffer.append(tournamentTokens);
		// This tag repeats the one used for tournamentTokens, so in a log line the first |tT- is
		// the tokens amount and the second the ticket type, and only position tells them apart.
		tmpLogBuffer.append("|tT-");
		tmpLogBuffer.append(ticketType);
		tmpLogBuffer.append("|n-");
		tmpLogBuffer.append(name);
		tmpLogBuffer.append("|bI-");
		tmpLogBuffer.append(buyIn);
		tmpLogBuffer.append("|eF-");
		tmpLogBuffer.append(entryFee);
		tmpLogBuffer.append("|aB-");
		tmpLogBuffer.append(accountBalance);
		tmpLogBuffer.append("|tA-");
		tmpLogBuffer.append(ticketAvailable);
		tmpLogBuffer.append("|fSID-");
		tmpLogBuffer.append(fxSnapshotID);
		tmpLogBuffer.append("|fNPN-");
		tmpLogBuffer.append(flightedNextPhaseNo);
		tmpLogBuffer.append("|qC-");
		tmpLogBuffer.append(qualifiedChips);
		tmpLogBuffer.append("|tB-");
		tmpLogBuffer.append(tdBalance);
		tmpLogBuffer.append("|bWT-");
		// Example: bountyWinType 3 ends the line with |bWT-3, with no separator after the last
		// value.
		tmpLogBuffer.append(bountyWinType);
		
		return tmpLogBuffer.toString();
	}
}

/*
 * Holds one registered player's tournament entry as a Message: tournament and brand identifiers,
 * rank, participant number, category, table, jackpot id, elimination position, registration type
 * and qualified chips. Fields are filled either by the full constructors or by the setters after
 * the no-argument constructor. toString writes them in declaration order behind short tags for
 * logging.
 */
package messages;

import common.Message;

public class TournamentRegisteredPlayerInfo extends Message
{
	private static final String MESSAGE_NAME = "TournamentRegisteredPlayerInfo";
	
	private int mtctId;
	/**
	 * brandId is the only reference-typed field, while the others are primitives that default to 0
	 * when unset.
	 */
	private String brandId;
	private int rank;
	private int participantNo;
	/**
	 * Here tournamentCategory is an int, unlike the byte in TournamentParticipantRankInfo, so
	 * copying from this class to that one needs a cast that keeps only the low eight bits.
	 */
	private int tournamentCategory;
	private int tableId;
	private int sngJackpotId;
	private int eliminatedPosition;
	private int regType;
	private long qualifiedChips;
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public TournamentRegisteredPlayerInfo()
	{
	}
	
	/**
	 * Nine of the ten values are int, so a reordered argument list still compiles and stores
	 * values in the wrong fields; keep the parameter order in step with the field list.
	 */
	public TournamentRegisteredPlayerInfo(int msgNumber, int mtctId, String brandId, int rank, int participantNo, int tournamentCategory, int tableId, int sngJackpotId, int eliminatedPosition, int regType, long qualifiedChips)
	{
		super( msgNumber );
		this.mtctId = mtctId;
		this.brandId = brandId;
		this.rank = rank;
		this.participantNo = participantNo;
		this.tournamentCategory = tournamentCategory;
		this.tableId = tableId;
		this.sngJackpotId = sngJackpotId;
		this.eliminatedPosition = eliminatedPosition;
		this.regType = regType;
		this.qualifiedChips = qualifiedChips;
	}
	
	/**
	 * Identical assignments without msgNumber, which stays as Message's no-argument constructor
	 * leaves it.
	 */
	public TournamentRegisteredPlayerInfo(int mtctId, String brandId, int rank, int participantNo, int tournamentCategory, int tableId, int sngJackpotId, int eliminatedPosition, int regType, long qualifiedChips)
	{
		this.mtctId = mtctId;
		this.brandId = brandId;
		this.rank = rank;
		this.participantNo = participantNo;
		this.tournamentCategory = tournamentCategory;
		this.tableId = tableId;
		this.sngJackpotId = sngJackpotId;
		this.eliminatedPosition = eliminatedPosition;
		this.regType = regType;
		this.qualifiedChips = qualifiedChips;
	}

	public int getMtctId()
	{
		return mtctId;
	}
	
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public String getBrandId()
	{
		return brandId;
	}
	
	public void setBrandId(String brandId)
	{
		this.brandId = brandId;
	}

	public int getRank()
	{
		return rank;
	}
	
	public void setRank(int rank)
	{
		this.rank = rank;
	}

	public int getParticipantNo()
	{
		return participantNo;
	}
	
	public void setParticipantNo(int participantNo)
	{
		this.participantNo = participantNo;
	}

	public int getTournamentCategory()
	{
		return tournamentCategory;
	}
	
	public void setTournamentCategory(int tournamentCategory)
	{
		this.tournamentCategory = tournamentCategory;
	}

	public int getTableId()
	{
		return tableId;
	}
	
	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	public int getSngJackpotId()
	{
		return sngJackpotId;
	}
	
	public void setSngJackpotId(int sngJackpotId)
	{
		this.sngJackpotId = sngJackpotId;
	}

	public int getEliminatedPosition()
	{
		return eliminatedPosition;
	}
	
	public void setEliminatedPosition(int eliminatedPosition)
	{
		this.eliminatedPosition = eliminatedPosition;
	}

	public int getRegType()
	{
		return regType;
	}
	
	public void setRegType(int regType)
	{
		this.regType = regType;
	}

	public long getQualifiedChips()
	{
		return qualifiedChips;
	}
	
	public void setQualifiedChips(long qualifiedChips)
	{
		this.qualifiedChips = qualifiedChips;
	}

	public String toString()
	{
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TournamentRegisteredPlayerInfo|mN-");
		tmpLogBuffer.append(msgNumber);
		tmpLogBuffer.append("|mI-");
		tmpLogBuffer.append(mtctId);
		tmpLogBuffer.append("|bI-");
		// A null brandId is appended as the text null.
		tmpLogBuffer.append(brandId);
		tmpLogBuffer.append("|r-");
		tmpLogBuffer.append(rank);
		tmpLogBuffer.append("|pN-");
		tmpLogBuffer.append(participantNo);
		tmpLogBuffer.append("|tC-");
		tmpLogBuffer.append(tournamentCategory);
		tmpLogBuffer.append("|tI-");
		tmpLogBuffer.append(tableId);
		tmpLogBuffer.append("|sJI-");
		tmpLogBuffer.append(sngJackpotId);
		tmpLogBuffer.append("|eP-");
		tmpLogBuffer.append(eliminatedPosition);
		tmpLogBuffer.append("|rT-");
		tmpLogBuffer.append(regType);
		tmpLogBuffer.append("|qC-");
		// Example: regType 2 and qualifiedChips 15000 end the line with |rT-2|qC-15000.
		tmpLogBuffer.append(qualifiedChips);
		
		return tmpLogBuffer.toString();
	}
}

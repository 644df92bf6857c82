/*
 * Request message for a ring-game quick seat that bundles twenty-six payload fields: a request id,
 * table and seat lists, stake and seat limits, buy-in amounts, int flags and types, card, room and
 * club ids, and a few booleans. It is filled either by one of two long positional constructors or
 * field by field through setters, and nothing is validated or derived. Callers of the constructors
 * must pass values in the declared order, since many neighbouring parameters are int and a swap
 * still compiles. toString writes every field in declaration order, each behind a short tag.
 */
package messages;

import common.Message;

public class RequestQuickSeatRing extends Message
{
	private static final String MESSAGE_NAME = "RequestQuickSeatRing";
	private int requestId;
	/**
	 * A raw, untyped List stored by reference; the element type is not fixed here, and a null list
	 * is accepted and prints as null.
	 */
	private java.util.List tableIdList;
	private int gameType;
	private int limitType;
	private int lowerStakesOrBlinds;
	private int maxSeats;
	private int speedType;
	/**
	 * The buy-in amounts are long while the stakes and ante are int, so buy-ins can go past
	 * 2147483647 without overflow.
	 */
	private long selectedBuyIn;
	private long minBuyIn;
	/**
	 * Not tied to the size of tableIdList; zero or negative counts are stored as given.
	 */
	private int noOfTables;
	/**
	 * An int rather than a boolean, so any int is accepted, not just 0 and 1; the same holds for
	 * beginnerFlag.
	 */
	private int anonymousFlag;
	private int actionType;
	private int cardId;
	private int beginnerFlag;
	/**
	 * A second raw List, also stored and returned by reference, so mutating it after building the
	 * message changes what this message holds.
	 */
	private java.util.List prevSearchedSeats;
	private int protectionLevel;
	/**
	 * Held as a signed byte, so the range is -128 to 127; an int must be cast, which keeps only
	 * the low eight bits, e.g. (byte)300 is 44.
	 */
	private byte actionButtonId;
	private int subLiquidityType;
	private boolean realNameTable;
	/**
	 * An int, so unlike the buy-ins it is limited to the int range.
	 */
	private int anteAmount;
	private int restrictedRoomId;
	private int clubId;
	/**
	 * Nothing here checks that it is at least lowerStakesOrBlinds.
	 */
	private int upperStakesOrBlinds;
	/**
	 * Stored separately from maxSeats; neither is checked against the other.
	 */
	private int noOfSeats;
	private long buyInAmount;
	/**
	 * False by default, like realNameTable, when left unset after the no-argument constructor.
	 */
	private boolean rebuyToMax;
	
	/**
	 * Leaves every field at its Java default (0, false or null) for the setters to fill; both
	 * lists stay null until set.
	 */
	public RequestQuickSeatRing()
	{
	}
	/**
	 * The message number comes first; the remaining twenty-six parameters follow the field
	 * declaration order exactly.
	 */
	public RequestQuickSeatRing(int msgNumber, int requestId,java.util.List tableIdList,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,long selectedBuyIn,long minBuyIn,int noOfTables,int anonymousFlag,int actionType,int cardId,int beginnerFlag,java.util.List prevSearchedSeats,int protectionLevel,byte actionButtonId,int subLiquidityType,boolean realNameTable,int anteAmount,int restrictedRoomId,int clubId,int upperStakesOrBlinds,int noOfSeats,long buyInAmount,boolean rebuyToMax)
	{
		super(msgNumber);
		this.requestId=requestId;
		this.tableIdList=tableIdList;
		this.gameType=gameType;
		this.limitType=limitType;
		this.lowerStakesOrBlinds=lowerStakesOrBlinds;
		this.maxSeats=maxSeats;
		this.speedType=speedType;
		this.selectedBuyIn=selectedBuyIn;
		this.minBuyIn=minBuyIn;
		this.noOfTables=noOfTables;
		this.anonymousFlag=anonymousFlag;
		this.actionType=actionType;
		this.cardId=cardId;
		this.beginnerFlag=beginnerFlag;
		this.prevSearchedSeats=prevSearchedSeats;
		this.protectionLevel=protectionLevel;
		this.actionButtonId=actionButtonId;
		this.subLiquidityType=subLiquidityType;
		this.realNameTable=realNameTable;
		this.anteAmount=anteAmount;
		this.restrictedRoomId=restrictedRoomId;
		this.clubId=clubId;
		this.upperStakesOrBlinds=upperStakesOrBlinds;
		this.noOfSeats=noOfSeats;
		this.buyInAmount=buyInAmount;
		this.rebuyToMax=rebuyToMax;
	}
	/**
	 * Identical to the constructor above minus the message number, which is left to Message's
	 * no-argument constructor.
	 */
	public RequestQuickSeatRing(int requestId,java.util.List tableIdList,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,long selectedBuyIn,long minBuyIn,int noOfTables,int anonymousFlag,int actionType,int cardId,int beginnerFlag,java.util.List prevSearchedSeats,int protectionLevel,byte actionButtonId,int subLiquidityType,boolean realNameTable,int anteAmount,int restrictedRoomId,int clubId,int upperStakesOrBlinds,int noOfSeats,long buyInAmount,boolean rebuyToMax)
	{
		this.requestId=requestId;
		this.tableIdList=tableIdList;
		this.gameType=gameType;
		this.limitType=limitType;
		this.lowerStakesOrBlinds=lowerStakesOrBlinds;
		this.maxSeats=maxSeats;
		this.speedType=speedType;
		this.selectedBuyIn=selectedBuyIn;
		this.minBuyIn=minBuyIn;
		this.noOfTables=noOfTables;
		this.anonymousFlag=anonymousFlag;
		this.actionType=actionType;
		this.cardId=cardId;
		this.beginnerFlag=beginnerFlag;
		this.prevSearchedSeats=prevSearchedSeats;
		this.protectionLevel=protectionLevel;
		this.actionButtonId=actionButtonId;
		this.subLiquidityType=subLiquidityType;
		this.realNameTable=realNameTable;
		this.anteAmount=anteAmount;
		this.restrictedRoomId=restrictedRoomId;
		this.clubId=clubId;
		this.upperStakesOrBlinds=upperStakesOrBlinds;
		this.noOfSeats=noOfSeats;
		this.buyInAmount=buyInAmount;
		this.rebuyToMax=rebuyToMax;
	}
	
	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public int getRequestId()
	{
		return requestId;
	}
	public void setRequestId(int requestId)
	{
		this.requestId=requestId;
	}
	/**
	 * Returns the stored list itself, not a copy, so edits through the result change this message.
	 */
	public java.util.List getTableIdList()
	{
		return tableIdList;
	}
	public void setTableIdList(java.util.List tableIdList)
	{
		this.tableIdList=tableIdList;
	}
	public int getGameType()
	{
		return gameType;
	}
	public void setGameType(int gameType)
	{
		this.gameType=gameType;
	}
	public int getLimitType()
	{
		return limitType;
	}
	public void setLimitType(int limitType)
	{
		this.limitType=limitType;
	}
	public int getLowerStakesOrBlinds()
	{
		return lowerStakesOrBlinds;
	}
	public void setLowerStakesOrBlinds(int lowerStakesOrBlinds)
	{
		this.lowerStakesOrBlinds=lowerStakesOrBlinds;
	}
	public int getMaxSeats()
	{
		return maxSeats;
	}
	public void setMaxSeats(int maxSeats)
	{
		this.maxSeats=maxSeats;
	}
	public int getSpeedType()
	{
		return speedType;
	}
	public void setSpeedType(int speedType)
	{
		this.speedType=speedType;
	}
	public long getSelectedBuyIn()
	{
		return selectedBuyIn;
	}
	public void setSelectedBuyIn(long selectedBuyIn)
	{
		this.selectedBuyIn=selectedBuyIn;
	}
	public long getMinBuyIn()
	{
		return minBuyIn;
	}
	public void setMinBuyIn(long minBuyIn)
	{
		this.minBuyIn=minBuyIn;
	}
	public int getNoOfTables()
	{
		return noOfTables;
	}
	public void setNoOfTables(int noOfTables)
	{
		this.noOfTables=noOfTables;
	}
	public int getAnonymousFlag()
	{
		return anonymousFlag;
	}
	public void setAnonymousFlag(int anonymousFlag)
	{
		this.anonymousFlag=anonymousFlag;
	}	
	public int getActionType()
	{
		return actionType;
	}
	public void setActionType(int actionType)
	{
		this.actionType=actionType;
	}
	public int getCardId()
	{
		return cardId;
	}
	public void setCardId(int cardId)
	{
		this.cardId=cardId;
	}
	public int getBeginnerFlag()
	{
		return beginnerFlag;
	}
	public void setBeginnerFlag(int beginnerFlag)
	{
		this.beginnerFlag=beginnerFlag;
	}
	public java.util.List getPrevSearchedSeats()
	{
		return prevSearchedSeats;
	}
	public void setPrevSearchedSeats(java.util.List prevSearchedSeats)
	{
		this.prevSearchedSeats=prevSearchedSeats;
	}
	public int getProtectionLevel()
	{
		return protectionLevel;
	}
	public void setProtectionLevel(int protectionLevel)
	{
		this.protectionLevel=protectionLevel;
	}
	/**
	 * Returns the signed byte, so a value cast in from 200 reads back as -56.
	 */
	public byte getActionButtonId()
	{
		return actionButtonId;
	}
	public void setActionButtonId(byte actionButtonId)
	{
		this.actionButtonId=actionButtonId;
	}
	public int getSubLiquidityType()
	{
		return subLiquidityType;
	}
	public void setSubLiquidityType(int subLiquidityType)
	{
		this.subLiquidityType=subLiquidityType;
	}
	public boolean getRealNameTable()
	{
		return realNameTable;
	}
	public void setRealNameTable(boolean realNameTable)
	{
		this.realNameTable=realNameTable;
	}
	public int getAnteAmount()
	{
		return anteAmount;
	}
	public void setAnteAmount(int anteAmount)
	{
		this.anteAmount=anteAmount;
	}
	public int getRestrictedRoomId()
	{
		return restrictedRoomId;
	}
	public void setRestrictedRoomId(int restrictedRoomId)
	{
		this.restrictedRoomId=restrictedRoomId;
	}
	public int getClubId()
	{
		return clubId;
	}
	public void setClubId(int clubId)
	{
		this.clubId=clubId;
	}
	public int getUpperStakesOrBlinds()
	{
		return upperStakesOrBlinds;
	}
	public void setUpperStakesOrBlinds(int upperStakesOrBlinds)
	{
		this.upperStakesOrBlinds=upperStakesOrBlinds;
	}
	public int getNoOfSeats()
	{
		return noOfSeats;
	}
	public void setNoOfSeats(int noOfSeats)
	{
		this.noOfSeats=noOfSeats;
	}
	public long getBuyInAmount()
	{
		return buyInAmount;
	}
	public void setBuyInAmount(long buyInAmount)
	{
		this.buyInAmount=buyInAmount;
	}
	public boolean getRebuyToMax()
	{
		return rebuyToMax;
	}
	public void setRebuyToMax(boolean rebuyToMax)
	{
		this.rebuyToMax=rebuyToMax;
	}
	public String toString()
	{
		// Example: with msgNumber 3, requestId 8 and a table list whose toString is [11, 12], the
		// output begins |MN-RequestQuickSeatRing|mN-3|rI-8|tIL-[11, 12]|gT- and continues through
		// all twenty-six fields.
		StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
		toStringBuffer.append("|rI-").append(requestId);
		toStringBuffer.append("|tIL-").append(tableIdList);
		toStringBuffer.append("|gT-").append(gameType);
		toStringBuffer.append("|lT-").append(limitType);
		toStringBuffer.append("|lSOB-").append(lowerStakesOrBlinds);
		toStringBuffer.append("|mS-").append(maxSeats);
		toStringBuffer.append("|sT-").append(speedType);
		toStringBuffer.append("|sBI-").append(selectedBuyIn);
		toStringBuffer.append("|mBI-").append(minBuyIn);
		toStringBuffer.append("|nOT-").append(noOfTables);
		toStringBuffer.append("|aF-").append(anonymousFlag);
		toStringBuffer.append("|aT-").append(actionType);
		toStringBuffer.append("|cI-").append(cardId);
		toStringBuffer.append("|bF-").append(beginnerFlag);
		// A null prevSearchedSeats prints as |pSS-null rather than throwing, because
		// append(Object) goes through String.valueOf.
		toStringBuffer.append("|pSS-").append(prevSearchedSeats);
		toStringBuffer.append("|pL-").append(protectionLevel);
		toStringBuffer.append("|aBI-").append(actionButtonId);
		toStringBuffer.append("|sLT-").append(subLiquidityType);
		toStringBuffer.append("|rNT-").append(realNameTable);
		toStringBuffer.append("|aA-").append(anteAmount);
		toStringBuffer.append("|rRI-").append(restrictedRoomId);
		toStringBuffer.append("|cI-").append(clubId);
		toStringBuffer.append("|uSOB-").append(upperStakesOrBlinds);
		toStringBuffer.append("|nOS-").append(noOfSeats);
		toStringBuffer.append("|bIA-").append(buyInAmount);
		toStringBuffer.append("|rTM-").append(rebuyToMax);
		return toStringBuffer.toString();
	}
	
	
}

/*
 * Carries one row of challenge history as a plain message. It holds sixteen fields, set through
 * either full constructor or the setters and read back through getters, with no validation or
 * derived values. The two full constructors differ only in whether they pass a message number to
 * Message, and the setters can change any field afterward in any order. toString renders every
 * field, plus the inherited msgNumber, as one pipe-delimited string of short tags.
 */
package messages;

import common.Message;
import common.messages.CurrencyAmount;

public class ChallengeHistoryData extends Message
{
	/**
	 * Name returned by _getMessageName. The toString header repeats it as a separate literal, so
	 * renaming one does not rename the other.
	 */
	private static final String MESSAGE_NAME 					= "ChallengeHistoryData";
	private int 				challengeId;
	/**
	 * The type, status, game and limit codes are plain ints with no range check anywhere here, so
	 * any int, including a negative one, is stored and printed as given.
	 */
	private int 				challengeType;
	private int 				challengeStatus;
	private int 				gameType;
	private int 				limitType;
	private int 				maxSeat;
	private int 				occupiedSeat;
	/**
	 * Stored as given; a null opponent is kept and toString prints it as the text null.
	 */
	private String 				opponent;
	/**
	 * The money fields hold the CurrencyAmount references passed in, without copying them.
	 */
	private CurrencyAmount 		lStakeCurrencyAmount;
	private CurrencyAmount 		uStakeCurrencyAmount;
	private CurrencyAmount		buyinCurrencyAmount;
	private CurrencyAmount		winCurrencyAmount;
	/**
	 * The field name starts with an upper-case letter, and its constructor and setter parameter is
	 * named amount, so match arguments by position with care.
	 */
	private CurrencyAmount		OpponentWinCurrencyAmount;
	/**
	 * A primitive, so it is false after the no-argument constructor; its getter is getIsSender.
	 */
	private boolean 			isSender;
	private String 				creatorName;
	private int 				tableId;
		  

	/**
	 * Final, so no subclass can change the name this message reports.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	/**
	 * Leaves every int at 0, isSender false and every reference null until the setters fill them.
	 */
	public ChallengeHistoryData()
	{
	}

	/**
	 * Hands msgNumber to the Message constructor first, as Java requires, then copies each
	 * argument into the field of the same name, except that the argument named amount goes into
	 * OpponentWinCurrencyAmount.
	 */
	public ChallengeHistoryData(int msgNumber, int challengeId, int challengeType, int challengeStatus, int gameType, int limitType, int maxSeat, int occupiedSeat, String opponent, CurrencyAmount lStakeCurrencyAmount, CurrencyAmount uStakeCurrencyAmount, CurrencyAmount buyinCurrencyAmount, CurrencyAmount winCurrencyAmount, CurrencyAmount amount, boolean isSender, String creatorName, int tableId)
	{
		super(msgNumber);

		this.challengeId 	= challengeId;
		this.challengeType 	= challengeType;
		this.challengeStatus 	= challengeStatus;
		this.gameType 		= gameType;
		this.limitType 		= limitType;
		this.maxSeat 		= maxSeat;
		this.occupiedSeat 	= occupiedSeat;
		this.opponent 		= opponent;
		this.lStakeCurrencyAmount 	= lStakeCurrencyAmount;
		this.uStakeCurrencyAmount 	= uStakeCurrencyAmount;
		this.buyinCurrencyAmount 	= buyinCurrencyAmount;
		this.winCurrencyAmount 	= winCurrencyAmount;
		this.OpponentWinCurrencyAmount 	= amount;
		this.isSender 		= isSender;
		this.creatorName 	= creatorName;
		this.tableId 		= tableId;
	}

	/**
	 * Makes the same assignments without a message number, so the implicit call to Message's
	 * no-argument constructor decides msgNumber.
	 */
	public ChallengeHistoryData(int challengeId, int challengeType, int challengeStatus, int gameType, int limitType, int maxSeat, int occupiedSeat, String opponent, CurrencyAmount lStakeCurrencyAmount, CurrencyAmount uStakeCurrencyAmount, CurrencyAmount buyinCurrencyAmount, CurrencyAmount winCurrencyAmount, CurrencyAmount amount, boolean isSender, String creatorName, int tableId)
	{

		this.challengeId 	= challengeId;
		this.challengeType 	= challengeType;
		this.challengeStatus 	= challengeStatus;
		this.gameType 		= gameType;
		this.limitType 		= limitType;
		this.maxSeat 		= maxSeat;
		this.occupiedSeat 	= occupiedSeat;
		this.opponent 		= opponent;
		this.lStakeCurrencyAmount 	= lStakeCurrencyAmount;
		this.uStakeCurrencyAmount 	= uStakeCurrencyAmount;
		this.buyinCurrencyAmount 	= buyinCurrencyAmount;
		this.winCurrencyAmount 	= winCurrencyAmount;
		this.OpponentWinCurrencyAmount 	= amount;
		this.isSender 		= isSender;
		this.creatorName 	= creatorName;
		this.tableId 		= tableId;

	}

  /* Getters and Setters */
  public int getChallengeId()
  {
          return challengeId;
  }

  public void setChallengeId(int challengeId)
  {
          this.challengeId = challengeId;
  }

  public int getChallengeType()
  {
          return challengeType;
  }

  public void setChallengeType(int challengeType)
  {
          this.challengeType = challengeType;
  }

  public int getChallengeStatus()
  {
          return challengeStatus;
  }

  public void setChallengeStatus(int challengeStatus)
  {
          this.challengeStatus = challengeStatus;
  }

  public int getGameType()
  {
          return gameType;
  }

  public void setGameType(int gameType)
  {
          this.gameType = gameType;
  }

  public int getLimitType()
  {
          return limitType;
  }

  public void setLimitType(int limitType)
  {
          this.limitType = limitType;
  }

  public int getMaxSeat()
  {
          return maxSeat;
  }

  public void setMaxSeat(int maxSeat)
  {
          this.maxSeat = maxSeat;
  }

  public int getOccupiedSeat()
  {
          return occupiedSeat;
  }

  public void setOccupiedSeat(int occupiedSeat)
  {
          this.occupiedSeat = occupiedSeat;
  }

  public String getOpponent()
  {
          return opponent;
  }

  public void setOpponent(String opponent)
  {
          this.opponent = opponent;
  }

  public CurrencyAmount getLStakeCurrencyAmount()
  {
          return lStakeCurrencyAmount;
  }

  public void setLStakeCurrencyAmount(CurrencyAmount lStakeCurrencyAmount)
  {
          this.lStakeCurrencyAmount = lStakeCurrencyAmount;
  }

  public CurrencyAmount getUStakeCurrencyAmount()
  {
          return uStakeCurrencyAmount;
  }

  public void setUStakeCurrencyAmount(CurrencyAmount uStakeCurrencyAmount)
  {
          this.uStakeCurrencyAmount = uStakeCurrencyAmount;
  }

  public CurrencyAmount getBuyinCurrencyAmount()
  {
          return buyinCurrencyAmount;
  }

  public void setBuyinCurrencyAmount(CurrencyAmount buyinCurrencyAmount)
  {
          this.buyinCurrencyAmount = buyinCurrencyAmount;
  }

  public CurrencyAmount getWinCurrencyAmount()
  {
          return winCurrencyAmount;
  }

  public void setWinCurrencyAmount(CurrencyAmount winCurrencyAmount)
  {
          this.winCurrencyAmount = winCurrencyAmount;
  }

  public CurrencyAmount getOpponentWinCurrencyAmount()
  {
          return OpponentWinCurrencyAmount;
  }

  /**
   * The parameter is named amount, matching the constructors, and is stored in
   * OpponentWinCurrencyAmount.
   */
  public void setOpponentWinCurrencyAmount(CurrencyAmount amount)
  {
          this.OpponentWinCurrencyAmount = amount;
  }

  public boolean getIsSender()
  {
          return isSender;
  }

  public void setIsSender(boolean isSender)
  {
          this.isSender = isSender;
  }

  public String getCreatorName()
  {
          return creatorName;
  }

  public void setCreatorName(String creatorName)
  {
          this.creatorName = creatorName;
  }

  public int getTableId()
  {
          return tableId;
  }

  public void setTableId(int tableId)
  {
          this.tableId = tableId;
  }


	/**
	 * Builds the log form tag by tag in declaration order. For example, challengeId 7 and isSender
	 * true give ...|cI-7|...|iS-true|...; each CurrencyAmount prints through its own toString, and
	 * a null string or amount prints as null.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChallengeHistoryData|");
		// msgNumber comes from Message and follows the header without a leading pipe, unlike every
		// later tag.
		buffer.append("mN-").append(msgNumber);
		buffer.append("|cI-").append(challengeId);
		buffer.append("|cT-").append(challengeType);
		buffer.append("|cS-").append(challengeStatus);
		buffer.append("|gT-").append(gameType);
		buffer.append("|lT-").append(limitType);
		buffer.append("|mS-").append(maxSeat);
		buffer.append("|oS-").append(occupiedSeat);
		buffer.append("|o-").append(opponent);
		buffer.append("|lSCA-").append(lStakeCurrencyAmount);
		buffer.append("|uSCA-").append(uStakeCurrencyAmount);
		buffer.append("|bCA-").append(buyinCurrencyAmount);
		buffer.append("|wCA-").append(winCurrencyAmount);
		buffer.append("|OWCA-").append(OpponentWinCurrencyAmount);
		buffer.append("|iS-").append(isSender);
		buffer.append("|cN-").append(creatorName);
		buffer.append("|tI-").append(tableId);
		return buffer.toString();
	}
}

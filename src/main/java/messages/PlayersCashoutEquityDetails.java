package messages;

import common.Message;

import java.util.List;

/**
 * This message carries the cashout equity details of the players at a table.
*/
public class PlayersCashoutEquityDetails extends Message
{

  private static final String MESSAGE_NAME = "PlayersCashoutEquityDetails";
  
  /** The tableId for the players in List playerCashoutEquityDetails */
  private int tableId;
    
 /** The Game Id for the List playerCashoutEquityDetails */
  private long gameId;
  
  /** The surcharge amount for the players*/
  private int surcharge;
  
  /**The time when List playerCashoutEquityDetails were generated*/
  private long generatedAt;
  
  /**The time out period for the player to react to the cashout prompt*/  
  private int timeOutPeriod;
  
  /**The List contains the cashout amount for the players */
  private List playerCashoutEquityDetails;
  
  
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }

  /**
  * Constructor
  */
  public PlayersCashoutEquityDetails()
  {

  }
  
  
  public PlayersCashoutEquityDetails(int msgNumber,int pTableId, long pGameId, int pSurcharge, long pGeneratedAt, 
  								   int pTimeOutPeriod, List pPlayerCashoutEquityDetails) 
  {
  	super(msgNumber);    
    // All six values are stored as given, without checks. This class derives no deadline from
    // generatedAt and timeOutPeriod and converts neither.
    tableId = pTableId;
    gameId = pGameId;
    surcharge = pSurcharge;
    generatedAt = pGeneratedAt;
    timeOutPeriod = pTimeOutPeriod;
    // The list is kept by reference, so later changes the caller makes show up in this message.
    playerCashoutEquityDetails = pPlayerCashoutEquityDetails;
    
  }

  public PlayersCashoutEquityDetails(int pTableId, long pGameId, int pSurcharge, long pGeneratedAt, 
		   int pTimeOutPeriod, List pPlayerCashoutEquityDetails) 
	{    
    // No msgNumber is passed here, so Message's no-arg constructor decides it.
    tableId = pTableId;
    gameId = pGameId;
    surcharge = pSurcharge;
    generatedAt = pGeneratedAt;
    timeOutPeriod = pTimeOutPeriod;
    playerCashoutEquityDetails = pPlayerCashoutEquityDetails;
	}
  
  
  public int getTableId()
  {
	return tableId;
  }
  public void setTableId(int pTableId)
  {
	tableId = pTableId;
  }

  public long getGameId()
  {
	return gameId;
  }
  public void setGameId(long pGameId)
  {
	gameId = pGameId;
  }
  
  public int getSurcharge()
  {
	return surcharge;
  }
  public void setSurcharge(int pSurcharge)
  {
	surcharge = pSurcharge;
  }

  public long getGeneratedAt()
  {
	return generatedAt;
  }
  public void setGeneratedAt(long pGeneratedAt)
  {
	generatedAt = pGeneratedAt;
  }
 
  public int getTimeOutPeriod()
  {
	return timeOutPeriod;
  }
  public void setTimeOutPeriod(int pTimeOutPeriod)
  {
	timeOutPeriod = pTimeOutPeriod;
  }

  public List getPlayerCashoutEquityDetails()
  {
	return playerCashoutEquityDetails;
  }
  public void setPlayerCashoutEquityDetails(List pPlayerCashoutEquityDetails)
  {
	playerCashoutEquityDetails = pPlayerCashoutEquityDetails;
  }
  
  /**
  * Method used for printing players Cashout Equity Details
  */
  public String toString()
  {
    // Example output:
    // "|MN-PlayersCashoutEquityDetails|mN-4|tI-12|gI-900|s-5|gA-1000|tOP-30|pCED-[...]". Here "s-"
    // stands for surcharge.
    final StringBuffer message = new StringBuffer("|MN-PlayersCashoutEquityDetails|mN-");

    message.append(msgNumber);
    message.append("|tI-").append(tableId);
    message.append("|gI-").append(gameId);
    message.append("|s-").append(surcharge);
    message.append("|gA-").append(generatedAt);
    message.append("|tOP-").append(timeOutPeriod);
    message.append("|pCED-").append(playerCashoutEquityDetails);
    
    return message.toString();
  }
}

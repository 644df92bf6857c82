package messages;

import common.Message;

import java.util.Map;

/**
* This message is used in Bounty tournaments. It
contains the bounty amounts won by the players.
*/
public class PlayersBountyWonInfo extends Message
{

  private static final String MESSAGE_NAME = "PlayersBountyWonInfo";
  /** The bounty amounts won */
  private Map boountyAmountWon;  
  
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }

  /**
  * Constructor
  */
  public PlayersBountyWonInfo()
  {

  }
  
  
  public PlayersBountyWonInfo(int msgNumber,Map pBoountyAmountWon) 
  {
  	super(msgNumber);
    
    // The map is stored by reference, so later changes the caller makes show up in this message.
    boountyAmountWon = pBoountyAmountWon;
  }

  public PlayersBountyWonInfo(Map pBoountyAmountWon)
  {
    // No msgNumber is passed here, so Message's no-arg constructor decides it.
    boountyAmountWon = pBoountyAmountWon;
  }
  
  
  public Map getBoountyAmountWon()
  {
	return boountyAmountWon;
  }
  public void setBoountyAmountWon(Map pBoountyAmountWon)
  {
	boountyAmountWon = pBoountyAmountWon;
  }
 
  
  /**
  * Method used for printing players bounty won information
  */
  public String toString()
  {
    final StringBuffer message = new StringBuffer("|MN-PlayersBountyWonInfo|mN-");

    message.append(msgNumber);
    // Prints the map as "{a=1, b=2}", or "null" when unset.
    message.append("|bAW-").append(boountyAmountWon);    
    return message.toString();
  }
}

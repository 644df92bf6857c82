package messages;

import common.Message;

import java.util.Map;

/**
* This message is used in Bounty tournaments. It
contains the players and the amounts that are associated with them.
*/
public class PlayersBountyInfo extends Message
{

  private static final String MESSAGE_NAME = "PlayersBountyInfo";
  /** The players and the amounts they currently hold */
  private Map allPlayersBountyOnHeadValues;
  /** The special bounty values */
  private Map specialBountyValues;
  /** The top up bounty of all players */
  private Map allPlayersBountyTopUpValues;
  
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }

  /**
  * Constructor
  */
  public PlayersBountyInfo()
  {

  }
  
  
  public PlayersBountyInfo(int msgNumber,Map pAllPlayersBountyOnHeadValues, Map pSpecialBountyValues, 
  							Map pAllPlayersBountyTopUpValues) 
  {
  	super(msgNumber);
    
    // The three maps are stored by reference and not copied. They are raw, so no key or value type
    // is enforced.
    allPlayersBountyOnHeadValues = pAllPlayersBountyOnHeadValues;
    specialBountyValues = pSpecialBountyValues;
    allPlayersBountyTopUpValues = pAllPlayersBountyTopUpValues;
  }

  public PlayersBountyInfo(Map pAllPlayersBountyOnHeadValues, Map pSpecialBountyValues, 
  							Map pAllPlayersBountyTopUpValues)
  {
    // No msgNumber is passed here, so Message's no-arg constructor decides it.
    allPlayersBountyOnHeadValues = pAllPlayersBountyOnHeadValues;
    specialBountyValues = pSpecialBountyValues;
    allPlayersBountyTopUpValues = pAllPlayersBountyTopUpValues;
  }
  
  
  public Map getAllPlayersBountyOnHeadValues()
  {
	return allPlayersBountyOnHeadValues;
  }
  public void setAllPlayersBountyOnHeadValues(Map pAllPlayersBountyOnHeadValues)
  {
	allPlayersBountyOnHeadValues = pAllPlayersBountyOnHeadValues;
  }

  public Map getSpecialBountyValues()
  {
	return specialBountyValues;
  }
  public void setSpecialBountyValues(Map pSpecialBountyValues)
  {
	specialBountyValues = pSpecialBountyValues;
  }
  
  public Map getAllPlayersBountyTopUpValues()
  {
	return allPlayersBountyTopUpValues;
  }
  public void setAllPlayersBountyTopUpValues(Map pAllPlayersBountyTopUpValues)
  {
	allPlayersBountyTopUpValues = pAllPlayersBountyTopUpValues;
  }
  
  
  /**
  * Method used for printing players bounty on head information
  */
  public String toString()
  {
    final StringBuffer message = new StringBuffer("|MN-PlayersBountyInfo|mN-");

    message.append(msgNumber);
    // Maps print as "{a=1, b=2}". Entry order follows whichever Map implementation the caller
    // supplied, and a null map prints "null".
    message.append("|aPBOHV-").append(allPlayersBountyOnHeadValues);
    message.append("|sBV-").append(specialBountyValues);
    message.append("|aPBTUV-").append(allPlayersBountyTopUpValues);
    

    return message.toString();
  }
}

package messages;

import common.Message;

/**
 * This message carries the chip count of a player at a seat.
*/
public class PlayersChipCount extends Message
{

  private static final String MESSAGE_NAME = "PlayersChipCount";
  
  /**The seat no of the player in the game*/
  private short seatNo;
  
  /**The chip count of the player in the game*/
  private long chipCount;
  
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }

  /**
  * Constructor
  */
  public PlayersChipCount()
  {

  }
  
  
  public PlayersChipCount(int msgNumber,short pSeatNo,long pChipCount) 
  {
  	super(msgNumber);
    
    // seatNo is a short, so an int variable passed in needs a cast, for example (short) seat. The
    // range is -32768 to 32767 and is not checked.
    seatNo = pSeatNo;
    chipCount = pChipCount;
  }

  public PlayersChipCount(short pSeatNo,long pChipCount) 
  {
    // No msgNumber is passed here, so Message's no-arg constructor decides it.
    seatNo = pSeatNo;
    chipCount = pChipCount;
  }
  
  
  public short getSeatNo()
  {
	return seatNo;
  }
  public void setSeatNo(short pSeatNo)
  {
	seatNo = pSeatNo;
  }

  public long getChipCount()
  {
	return chipCount;
  }
  public void setChipCount(long pChipCount)
  {
	chipCount = pChipCount;
  }
 
  
  /**
  * Method used for printing players chip count info
  */
  public String toString()
  {
    final StringBuffer message = new StringBuffer("|MN-PlayersChipCount|mN-");

    message.append(msgNumber);
    // The short and the long both print as plain decimals, for example "|sN-3|cC-25000".
    message.append("|sN-").append(seatNo);
    message.append("|cC-").append(chipCount);
    
    return message.toString();
  }
}

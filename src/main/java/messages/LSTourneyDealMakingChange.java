/*
 * Reports a change in a tournament's deal-making state: a count of deal makings as a short, plus
 * two flags. One flag says whether deal making is on and the other whether a mystery bounty was
 * used in the deal. The constructors and setters accept any combination, so a count above zero
 * with dealMakingOn false is stored as given.
 */
package messages;

import common.Message;

public class LSTourneyDealMakingChange extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyDealMakingChange";
  /**
   * A short, so the count must stay within 32767; (short)40000 would be stored as -25536.
   */
  private short   noOfDealMakings;
  private boolean dealMakingOn;
  private boolean mysteryBountyUsedInDeal;

  public final String _getMessageName()
  {
    return "LSTourneyDealMakingChange";
  }

  public LSTourneyDealMakingChange()
  {
  }  // constructor

  public LSTourneyDealMakingChange(int msgNumber, short noOfDealMakings, boolean dealMakingOn, boolean mysteryBountyUsedInDeal)
  {
    super(msgNumber);
    this.noOfDealMakings = noOfDealMakings;
    this.dealMakingOn = dealMakingOn;
    this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
  }  // constructor

  /**
   * Leaves the message number as Message's no-arg constructor sets it.
   */
  public LSTourneyDealMakingChange(short noOfDealMakings, boolean dealMakingOn, boolean mysteryBountyUsedInDeal)
  {
    this.noOfDealMakings = noOfDealMakings;
    this.dealMakingOn = dealMakingOn;
    this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
  }  // constructor

  public short getNoOfDealMakings()
  {
    return this.noOfDealMakings;
  }

  public void setNoOfDealMakings(short noOfDealMakings)
  {
    this.noOfDealMakings = noOfDealMakings;
  }

  public boolean getDealMakingOn()
  {
    return this.dealMakingOn;
  }

  public void setDealMakingOn(boolean dealMakingOn)
  {
    this.dealMakingOn = dealMakingOn;
  }

  public boolean getMysteryBountyUsedInDeal()
  {
    return this.mysteryBountyUsedInDeal;
  }

  public void setMysteryBountyUsedInDeal(boolean mysteryBountyUsedInDeal)
  {
    this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyDealMakingChange|mN-");
    buffer.append(msgNumber);
    buffer.append("|nODM-"); buffer.append(noOfDealMakings);
    // Booleans print as true or false, as in |nODM-2|dMO-true|mBUID-false.
    buffer.append("|dMO-"); buffer.append(dealMakingOn);
    buffer.append("|mBUID-"); buffer.append(mysteryBountyUsedInDeal);
    return(buffer.toString());
  }
}  // end of LSTourneyDealMakingChange

/*
 * Reports a tournament level change as two ints, the new level and currSeatSize, with the same
 * constructor, accessor and toString layout as the other messages in this package.
 */
package messages;

import common.Message;

public class LSTourneyLevelChange extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyLevelChange";
  private int level;
  private int currSeatSize;

  public final String _getMessageName()
  {
    return "LSTourneyLevelChange";
  }

  public LSTourneyLevelChange()
  {
  }  // constructor

  public LSTourneyLevelChange(int msgNumber, int level, int currSeatSize)
  {
    super(msgNumber);
    this.level = level;
    this.currSeatSize = currSeatSize;
  }  // constructor

  /**
   * Omits the message number; use the three-argument constructor when one is needed.
   */
  public LSTourneyLevelChange(int level, int currSeatSize)
  {
    this.level = level;
    this.currSeatSize = currSeatSize;
  }  // constructor

  public int getLevel()
  {
    return this.level;
  }

  public void setLevel(int level)
  {
    this.level = level;
  }

  public int getCurrSeatSize()
  {
    return this.currSeatSize;
  }

  public void setCurrSeatSize(int currSeatSize)
  {
    this.currSeatSize = currSeatSize;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyLevelChange|mN-");
    buffer.append(msgNumber);
    buffer.append("|l-"); buffer.append(level);
    // For msgNumber 7, level 3 and seat size 6 the result is
    // |MN-LSTourneyLevelChange|mN-7|l-3|cSS-6.
    buffer.append("|cSS-"); buffer.append(currSeatSize);
    return(buffer.toString());
  }
}  // end of LSTourneyLevelChange

/*
 * Bundles a player's tournament tab figures: chips in play, largest, smallest and average stack,
 * players remaining, seconds to the next break, the player's position and the table id. Each value
 * is stored as given, with no check that the stack figures agree with each other or with
 * chipsInPlay. The constructors take all eight at once, the setters change them singly, and
 * toString prints every field in declaration order after the message number.
 */
package messages;

import common.Message;

public class ResponseLSPlayerTourneyTabInfo extends Message
{
private static final String MESSAGE_NAME = "ResponseLSPlayerTourneyTabInfo";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  /**
   * Chip and stack amounts use long, so values beyond the int range fit.
   */
  private long chipsInPlay;
  private long largestStackSize;
  private long smallestStackSize;
  private long averageStackSize;
  private int numberOfPlayerRemaining;
  /**
   * A count of seconds, held as long.
   */
  private long nextBreakInSecs;
  private int playerCurrentPosition;
  private int tableId;

  public ResponseLSPlayerTourneyTabInfo()
  {
  }

  /**
   * Arguments must follow the field order cip, lss, sss, ass, npr, nbis, pcp, tId; swapping two
   * long arguments still compiles because they share a type.
   */
  public ResponseLSPlayerTourneyTabInfo(int msgNumber, long cip, long lss, long sss, long ass, int npr, long nbis, int pcp, int tId)
  {
    super(msgNumber);
    chipsInPlay = cip;
    largestStackSize = lss;
    smallestStackSize = sss;
    averageStackSize = ass;
    numberOfPlayerRemaining = npr;
    nextBreakInSecs = nbis;
    playerCurrentPosition = pcp;
    tableId = tId;
  }

  /**
   * Same eight values as the nine-argument constructor, without a message number.
   */
  public ResponseLSPlayerTourneyTabInfo(long cip, long lss, long sss, long ass, int npr, long nbis, int pcp, int tId)
  {
    chipsInPlay = cip;
    largestStackSize = lss;
    smallestStackSize = sss;
    averageStackSize = ass;
    numberOfPlayerRemaining = npr;
    nextBreakInSecs = nbis;
    playerCurrentPosition = pcp;
    tableId = tId;
  }

  public long getChipsInPlay()
  {
    return chipsInPlay;
  }

  public void setChipsInPlay(long c)
  {
    chipsInPlay = c;
  }

  public long getLargestStackSize()
  {
    return largestStackSize;
  }

  public void setLargestStackSize(long c)
  {
    largestStackSize = c;
  }

  public long getSmallestStackSize()
  {
    return smallestStackSize;
  }

  public void setSmallestStackSize(long c)
  {
    smallestStackSize = c;
  }

  public long getAverageStackSize()
  {
    return averageStackSize;
  }

  public void setAverageStackSize(long c)
  {
    averageStackSize = c;
  }

  public int getNumberOfPlayerRemaining()
  {
    return numberOfPlayerRemaining;
  }

  public void setNumberOfPlayerRemaining(int n)
  {
    numberOfPlayerRemaining = n;
  }

  public long getNextBreakInSecs()
  {
    return nextBreakInSecs;
  }

  public void setNextBreakInSecs(long nbis)
  {
    nextBreakInSecs = nbis;
  }

  public int getPlayerCurrentPosition()
  {
    return playerCurrentPosition;
  }

  public void setPlayerCurrentPosition(int p)
  {
    playerCurrentPosition = p;
  }

  public int getTableId()
  {
    return tableId;
  }

  public void setTableId(int t)
  {
    tableId = t;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLSPlayerTourneyTabInfo|");
    sb.append("mN-").append(msgNumber);
    sb.append("|cIP-").append(chipsInPlay);
    sb.append("|lSS-").append(largestStackSize);
    sb.append("|sSS-").append(smallestStackSize);
    sb.append("|aSS-").append(averageStackSize);
    sb.append("|nOPR-").append(numberOfPlayerRemaining);
    sb.append("|nBIS-").append(nextBreakInSecs);
    sb.append("|pCP-").append(playerCurrentPosition);
    // For 1000 chips, stacks 600, 400 and 500, 2 players, 300 seconds, position 1 and table 7 the
    // tail is |cIP-1000|lSS-600|sSS-400|aSS-500|nOPR-2|nBIS-300|pCP-1|tI-7.
    sb.append("|tI-").append(tableId);
    return sb.toString();
  }

}

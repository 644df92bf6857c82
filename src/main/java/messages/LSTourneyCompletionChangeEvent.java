/*
 * Reports a tournament's completion as the name of the first-ranked player and an end time held in
 * a java.sql.Timestamp. Both fields are object references that may be null, in which case the
 * getters return null and toString prints null.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSTourneyCompletionChangeEvent extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyCompletionChangeEvent";
  private String    firstRankPlayerName;
  /**
   * Timestamp is mutable and the field keeps the caller's instance, so changing that instance
   * later changes this message's end time.
   */
  private Timestamp tourneyEndTime;

  public final String _getMessageName()
  {
    return "LSTourneyCompletionChangeEvent";
  }

  public LSTourneyCompletionChangeEvent()
  {
  }  // constructor

  public LSTourneyCompletionChangeEvent(int msgNumber, String firstRankPlayerName, Timestamp tourneyEndTime)
  {
    super(msgNumber);
    this.firstRankPlayerName = firstRankPlayerName;
    this.tourneyEndTime = tourneyEndTime;
  }  // constructor

  public LSTourneyCompletionChangeEvent(String firstRankPlayerName, Timestamp tourneyEndTime)
  {
    this.firstRankPlayerName = firstRankPlayerName;
    this.tourneyEndTime = tourneyEndTime;
  }  // constructor

  public String getFirstRankPlayerName()
  {
    return this.firstRankPlayerName;
  }

  public void setFirstRankPlayerName(String firstRankPlayerName)
  {
    this.firstRankPlayerName = firstRankPlayerName;
  }

  public Timestamp getTourneyEndTime()
  {
    return this.tourneyEndTime;
  }

  public void setTourneyEndTime(Timestamp tourneyEndTime)
  {
    this.tourneyEndTime = tourneyEndTime;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyCompletionChangeEvent|mN-");
    buffer.append(msgNumber);
    buffer.append("|fRPN-"); buffer.append(firstRankPlayerName);
    // Timestamp's toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff with no time
    // zone marker.
    buffer.append("|tET-"); buffer.append(tourneyEndTime);
    return(buffer.toString());
  }
}  // end of LSTourneyCompletionChangeEvent

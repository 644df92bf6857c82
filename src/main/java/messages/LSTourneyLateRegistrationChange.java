/*
 * Reports a late-registration change for a tournament: whether late registration is in progress, a
 * close time, and a remaining time, both times as longs. The code sets no unit or epoch for the
 * two times. It also does not derive remainingLRTime from lrCloseTime or keep the two consistent,
 * so whoever builds the message must set each one.
 */
package messages;

import common.Message;

public class LSTourneyLateRegistrationChange extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyLateRegistrationChange";
  private boolean lateRegInProgress;
  private long    lrCloseTime;
  private long    remainingLRTime;

  public final String _getMessageName()
  {
    return "LSTourneyLateRegistrationChange";
  }

  public LSTourneyLateRegistrationChange()
  {
  }  // constructor

  public LSTourneyLateRegistrationChange(int msgNumber, boolean lateRegInProgress, long lrCloseTime, long remainingLRTime)
  {
    super(msgNumber);
    this.lateRegInProgress = lateRegInProgress;
    this.lrCloseTime = lrCloseTime;
    this.remainingLRTime = remainingLRTime;
  }  // constructor

  public LSTourneyLateRegistrationChange(boolean lateRegInProgress, long lrCloseTime, long remainingLRTime)
  {
    this.lateRegInProgress = lateRegInProgress;
    this.lrCloseTime = lrCloseTime;
    this.remainingLRTime = remainingLRTime;
  }  // constructor

  public boolean getLateRegInProgress()
  {
    return this.lateRegInProgress;
  }

  public void setLateRegInProgress(boolean lateRegInProgress)
  {
    this.lateRegInProgress = lateRegInProgress;
  }

  public long getLrCloseTime()
  {
    return this.lrCloseTime;
  }

  public void setLrCloseTime(long lrCloseTime)
  {
    this.lrCloseTime = lrCloseTime;
  }

  public long getRemainingLRTime()
  {
    return this.remainingLRTime;
  }

  public void setRemainingLRTime(long remainingLRTime)
  {
    this.remainingLRTime = remainingLRTime;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyLateRegistrationChange|mN-");
    buffer.append(msgNumber);
    // Prints the flag as true or false followed by both raw longs; a message built with the no-arg
    // constructor gives |lRIP-false|lCT-0|rLRT-0, since boolean and long fields default to false
    // and 0.
    buffer.append("|lRIP-"); buffer.append(lateRegInProgress);
    buffer.append("|lCT-"); buffer.append(lrCloseTime);
    buffer.append("|rLRT-"); buffer.append(remainingLRTime);
    return(buffer.toString());
  }
}  // end of LSTourneyLateRegistrationChange

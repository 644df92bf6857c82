/*
 * Wraps a single LSHeadsUpTourenyPlayerSequence object as a response. The object is kept by
 * reference; the getter returns that same instance and toString delegates to its toString after
 * the message number.
 */
package messages;

import common.Message;

public class ResponseLSHeadsUpTourenyPlayerSequence extends Message
{
private static final String MESSAGE_NAME = "ResponseLSHeadsUpTourenyPlayerSequence";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  /**
   * Null after the no-argument constructor until the setter runs; toString then prints null rather
   * than failing.
   */
  private LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence;

  public ResponseLSHeadsUpTourenyPlayerSequence()
  {
  }

  public ResponseLSHeadsUpTourenyPlayerSequence(int msgNumber, LSHeadsUpTourenyPlayerSequence seq)
  {
    super(msgNumber);
    lsHeadsUpTourenyPlayerSequence = seq;
  }

  public ResponseLSHeadsUpTourenyPlayerSequence(LSHeadsUpTourenyPlayerSequence seq)
  {
    lsHeadsUpTourenyPlayerSequence = seq;
  }

  public LSHeadsUpTourenyPlayerSequence getLsHeadsUpTourenyPlayerSequence()
  {
    return lsHeadsUpTourenyPlayerSequence;
  }

  public void setLsHeadsUpTourenyPlayerSequence(LSHeadsUpTourenyPlayerSequence seq)
  {
    lsHeadsUpTourenyPlayerSequence = seq;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLSHeadsUpTourenyPlayerSequence|");
    sb.append("mN-").append(msgNumber);
    // The text here depends entirely on LSHeadsUpTourenyPlayerSequence's own toString.
    sb.append("|lHUTPS-").append(lsHeadsUpTourenyPlayerSequence);
    return sb.toString();
  }

}

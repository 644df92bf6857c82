/*
 * Signals a tournament deletion that carries no fields of its own, only the message number
 * inherited from Message, which toString prints as |MN-LSTourneyDeleteChange|mN-<number>.
 */
package messages;

import common.Message;

public class LSTourneyDeleteChange extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyDeleteChange";

  public final String _getMessageName()
  {
    return "LSTourneyDeleteChange";
  }

  public LSTourneyDeleteChange()
  {
  }  // constructor

  public LSTourneyDeleteChange(int msgNumber)
  {
    super(msgNumber);
  }  // constructor

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyDeleteChange|mN-");
    buffer.append(msgNumber);
    return(buffer.toString());
  }
}  // end of LSTourneyDeleteChange

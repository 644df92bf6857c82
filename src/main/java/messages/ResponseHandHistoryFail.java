/*
 * Response with no payload of its own: only its fixed name and the inherited message number are
 * carried, and toString prints just those two.
 */
package messages;

import common.Message;

public class ResponseHandHistoryFail extends Message
{
private static final String MESSAGE_NAME = "ResponseHandHistoryFail";

public final String _getMessageName()
{
return MESSAGE_NAME;
}


  public ResponseHandHistoryFail() {}

  /**
   * The number goes to Message, where toString reads it back as msgNumber.
   */
  public ResponseHandHistoryFail(int msgNumber) {
    super(msgNumber);
  }
  
  public String toString() {
    return  new StringBuffer("|MN-ResponseHandHistoryFail|")
                  .append("mN-").append(msgNumber)
                  .toString();
  }

}

/*
 * A payload-free response: apart from the fixed name returned by _getMessageName, its only state
 * is the message number passed up to Message.
 */
package messages;

import common.Message;

public class ResponseHandHistorySuccess extends Message
{
private static final String MESSAGE_NAME = "ResponseHandHistorySuccess";

public final String _getMessageName()
{
return MESSAGE_NAME;
}


  public ResponseHandHistorySuccess() {}

  public ResponseHandHistorySuccess(int msgNumber) {
    super(msgNumber);
  }
  
  /**
   * Output has the form |MN-ResponseHandHistorySuccess|mN-7 for message number 7.
   */
  public String toString() {
    return  new StringBuffer("|MN-ResponseHandHistorySuccess|")
                  .append("mN-").append(msgNumber)
                  .toString();
  }

}

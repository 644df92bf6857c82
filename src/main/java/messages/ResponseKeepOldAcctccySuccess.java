/*
 * Success reply with no fields of its own; only the inherited message number and the fixed name
 * are carried, and toString concatenates them.
 */
package messages;

import common.Message;

public class ResponseKeepOldAcctccySuccess extends Message
{

  private static final String MESSAGE_NAME = "ResponseKeepOldAcctccySuccess";
  
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
  
  public ResponseKeepOldAcctccySuccess() {}

  public ResponseKeepOldAcctccySuccess(int msgNumber) {
    super(msgNumber);
  }

  public String toString()
  {
    // Yields |MN-ResponseKeepOldAcctccySuccess|mN-1 for message number 1.
    return new StringBuffer("|MN-ResponseKeepOldAcctccySuccess|")
                    .append("mN-").append(msgNumber)
                        .toString();
  }

}

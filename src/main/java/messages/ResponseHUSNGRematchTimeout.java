/*
 * Carries a single target SNG id as a rematch-timeout response; the id is set through a
 * constructor or the setter, read back through the getter, and toString renders it beside the
 * message number.
 */
package messages;

import common.Message;

public class ResponseHUSNGRematchTimeout extends Message
{
private static final String MESSAGE_NAME = "ResponseHUSNGRematchTimeout";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private int targetSNGId;

  public ResponseHUSNGRematchTimeout() {}
  

  /**
   * Passes the message number to Message so it appears as the mN- field; the one-argument
   * constructor below leaves that value to Message's no-argument constructor.
   */
  public ResponseHUSNGRematchTimeout(int msgNumber, int p_targetSNGId) {
    super(msgNumber);
    targetSNGId = p_targetSNGId;
  }

  public ResponseHUSNGRematchTimeout(int p_targetSNGId)
  {
     targetSNGId = p_targetSNGId;
  }

  public int getTargetSNGId() {
    return targetSNGId;
  }

  public void setTargetSNGId(int t) {
    targetSNGId = t;
  }

  public String toString()
  {
        StringBuffer sb = new StringBuffer("|MN-ResponseHUSNGRematchTimeout|");
            sb.append("mN-").append(msgNumber);
                sb.append("|tSNGI-").append(targetSNGId);
                    return sb.toString();
  }
}

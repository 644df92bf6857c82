/*
 * Wraps one StringEx description beside the inherited message number; a constructor or setDesc
 * fills it, getDesc returns that same reference, and toString prints it after the number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseJPWelcomeMsg extends Message
{
  private static final String MESSAGE_NAME = "ResponseJPWelcomeMsg";
  
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }

  private StringEx desc;

  public ResponseJPWelcomeMsg()
  {
  }

  public ResponseJPWelcomeMsg(int msgNumber, StringEx val)
  {
    super(msgNumber);
    desc = val;
  }

  public ResponseJPWelcomeMsg(StringEx val)
  {
    desc = val;
  }

  public StringEx getDesc()
  {
    return desc;
  }

  public void setDesc(StringEx val)
  {
    desc = val;
  }


  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseJPWelcomeMsg|");
    sb.append("mN-").append(msgNumber);
    // StringBuffer.append(Object) uses the StringEx's own toString, or writes null if no
    // description was set.
    sb.append("|d-").append(desc);
    return sb.toString();
  }
  
}

/*
 * Carries one raw, untyped Map of literals alongside the message number. The map reference is
 * stored and returned as is, so changes the caller makes to it after construction show up in this
 * message.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseLSDynaDeltaChanges extends Message
{
private static final String MESSAGE_NAME = "ResponseLSDynaDeltaChanges";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private Map literalsMap;

  public ResponseLSDynaDeltaChanges()
  {
  }

  public ResponseLSDynaDeltaChanges(int msgNumber, Map lMap)
  {
    super(msgNumber);
    literalsMap = lMap;
  }

  public ResponseLSDynaDeltaChanges(Map lMap)
  {
    literalsMap = lMap;
  }

  public Map getLiteralsMap()
  {
    return literalsMap;
  }

  public void setLiteralsMap(Map lMap)
  {
    literalsMap = lMap;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLSDynaDeltaChanges|");
    sb.append("mN-").append(msgNumber);
    // The whole map is written through its own toString, so a large map makes a long log line.
    sb.append("|lM-").append(literalsMap);
    return sb.toString();
  }

}

/*
 * Answers a table waitlist join with a status flag, the table id and a response id. The fields are
 * plain values with getters and setters and no checks, so any int, negatives included, is stored
 * as given; toString emits them in declaration order.
 */
package messages;

import common.Message;

public class ResponseJoinTableWaitlist extends Message
{
private static final String MESSAGE_NAME = "ResponseJoinTableWaitlist";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private boolean status;
  private int tableId;
  private int responseId;

  public ResponseJoinTableWaitlist()
  {
  }

  public ResponseJoinTableWaitlist(int msgNumber, boolean s, int tabId, int respId)
  {
    super(msgNumber);
    status = s;
    tableId = tabId;
    responseId = respId;
  }

  /**
   * For when the message number is not supplied here; the remaining arguments match the
   * four-argument form in the same order.
   */
  public ResponseJoinTableWaitlist(boolean s, int tabId, int respId)
  {
    status = s;
    tableId = tabId;
    responseId = respId;
  }

  public boolean getStatus()
  {
    return status;
  }

  public void setStatus(boolean s)
  {
    status = s;
  }

  public int getTableId()
  {
    return tableId;
  }

  public void setTableId(int t)
  {
    tableId = t;
  }

  public int getResponseId()
  {
    return responseId;
  }

  public void setResponseId(int t)
  {
    responseId = t;
  }


  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseJoinTableWaitlist|");
    sb.append("mN-").append(msgNumber);
    sb.append("|s-").append(status);
    sb.append("|tI-").append(tableId);
    // For status false, table 5 and response 9 the tail is |s-false|tI-5|rI-9.
    sb.append("|rI-").append(responseId);
    return sb.toString();
  }

}

/*
 * Result of joining a waitlist in another domain: a status flag and a table id, set through a
 * constructor or setters and listed by toString after the message number.
 */
package messages;

import common.Message;

public class ResponseJoinOtherDomainWaitlist extends Message
{
private static final String MESSAGE_NAME = "ResponseJoinOtherDomainWaitlist";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private boolean status;
  private int tableId;

  public ResponseJoinOtherDomainWaitlist()
  {
  }

  public ResponseJoinOtherDomainWaitlist(int msgNumber, boolean s, int tabId)
  {
    super(msgNumber);
    status = s;
    tableId = tabId;
  }

  /**
   * Omits the message number, which then comes from Message's no-argument constructor.
   */
  public ResponseJoinOtherDomainWaitlist(boolean s, int t)
  {
    status = s;
    tableId = t;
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

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseJoinOtherDomainWaitlist|");
    sb.append("mN-").append(msgNumber);
    sb.append("|s-").append(status);
    // With number 3, status true and table 42 the output reads
    // |MN-ResponseJoinOtherDomainWaitlist|mN-3|s-true|tI-42.
    sb.append("|tI-").append(tableId);
    return sb.toString();
  }

}

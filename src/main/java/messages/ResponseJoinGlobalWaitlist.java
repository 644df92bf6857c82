/*
 * Reports the outcome of a global waitlist join as a status flag plus two ids, a request id and a
 * response id. All three are set together by a constructor or one by one through setters, and
 * toString writes them in field order after the message number.
 */
package messages;

import common.Message;

public class ResponseJoinGlobalWaitlist extends Message
{
private static final String MESSAGE_NAME = "ResponseJoinGlobalWaitlist";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  /**
   * Defaults to false under the no-argument constructor, just as both ids default to 0.
   */
  private boolean status;
  private int requestId;
  private int responseId;

  public ResponseJoinGlobalWaitlist()
  {
  }

  public ResponseJoinGlobalWaitlist(int msgNumber, boolean s, int reqId, int respId)
  {
    super(msgNumber);
    status = s;
    requestId = reqId;
    responseId = respId;
  }

  public ResponseJoinGlobalWaitlist(boolean s, int reqId, int respId)
  {
    status = s;
    requestId = reqId;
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

  public int getRequestId()
  {
    return requestId;
  }

  public void setRequestId(int r)
  {
    requestId = r;
  }

  public int getResponseId()
  {
    return responseId;
  }

  public void setResponseId(int r)
  {
    responseId = r;
  }


public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseJoinGlobalWaitlist|");
    sb.append("mN-").append(msgNumber);
    sb.append("|s-").append(status);
    // The request id is written first and the response id on the next line, both under the rI-
    // tag, so only their position tells them apart.
    sb.append("|rI-").append(requestId);
    sb.append("|rI-").append(responseId);
    return sb.toString();
  }

}

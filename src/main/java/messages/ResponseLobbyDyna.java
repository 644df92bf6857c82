/*
 * Wraps one LSDynamicLanguagePackUpdate as a lobby response; it is held by reference, returned as
 * is by the getter and written by toString after the message number.
 */
package messages;

import common.Message;

public class ResponseLobbyDyna extends Message
{
private static final String MESSAGE_NAME = "ResponseLobbyDyna";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  /**
   * Null until set when built with the no-argument constructor; toString then writes null.
   */
  private LSDynamicLanguagePackUpdate dynaDetails;

  public ResponseLobbyDyna()
  {
  }

  public ResponseLobbyDyna(int msgNumber, LSDynamicLanguagePackUpdate details)
  {
    super(msgNumber);
    this.dynaDetails = details;
  }

  public ResponseLobbyDyna(LSDynamicLanguagePackUpdate details)
  {
    this.dynaDetails = details;
  }

  public LSDynamicLanguagePackUpdate getDynaDetails()
  {
    return dynaDetails;
  }

  public void setDynaDetails(LSDynamicLanguagePackUpdate details)
  {
    this.dynaDetails = details;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLobbyDyna|");
    sb.append("mN-").append(msgNumber);
    // The details text depends on LSDynamicLanguagePackUpdate's own toString.
    sb.append("|dD-").append(dynaDetails);
    return sb.toString();
  }

}

/*
 * Delivers lobby tab configuration text together with an md5sum string. Both are plain strings
 * stored as given; nothing here computes the sum or checks it against the text, and toString
 * prints both after the message number.
 */
package messages;

import common.Message;

public class ResponseLobbyConfig extends Message
{
private static final String MESSAGE_NAME = "ResponseLobbyConfig";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private String tabConfigText;
  private String md5sum;

  public ResponseLobbyConfig()
  {
  }

  public ResponseLobbyConfig(int msgNumber, String config, String s)
  {
    super(msgNumber);
    tabConfigText = config;
    md5sum = s;
  }

  public ResponseLobbyConfig(String config, String s)
  {
    tabConfigText = config;
    md5sum = s;
  }

  public String getTabConfigText()
  {
    return tabConfigText;
  }

  public void setTabConfigText(String s)
  {
    tabConfigText = s;
  }

  public String getMd5sum()
  {
    return md5sum;
  }

  public void setMd5sum(String s)
  {
    md5sum = s;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLobbyConfig|");
    sb.append("mN-").append(msgNumber);
    sb.append("|tCT-").append(tabConfigText);
    // The full configuration text comes just before this, so the log line grows with the size of
    // the config.
    sb.append("|m-").append(md5sum);
    return sb.toString();
  }

}

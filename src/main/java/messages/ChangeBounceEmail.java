/*
 * Carries one new email address string, stored and returned as given with no format or null check,
 * and printed under the nE tag.
 */
package messages;

import common.Message;

public class ChangeBounceEmail extends Message
{
  private static final String MESSAGE_NAME          = "ChangeBounceEmail";
  private String              newEmail;




  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }




  public ChangeBounceEmail()
  {
  }




  public ChangeBounceEmail(int msgNumber, String newEmail)
  {
    super(msgNumber);

    // An empty or null address is accepted as is, and toString prints null for the latter.
    this.newEmail     = newEmail;
  }




  public ChangeBounceEmail(String newEmail)
  {
    this.newEmail     = newEmail;
  }




  /* Getters and Setters */
  public String getNewEmail()
  {
    return newEmail;
  }

  public void setNewEmail(String newEmail)
  {
    this.newEmail = newEmail;
  }




  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-ChangeBounceEmail|");
    buffer.append("mN-").append(msgNumber);
    buffer.append("|nE-").append(newEmail);
    return buffer.toString();
  }
}

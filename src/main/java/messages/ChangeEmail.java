/*
 * Carries a new email address with a long conversation id and reports itself as privileged. Like
 * its sibling messages it only stores and prints values, and no email format or id check happens
 * here.
 */
package messages;

import common.Message;

public class ChangeEmail extends Message
{
  private static final String MESSAGE_NAME          = "ChangeEmail";
  private String              newEmail;
  /**
   * A long, unlike the int ids in the other messages; it is 0 after the no-argument constructor.
   */
  private long                conversationId;




  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }




  public ChangeEmail()
  {
  }




  public ChangeEmail(int msgNumber, String newEmail, long conversationId)
  {
    super(msgNumber);

    this.newEmail       = newEmail;
    this.conversationId = conversationId;
  }




  public ChangeEmail(String newEmail, long conversationId)
  {
    this.newEmail       = newEmail;
    this.conversationId = conversationId;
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

  public long getConversationId()
  {
    return conversationId;
  }

  public void setConversationId(long conversationId)
  {
    this.conversationId = conversationId;
  }




  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-ChangeEmail|");
    buffer.append("mN-").append(msgNumber);
    buffer.append("|nE-").append(newEmail);
    // Here the cI tag holds the conversation id, not a challenge id as it does in the challenge
    // messages.
    buffer.append("|cI-").append(conversationId);
    return buffer.toString();
  }




  /**
   * Returns true whatever the field values are, so every ChangeEmail instance reports itself as
   * privileged.
   */
  public boolean isPrivileged()
  {
    return true;
  }
}

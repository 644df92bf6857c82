/*
 * Returns the participant names for one MTCT id as a raw List. The id and the list are set
 * together or separately, and the list is held by reference, so the caller and this message see
 * the same elements.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseLSMTCTParticipantNames extends Message
{
private static final String MESSAGE_NAME = "ResponseLSMTCTParticipantNames";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private int mtctId;
  /**
   * Untyped List: no element type is enforced here, so callers must cast what they read out.
   */
  private List participantNames;

  public ResponseLSMTCTParticipantNames()
  {
  }

  public ResponseLSMTCTParticipantNames(int msgNumber, int id, List participants)
  {
    super(msgNumber);
    mtctId = id;
    participantNames = participants;
  }

  public ResponseLSMTCTParticipantNames(int id, List participants)
  {
    mtctId = id;
    participantNames = participants;
  }

  public int getMtctId()
  {
    return mtctId;
  }

  public void setMtctId(int id)
  {
    mtctId = id;
  }

  public List getParticipantNames()
  {
    return participantNames;
  }

  public void setParticipantNames(List participants)
  {
    participantNames = participants;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLSMTCTParticipantNames|");
    sb.append("mN-").append(msgNumber);
    sb.append("|mI-").append(mtctId);
    // For id 8 and an ArrayList holding a and b, this part reads |mI-8|pN-[a, b].
    sb.append("|pN-").append(participantNames);
    return sb.toString();
  }

}

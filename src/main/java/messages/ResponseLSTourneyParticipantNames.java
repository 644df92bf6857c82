/*
 * Holds tourney participants for one MTCT id in a raw Map, where the names response above uses a
 * List. The map reference is stored and returned unchanged, and toString writes the id and the
 * map's own text after the message number.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseLSTourneyParticipantNames extends Message
{
private static final String MESSAGE_NAME = "ResponseLSTourneyParticipantNames";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  private int mtctId;
  /**
   * Keys and values are untyped; what they hold is decided by whoever builds the map.
   */
  private Map participantNames;

  public ResponseLSTourneyParticipantNames()
  {
  }

  public ResponseLSTourneyParticipantNames(int msgNumber, int id, Map participants)
  {
    super(msgNumber);
    mtctId = id;
    participantNames = participants;
  }

  /**
   * Omits the message number, so Message's no-argument constructor supplies it.
   */
  public ResponseLSTourneyParticipantNames(int id, Map participants)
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

  public Map getParticipantNames()
  {
    return participantNames;
  }

  public void setParticipantNames(Map participants)
  {
    participantNames = participants;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("|MN-ResponseLSTourneyParticipantNames|");
    sb.append("mN-").append(msgNumber);
    sb.append("|mI-").append(mtctId);
    sb.append("|pN-").append(participantNames);
    return sb.toString();
  }

}

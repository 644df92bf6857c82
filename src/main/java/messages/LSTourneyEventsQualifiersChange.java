/*
 * Carries two raw lists for a tournament change, mtctEvents and qualifiers, which are set and read
 * independently. Either may be null or empty, and nothing here requires them to match in length or
 * order.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyEventsQualifiersChange extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyEventsQualifiersChange";
  private List mtctEvents;
  private List qualifiers;

  public final String _getMessageName()
  {
    return "LSTourneyEventsQualifiersChange";
  }

  public LSTourneyEventsQualifiersChange()
  {
  }  // constructor

  public LSTourneyEventsQualifiersChange(int msgNumber, List mtctEvents, List qualifiers)
  {
    super(msgNumber);
    this.mtctEvents = mtctEvents;
    this.qualifiers = qualifiers;
  }  // constructor

  /**
   * Stores both caller lists by reference, so later edits to them show through this message.
   */
  public LSTourneyEventsQualifiersChange(List mtctEvents, List qualifiers)
  {
    this.mtctEvents = mtctEvents;
    this.qualifiers = qualifiers;
  }  // constructor

  public List getMtctEvents()
  {
    return this.mtctEvents;
  }

  public void setMtctEvents(List mtctEvents)
  {
    this.mtctEvents = mtctEvents;
  }

  public List getQualifiers()
  {
    return this.qualifiers;
  }

  public void setQualifiers(List qualifiers)
  {
    this.qualifiers = qualifiers;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyEventsQualifiersChange|mN-");
    buffer.append(msgNumber);
    buffer.append("|mE-"); buffer.append(mtctEvents);
    // Each list prints through its own toString, for example |mE-[]|q-null when the events list is
    // empty and qualifiers is unset.
    buffer.append("|q-"); buffer.append(qualifiers);
    return(buffer.toString());
  }
}  // end of LSTourneyEventsQualifiersChange

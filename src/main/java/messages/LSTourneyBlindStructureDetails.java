/*
 * Carries a blind structure as one raw List whose element type the code does not fix. The list is
 * stored and returned by reference, so edits made by the sender or the receiver after hand-over
 * change what this message holds.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyBlindStructureDetails extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyBlindStructureDetails";
  private List blindStructureDetails;

  public final String _getMessageName()
  {
    return "LSTourneyBlindStructureDetails";
  }

  public LSTourneyBlindStructureDetails()
  {
  }  // constructor

  public LSTourneyBlindStructureDetails(int msgNumber, List blindStructureDetails)
  {
    super(msgNumber);
    this.blindStructureDetails = blindStructureDetails;
  }  // constructor

  public LSTourneyBlindStructureDetails(List blindStructureDetails)
  {
    this.blindStructureDetails = blindStructureDetails;
  }  // constructor

  public List getBlindStructureDetails()
  {
    return this.blindStructureDetails;
  }

  public void setBlindStructureDetails(List blindStructureDetails)
  {
    this.blindStructureDetails = blindStructureDetails;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyBlindStructureDetails|mN-");
    buffer.append(msgNumber);
    // An empty list prints as [] and an unset one as null.
    buffer.append("|bSD-"); buffer.append(blindStructureDetails);
    return(buffer.toString());
  }
}  // end of LSTourneyBlindStructureDetails

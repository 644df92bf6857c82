/*
 * Wraps a single LSTableOccupancyChange so one table's occupancy can be sent as a delta update.
 * The wrapped object is held by reference, so changes made to it after wrapping show up in this
 * message too.
 */
package messages;

import common.Message;

public class LSTableOccupancyDeltaUpdate extends Message
{
  private static final String MESSAGE_NAME = "LSTableOccupancyDeltaUpdate";
  private LSTableOccupancyChange lsTableOccupancyChange;

  public final String _getMessageName()
  {
    return "LSTableOccupancyDeltaUpdate";
  }

  public LSTableOccupancyDeltaUpdate()
  {
  }  // constructor

  public LSTableOccupancyDeltaUpdate(int msgNumber, LSTableOccupancyChange lsTableOccupancyChange)
  {
    super(msgNumber);
    this.lsTableOccupancyChange = lsTableOccupancyChange;
  }  // constructor

  public LSTableOccupancyDeltaUpdate(LSTableOccupancyChange lsTableOccupancyChange)
  {
    this.lsTableOccupancyChange = lsTableOccupancyChange;
  }  // constructor

  public LSTableOccupancyChange getLsTableOccupancyChange()
  {
    return this.lsTableOccupancyChange;
  }

  public void setLsTableOccupancyChange(LSTableOccupancyChange lsTableOccupancyChange)
  {
    this.lsTableOccupancyChange = lsTableOccupancyChange;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTableOccupancyDeltaUpdate|mN-");
    buffer.append(msgNumber);
    // Appends the nested message's own toString, so the output holds two |MN- sections, as in
    // |MN-LSTableOccupancyDeltaUpdate|mN-5|lTOC-|MN-LSTableOccupancyChange|mN-..., or the text
    // null when no change is set.
    buffer.append("|lTOC-"); buffer.append(lsTableOccupancyChange);
    return(buffer.toString());
  }
}  // end of LSTableOccupancyDeltaUpdate

/*
 * Carries one table's occupancy figures (tableId, playerCount, reservedCount, waitingCount) as a
 * Message subclass. A sender fills it through either value constructor or the setters, a receiver
 * reads it back through the getters, and toString renders it as a pipe-delimited trace line.
 * Nothing here checks the counts against each other, so any combination, including negative
 * values, is stored as given.
 */
package messages;

import common.Message;

public class LSTableOccupancyChange extends Message
{
  private static final String MESSAGE_NAME = "LSTableOccupancyChange";
  private int tableId;
  private int playerCount;
  /**
   * Held as a byte, so callers must narrow to -128..127; a cast such as (byte)200 is stored as
   * -56.
   */
  private byte reservedCount;
  private int waitingCount;

  /**
   * Returns the same literal as MESSAGE_NAME, and toString repeats it after |MN-, so a rename must
   * change all three places.
   */
  public final String _getMessageName()
  {
    return "LSTableOccupancyChange";
  }

  public LSTableOccupancyChange()
  {
  }  // constructor

  public LSTableOccupancyChange(int msgNumber, int tableId, int playerCount, byte reservedCount, int waitingCount)
  {
    super(msgNumber);
    this.tableId = tableId;
    this.playerCount = playerCount;
    this.reservedCount = reservedCount;
    this.waitingCount = waitingCount;
  }  // constructor

  /**
   * Leaves the message number as Message's no-arg constructor sets it; use the constructor above
   * when the number is known.
   */
  public LSTableOccupancyChange(int tableId, int playerCount, byte reservedCount, int waitingCount)
  {
    this.tableId = tableId;
    this.playerCount = playerCount;
    this.reservedCount = reservedCount;
    this.waitingCount = waitingCount;
  }  // constructor

  public int getTableId()
  {
    return this.tableId;
  }

  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  public int getPlayerCount()
  {
    return this.playerCount;
  }

  public void setPlayerCount(int playerCount)
  {
    this.playerCount = playerCount;
  }

  public byte getReservedCount()
  {
    return this.reservedCount;
  }

  public void setReservedCount(byte reservedCount)
  {
    this.reservedCount = reservedCount;
  }

  public int getWaitingCount()
  {
    return this.waitingCount;
  }

  public void setWaitingCount(int waitingCount)
  {
    this.waitingCount = waitingCount;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTableOccupancyChange|mN-");
    buffer.append(msgNumber);
    buffer.append("|tI-"); buffer.append(tableId);
    buffer.append("|pC-"); buffer.append(playerCount);
    // The byte widens to int when appended, so a stored -56 prints as |rC--56.
    buffer.append("|rC-"); buffer.append(reservedCount);
    buffer.append("|wC-"); buffer.append(waitingCount);
    return(buffer.toString());
  }
}  // end of LSTableOccupancyChange

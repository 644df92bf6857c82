/*
 * Carries the topCardsOrder list together with an int lobbyType, using the same constructor,
 * accessor and toString pattern as the other messages here. The list is raw, so its element type
 * is not checked at compile time. It is stored and returned by reference rather than copied.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTopCardsOrderDeltaUpdate extends Message
{
  private static final String MESSAGE_NAME = "LSTopCardsOrderDeltaUpdate";
  private List topCardsOrder;
  private int  lobbyType;

  public final String _getMessageName()
  {
    return "LSTopCardsOrderDeltaUpdate";
  }

  public LSTopCardsOrderDeltaUpdate()
  {
  }  // constructor

  public LSTopCardsOrderDeltaUpdate(int msgNumber, List topCardsOrder, int lobbyType)
  {
    super(msgNumber);
    this.topCardsOrder = topCardsOrder;
    this.lobbyType = lobbyType;
  }  // constructor

  public LSTopCardsOrderDeltaUpdate(List topCardsOrder, int lobbyType)
  {
    this.topCardsOrder = topCardsOrder;
    this.lobbyType = lobbyType;
  }  // constructor

  public List getTopCardsOrder()
  {
    return this.topCardsOrder;
  }

  public void setTopCardsOrder(List topCardsOrder)
  {
    this.topCardsOrder = topCardsOrder;
  }

  public int getLobbyType()
  {
    return this.lobbyType;
  }

  public void setLobbyType(int lobbyType)
  {
    this.lobbyType = lobbyType;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTopCardsOrderDeltaUpdate|mN-");
    buffer.append(msgNumber);
    // Uses the list's own toString, for example [3, 1, 2] for a standard ArrayList, or null if no
    // list was set.
    buffer.append("|tCO-"); buffer.append(topCardsOrder);
    buffer.append("|lT-"); buffer.append(lobbyType);
    return(buffer.toString());
  }
}  // end of LSTopCardsOrderDeltaUpdate

/*
 * Carries a request with no fields of its own; toString shows just the fixed name tag and the
 * inherited message number.
 */
package messages;

import common.Message;

public class RequestMyAccountPanelFull extends Message {
   private final static String MESSAGE_NAME    = "RequestMyAccountPanelFull";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMyAccountPanelFull() {
   }
   /**
    * Passes the number up to Message; the no-argument form leaves it to Message.
    */
   public RequestMyAccountPanelFull(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestMyAccountPanelFull|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
